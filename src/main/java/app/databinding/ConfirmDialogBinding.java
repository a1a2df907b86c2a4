/*
 * Abstract binding for a confirm dialog with two tappable text views and a message text. The view
 * model lives in the public viewModel field, which subclasses fill through setViewModel and read
 * when a button is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.actions.ConfirmActions;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView leftButton;

  @NonNull
  public final AppCompatTextView rightButton;

  @NonNull
  public final AppCompatTextView messageText;

  public abstract void setViewModel(@Nullable ConfirmActions viewModel);

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView leftButton, AppCompatTextView rightButton,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.messageText = messageText;
  }

  /**
   * The implementation reads this at click time, so it may be null until setViewModel is called.
   */
  public ConfirmActions viewModel;
}
