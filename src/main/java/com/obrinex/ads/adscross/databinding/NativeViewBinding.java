/*
 * Gives typed access to the six id'd views of an inflated native_view layout: container, title,
 * content text, icon, icon placeholder and policy button. The public constructor has mapBindings
 * fill a seven-slot array, with the root FrameLayout in slot 0 and slots 1 to 6 following
 * sViewsWithIds, and the private constructor casts each slot to its field. Binding callers set
 * text and images through these fields. executeBindings only resets the dirty flag, because the
 * binding holds no variables.
 */
package com.obrinex.ads.adscross.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.R;

/**
 * Binding of layout native_view, the native cross-promotion ad. It has no variables: the views are found by id.
 */
public class NativeViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must match the index the private constructor casts for that field.
        // For example, R.id.policyButton goes to slot 5 and is read back as an AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.iconPlaceholder, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.policyButton, 5);
        sViewsWithIds.put(R.id.titleText, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconPlaceholder;
    @NonNull
    public final com.obrinex.ads.adscross.GlideImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView policyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * -1 starts with all bits dirty. Any non-zero value makes hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    public NativeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NativeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag once mapBindings has finished, before setRootTag links the
        // binding to the root.
        this.mboundView0.setTag(null);
        this.adContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.iconPlaceholder = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconView = (com.obrinex.ads.adscross.GlideImageView) bindings[4];
        this.policyButton = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. That rebind only clears the
        // flag.
        invalidateAll();
    }

    @NonNull
    public static NativeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML are not applied, so the
        // caller supplies layout params when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil maps R.layout.native_view to this class and calls the public
        // constructor. With attachToRoot true, the root is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.native_view, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares nothing to bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
