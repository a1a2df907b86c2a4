/*
 * Plain data-binding base view with no ad logic. The constructor inflates the subclass layout into
 * the frame and then lets the subclass wire its views. Detaching clears the binding and sets the
 * destroy flag, which makes isViewReady false, and setDestroy sets that flag directly.
 */
package com.obrinex.ads.adscross.base;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseView<T extends ViewDataBinding> extends FrameLayout {

  public T binding;
  public boolean destroy;

  public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  // Default-argument constructor: bit 2 of the mask means attrs was left out
  public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int mask,
    DefaultConstructorMarker marker) {
    // Mask bit 2 drops the passed attributes and passes null instead.
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  public BaseView(@NonNull Context context) {
    this(context,null);
  }

  private void initView() {
    // This runs inside the base constructor, so getLayoutId and setupViews see subclass fields
    // that are still uninitialized.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
      getLayoutId(), this, false);
    addView(getViewBinding().getRoot());
    setupViews();
  }

  public abstract int getLayoutId();

  public abstract void setupViews();

  public final T getViewBinding() {
    return requireNonNull(binding);
  }

  @Override public void onDetachedFromWindow() {
    // After this, getViewBinding throws instead of returning a stale binding.
    binding = null;
    destroy = true;
    super.onDetachedFromWindow();
  }

  public final boolean isViewReady() {
    return binding != null && isAttachedToWindow() && !destroy;
  }

  public final void setDestroy(boolean destroy) {
    this.destroy = destroy;
  }
}
