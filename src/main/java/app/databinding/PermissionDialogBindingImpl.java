/*
 * Binding for a permission dialog layout with no variables. mapBindings fills three slots: slot 0
 * is the root FrameLayout, and slots 1 and 2 are the grant button and the deny text, which go to
 * the ButtonTextBinding constructor in that order. The dirty flags only cycle from -1, to 1 on
 * invalidateAll, to 0 in executeBindings, and no binding pass updates any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class PermissionDialogBindingImpl extends ButtonTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must hold an AppCompatButton and slot 2 an AppCompatTextView, matching the casts
        // in the constructor.
        viewsWithIds.put(ViewIds.btnGrantPermission, 1);
        viewsWithIds.put(ViewIds.tvDeny, 2);
    }

    /**
     * Root view from slot 0, held here since the superclass takes only the two child views.
     */
    public final FrameLayout frame;

    public long dirtyFlags;

    public PermissionDialogBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
    }

    public PermissionDialogBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (AppCompatButton) objects[1], (AppCompatTextView) objects[2]);
        // -1 marks every bit dirty. The invalidateAll() call below narrows it to bit 1.
        this.dirtyFlags = -1L;
        this.frame = (FrameLayout) objects[0];
        // Clears the binding tag mapBindings used to find the root.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and hasPendingBindings stays true until the scheduled pass
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int sourceId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
