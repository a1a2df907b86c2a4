/*
 * Binds a layout whose only mapped view is its root LinearLayoutCompat, with no variables and no
 * observed fields. The short constructor maps the root into a one-slot array and passes it to the
 * long constructor. The long constructor takes slot 0, clears its tag and schedules a rebind whose
 * pass only clears the dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EmptyContentBindingImpl extends EmptyContentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public EmptyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for a single binding slot; there are no includes and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public EmptyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked by index, which matches
        // onFieldChange() always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The only bit is the full rebind. executeBindings() just clears it, so hasPendingBindings() turns false afterwards.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * There are no variables, so every id is rejected and false tells the caller the id was not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
