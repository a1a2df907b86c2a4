/*
 * Frame layout base that inflates a subclass-chosen data-binding layout into itself while it is
 * being constructed and then calls initView. Detaching from the window drops the binding and marks
 * the view destroyed, so getViewBinding fails after that.
 */
package com.obrinex.musicplayer.audioplayer.music.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseView<T extends ViewDataBinding> extends FrameLayout {

    public T binding;
    public boolean destroyed;

    /**
     * Called from the base constructor before subclass field initializers run, so it and initView
     * should not rely on subclass fields.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public BaseView(Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set
    public BaseView(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    public BaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateBinding();
    }

    public final T getViewBinding() {
        T viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return viewBinding;
    }

    public final void inflateBinding() {
        // The layout is inflated without attaching to this view and is then added with addView, so
        // the binding root becomes the single child.
        this.binding = (T) DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, false);
        addView(getViewBinding().getRoot());
        initView();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        // The binding is not recreated on a later re-attach; getViewBinding's not-null check fails
        // from here on.
        this.binding = null;
        this.destroyed = true;
        super.onDetachedFromWindow();
    }

    public final void setDestroy(boolean destroy) {
        this.destroyed = destroy;
    }
}
