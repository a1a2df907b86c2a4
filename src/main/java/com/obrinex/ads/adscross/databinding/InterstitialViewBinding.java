/*
 * Gives typed, direct access to the eight id'd views of an inflated interstitial_view layout. The
 * public constructor has mapBindings walk the inflated tree once into a nine-slot array, where
 * slot 0 is the root and slots 1 to 8 follow sViewsWithIds, and the private constructor casts each
 * slot into a final field. The dirty-flag methods fulfil the ViewDataBinding contract, but with
 * nothing to bind a rebind only clears the flag.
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
 * Binding of layout interstitial_view, the full-screen cross-promotion ad. It has no variables: the views are found by id.
 */
public class InterstitialViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Each slot number must
        // match the cast in the private constructor: R.id.iconView goes to slot 5, which is read
        // back as the GlideImageView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.finishButton, 4);
        sViewsWithIds.put(R.id.iconView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.policyView, 7);
        sViewsWithIds.put(R.id.titleView, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView finishButton;
    @NonNull
    public final com.obrinex.ads.adscross.GlideImageView iconView;
    @NonNull
    public final android.widget.ProgressBar loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView policyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * Starts with every bit set, so any non-zero value means a rebind is pending. The
     * constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public InterstitialViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 counts the root in slot 0 plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InterstitialViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is done. setRootTag below links this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.appView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.closeButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.finishButton = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.iconView = (com.obrinex.ads.adscross.GlideImageView) bindings[5];
        this.loadingView = (android.widget.ProgressBar) bindings[6];
        this.policyView = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InterstitialViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent view, LayoutInflater does not apply the root's layout_ attributes from
        // the XML. The caller has to give layout params when it adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterstitialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil maps R.layout.interstitial_view to this binding class and builds it
        // through the public constructor. With attachToRoot true, the inflated root is added to
        // root at once.
        return DataBindingUtil.inflate(inflater, R.layout.interstitial_view, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately. requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs, since executeBindings is
            // the only place that zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call changes nothing and returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag. No view property is set here, so the views keep
            // whatever was inflated or later set through the public fields.
            mDirtyFlags = 0;
        }
    }
}
