/*
 * Gives typed access to the RecyclerView of an inflated more_app layout. mapBindings fills a
 * two-slot array, with the root FrameLayout in slot 0 and rcvApp in the slot sViewsWithIds gives
 * it, and the private constructor casts both. A rebind has nothing to set, so it only resets the
 * dirty flag.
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
 * Binding of layout more_app, the more-apps list. It has no variables: the views are found by id.
 */
public class MoreAppBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index the private constructor reads for rcvApp.
        sViewsWithIds.put(R.id.rcvApp, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvApp;

    /**
     * Any non-zero value counts as a pending rebind. The initial -1 marks everything as dirty
     * until invalidateAll sets the single bit.
     */
    private long mDirtyFlags = -1L;

    public MoreAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus rcvApp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MoreAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag after mapping, before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        this.rcvApp = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MoreAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.more_app, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is set because there are no variables. requestRebind schedules
            // executeBindings to clear it.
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
        // Nothing can be bound, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only, which leaves hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
