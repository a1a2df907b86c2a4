/*
 * Concrete binding for a layout with several root views. The constructor maps them into a one-slot
 * array whose only entry is the NavigationView, passes the first root to the base class, clears
 * the view's tag, tags every root and schedules a first pass. With no variables, the dirty flag
 * only tracks the pending initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class NavigationBindingImpl extends NavigationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id, so slot 0 is filled from the tagged views alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public NavigationBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View[] roots
    ) {
        // One slot is requested for the NavigationView. mapBindings walks every root in the array
        // into that same array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    public NavigationBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View[] roots,
        @NonNull Object[] bindings
    ) {
        // Only roots[0] is given to the base class as its root, so the array must hold at least
        // one view.
        super(
            bindingComponent,
            roots[0],
            0,
            (com.google.android.material.navigation.NavigationView) bindings[0]
        );

        this.navigationView.setTag(null);
        // The array overload of setRootTag tags each root with this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        //noinspection DoubleCheckedLocking
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
