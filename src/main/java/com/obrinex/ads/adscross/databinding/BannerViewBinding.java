/*
 * Binds layout banner_view: the root ConstraintLayout plus six views the banner fills. These are
 * the title, content text, link, icon, policy image and loading spinner. sViewsWithIds tells
 * mapBindings which array slot each view lands in. The constructor copies those slots into public
 * fields, then marks the binding dirty. Rebinding only clears that flag, because no data is bound.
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
 * Binding of layout banner_view, the cross-promotion banner. It has no variables: the views are found by id.
 */
public class BannerViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings returns. Slot 0 is the
        // root, and slots 1 to 6 match the array indices the constructor reads for each field.
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.linkView, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.policyView, 5);
        sViewsWithIds.put(R.id.titleView, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentView;
    @NonNull
    public final com.obrinex.ads.adscross.GlideImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkView;
    @NonNull
    public final android.widget.ProgressBar loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView policyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BannerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root plus the six id-mapped views; it must change with the entries above, or
        // the constructor reads a missing slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BannerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, since nothing in the layout is bound to data.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the data-binding marker tag from the root so its tag is free.
        this.mboundView0.setTag(null);
        // Each cast must match the view type in banner_view, or construction throws
        // ClassCastException.
        this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.iconView = (com.obrinex.ads.adscross.GlideImageView) bindings[2];
        this.linkView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.loadingView = (android.widget.ProgressBar) bindings[4];
        this.policyView = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind never sees an unset view.
        invalidateAll();
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.banner_view, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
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
        // Returns false for any id: the layout accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so a concurrent invalidate is
        // not half-applied.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
