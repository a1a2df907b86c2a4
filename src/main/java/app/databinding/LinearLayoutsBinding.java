/*
 * Exposes five linear layouts from a layout whose top level is an array of root views, with no
 * variables or expressions to bind. The constructors map five slots by binding tag, clear those
 * tags and tag the roots. dirtyFlags is then only a pending marker, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutsBinding extends LinearLayoutsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayoutCompat layoutFirst;
    public final LinearLayoutCompat layoutFifth;
    public final LinearLayoutCompat layoutFourth;
    public final LinearLayoutCompat layoutSecond;
    public final LinearLayoutCompat layoutThird;

    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll replaces
     * it with 1.
     */
    public long dirtyFlags = -1;

    public LinearLayoutsBinding(DataBindingComponent component, View[] root) {
        // Maps across every root in the array, not just the first; slots 0 to 4 hold the five
        // layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }


    public LinearLayoutsBinding(DataBindingComponent component, View[] root, Object[] views) {
        // Only root[0] is handed to the superclass as its root view.
        super(component, root[0], 0);
        layoutFirst = (LinearLayoutCompat) views[0];
        layoutFirst.setTag(null);
        layoutSecond = (LinearLayoutCompat) views[1];
        layoutSecond.setTag(null);
        layoutThird = (LinearLayoutCompat) views[2];
        layoutThird.setTag(null);
        layoutFourth = (LinearLayoutCompat) views[3];
        layoutFourth.setTag(null);
        layoutFifth = (LinearLayoutCompat) views[4];
        layoutFifth.setTag(null);
        // Tags every root in the array with this binding, not only root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending marker.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and schedules a pass, which does nothing but clear it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
