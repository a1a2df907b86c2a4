/*
 * Abstract base that keeps five views of an inflated layout in public final fields for a subclass
 * binding, and passes only the root and the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView overlayImage;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Parameter order differs from field order. Subclasses must pass views as constraintLayout,
   * guideline, imageView, progressBar, overlayImage. localFieldCount is the number of observable
   * slots the subclass will register.
   */
  public ConstraintBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constraintLayout
      , Guideline guideline
      , AppCompatImageView imageView
      , ProgressBar progressBar
      , AppCompatImageView overlayImage
      ) {
    super(bindingComponent, root, localFieldCount);
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.constraintLayout = constraintLayout;
    this.overlayImage = overlayImage;
    this.imageView = imageView;
  }
}
