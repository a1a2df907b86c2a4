/*
 * Concrete binding for a layout whose only mapped view is a LinearLayoutCompat root. The
 * constructor gets that root from mapBindings, clears its tag, stores itself on the root and calls
 * invalidateAll(). The binding has no variables or observed fields, so the other methods do no
 * work beyond tracking dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DialogAdFullScreenBindingImpl extends DialogAdFullScreenBinding {
    /**
     * With includes and viewIdMap both null, there are no included layouts and no views looked up
     * by id, so mapBindings fills only slot 0 with the tagged root.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;

    public final LinearLayoutCompat rootLayout;

    /**
     * Starts at -1, with every bit dirty, until the constructor's invalidateAll() replaces it with
     * 1.
     */
    public long dirtyFlags = -1L;

    public DialogAdFullScreenBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, includes, viewIdMap));
    }

    public DialogAdFullScreenBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] layoutBindings) {
        super(bindingComponent, rootView, 0);

        this.rootLayout = (LinearLayoutCompat) layoutBindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    protected boolean onFieldChange(int fieldId, Object variable, int handlerId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound, so executeBindings() just clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Sets a nonzero value so hasPendingBindings() reports pending work until executeBindings() runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
