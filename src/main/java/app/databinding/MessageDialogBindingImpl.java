/*
 * Binds a dialog layout with a root FrameLayout, a message text and two text buttons. The static
 * table gives each view id a slot. The two-argument constructor has ViewDataBinding.mapBindings
 * fill a four-slot array from the root. The three-argument constructor hands slots 1 to 3 to
 * TripleTextBinding and keeps slot 0 as the root. With no variables or observable fields, the
 * dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MessageDialogBindingImpl extends TripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is read back as the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvMessage, 1);
        sViewsWithIds.put(ViewIds.btCancel, 2);
        sViewsWithIds.put(ViewIds.btSave, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public MessageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root plus the three ids in the table.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    public MessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TripleTextBinding takes its views by position, so the slots go in as 2, 3, 1 (the views
        // for btCancel, btSave and tvMessage). Swapping them would store the wrong view in each
        // field.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);


        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
