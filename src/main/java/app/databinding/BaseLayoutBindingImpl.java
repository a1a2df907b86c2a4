/*
 * Binds a layout with several root views to five LinearLayoutCompat rows and nothing else. There
 * are no variables, so setVariable refuses every id and executeBindings only clears the dirty
 * flags. The two-argument constructor lets mapBindings fill a five-slot array from the roots. The
 * three-argument constructor then casts each slot, clears its tag, tags the roots and calls
 * invalidateAll, which schedules one empty rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class BaseLayoutBindingImpl extends BaseLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With both includes and viewsWithIds null, mapBindings finds all five rows by their binding
     * tags rather than by id.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final LinearLayoutCompat rowFive;
    @NonNull
    public final LinearLayoutCompat rowFour;
    @NonNull
    public final LinearLayoutCompat rowOne;
    @NonNull
    public final LinearLayoutCompat rowThree;
    @NonNull
    public final LinearLayoutCompat rowTwo;

    public BaseLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includes, viewsWithIds));
    }
    public BaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. A local field count of zero means no observables are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, roots[0], 0
            );
        this.rowOne = (LinearLayoutCompat) bindings[0];
        // Each row's binding tag is cleared once the row has been mapped into its slot.
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayoutCompat) bindings[1];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayoutCompat) bindings[2];
        this.rowThree.setTag(null);
        this.rowFour = (LinearLayoutCompat) bindings[3];
        this.rowFour.setTag(null);
        this.rowFive = (LinearLayoutCompat) bindings[4];
        this.rowFive.setTag(null);
        // setRootTag(roots) marks every root view with this binding, so the binding can be looked
        // up from any of them.
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. hasPendingBindings reports true
                // until executeBindings resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Holds all bits set when the field initializer runs right after super(...). The constructor's
     * invalidateAll then narrows it to 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
