/*
 * Holds the two views of a loading layout, a message text and a spinner, and declares no
 * variables, so it only keeps references for callers to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingBinding extends ViewDataBinding {

  public final AppCompatTextView messageText;

  public final SpinKitView progressView;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, SpinKitView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressView = progressView;
  }
}
