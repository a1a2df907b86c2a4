/*
 * Abstract base that keeps five views of an inflated layout in public final fields and leaves
 * setting a MainViewModel to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Not final and not written anywhere in this class; nothing here reads it either.
   */
  public MainViewModel viewModel;

  /**
   * Views arrive as titleText, recyclerView, contentLayout, progressBar, iconImage, so a subclass
   * must pass them in that order; localFieldCount goes to ViewDataBinding unchanged.
   */
  public ListBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.LinearLayoutCompat contentLayout
      , android.widget.ProgressBar progressBar
      , androidx.appcompat.widget.AppCompatImageView iconImage
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(
      @Nullable MainViewModel viewModel);
}
