/*
 * Concrete binding for a description section with a header, title, subtitle, arrow, divider,
 * description text and a scan-again action. The constructor maps ten view slots, passes them to
 * the ReasonItemBinding constructor, clears the root tag and schedules a first pass. No variables
 * are declared, so the dirty flag only tracks whether that initial pass has run, and
 * executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

/**
 * @see ReasonItemBinding
 */
public class DescriptionSectionBinding extends ReasonItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are filled from these ids and slot 0 is the root, which is why mapBindings is
     * asked for ten entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.layoutHeader, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvSubtitle, 3);
        sViewsWithIds.put(ViewIds.ivArrow, 4);
        sViewsWithIds.put(ViewIds.viewDivider, 5);
        sViewsWithIds.put(ViewIds.tvDescription, 6);
        sViewsWithIds.put(ViewIds.layoutActionScanAgain, 7);
        sViewsWithIds.put(ViewIds.ivScanAgain, 8);
        sViewsWithIds.put(ViewIds.tvActionScanAgain, 9);
    }

    /**
     * The value -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public DescriptionSectionBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DescriptionSectionBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The casts must match the view types in the layout, because a view of another type under
        // one of these ids throws ClassCastException here. The slots are passed out of numeric
        // order because the arguments are positional and must follow the parameter order of the
        // superclass constructor.
        super(
            bindingComponent,
            root,
            0,
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[8],
            (LinearLayoutCompat) bindings[7],
            (LinearLayoutCompat) bindings[1],
            (LinearLayoutCompat) bindings[0],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2],
            (View) bindings[5]
        );

        // Clears the tag on the superclass's containerThree view once mapping has read it.
        this.containerThree.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass runs after construction.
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
        // No variables exist in this layout, so any id returns false.
        return false;
    }
}
