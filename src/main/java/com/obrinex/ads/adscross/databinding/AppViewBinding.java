/*
 * Holds the root ConstraintLayout of app_view as its only bound view. Construction runs
 * mapBindings over the inflated tree, clears the root's tag, and calls invalidateAll. That marks
 * the binding dirty and requests a rebind. executeBindings then only clears the flag, because no
 * data is bound.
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
 * Binding of layout app_view, an item of the more-apps list. It has no variables: the views are found by id.
 */
public class AppViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty: no child view is kept by id, so mapBindings fills only slot 0, the root.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AppViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of slots mapBindings fills, the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AppViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observed local fields to track.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag data binding puts on bound views, leaving the root's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AppViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.app_view, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Rejects every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The same lock as in invalidateAll and hasPendingBindings keeps a flag set from another
        // thread from being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
