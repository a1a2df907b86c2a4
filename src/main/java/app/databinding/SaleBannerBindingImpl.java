/*
 * Concrete sale banner binding. The constructor maps five view slots, the root plus four views
 * found by id, passes those four to the base class and keeps the root ConstraintLayout in its own
 * field. It then clears that root's tag and schedules a first pass. There are no variables, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SaleBannerBindingImpl extends SaleBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these ids and slot 0 is the root, which is why mapBindings is asked
     * for five entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ivBg, 1);
        sViewsWithIds.put(ViewIds.llTryNow, 2);
        sViewsWithIds.put(ViewIds.tvTimeSale, 3);
        sViewsWithIds.put(ViewIds.ivBack, 4);
    }

    /**
     * Starts at -1 so a pass is reported pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, kept here because the base class has no field for it.
     */
    public final ConstraintLayout rootLayout;

    public SaleBannerBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SaleBannerBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The argument order, not the ids, decides the fields: slot 4 fills backImage, slot 1
        // fills arrowImage, slot 2 fills actionLayout and slot 3 fills timeSaleText.
        super(
            bindingComponent,
            root,
            0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[4],
            (androidx.appcompat.widget.AppCompatImageView) bindings[1],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping has read it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and requests a rebind for the initial pass.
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
        // No variables, so every id returns false.
        return false;
    }
}
