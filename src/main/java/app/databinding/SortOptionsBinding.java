/*
 * Binds a sort popup of four option rows, each a container with an icon, a label, a done image and
 * a locked image, and hands every view to PopupSortBinding. The constructor maps twenty-one slots,
 * keeps the root, registers the binding on it and marks the binding dirty until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

/**
 * Binding for the sort popup. It has no variables or listeners, so executeBindings() only clears the flags.
 */
public class SortOptionsBinding extends PopupSortBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each row takes five consecutive slots in ll, iv, tv, ivDone, ivLocked order: Az 1 to 5,
        // Za 6 to 10, DateAdd 11 to 15 and Size 16 to 20.
        sViewsWithIds.put(ViewIds.llAz, 1);
        sViewsWithIds.put(ViewIds.ivAz, 2);
        sViewsWithIds.put(ViewIds.tvAz, 3);
        sViewsWithIds.put(ViewIds.ivDoneAz, 4);
        sViewsWithIds.put(ViewIds.ivLockedAZ, 5);
        sViewsWithIds.put(ViewIds.llZa, 6);
        sViewsWithIds.put(ViewIds.ivZa, 7);
        sViewsWithIds.put(ViewIds.tvZa, 8);
        sViewsWithIds.put(ViewIds.ivDoneZa, 9);
        sViewsWithIds.put(ViewIds.ivLockedZA, 10);
        sViewsWithIds.put(ViewIds.llDateAdd, 11);
        sViewsWithIds.put(ViewIds.ivDateAdd, 12);
        sViewsWithIds.put(ViewIds.tvDateAdd, 13);
        sViewsWithIds.put(ViewIds.ivDoneDateAdd, 14);
        sViewsWithIds.put(ViewIds.ivLockedDateAdd, 15);
        sViewsWithIds.put(ViewIds.llSize, 16);
        sViewsWithIds.put(ViewIds.ivSize, 17);
        sViewsWithIds.put(ViewIds.tvSize, 18);
        sViewsWithIds.put(ViewIds.ivDoneSize, 19);
        sViewsWithIds.put(ViewIds.ivLockedSize, 20);
    }

    public final LinearLayoutCompat sortRoot;
    public long mDirtyFlags = -1L;

    public SortOptionsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Twenty-one slots cover indices 0 to 20. Slot 0, the root, is the only one not in the id
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    public SortOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow PopupSortBinding's positional order, not slot order: for example, slot
        // 2 (ivAz) comes first and slot 8 (tvZa) comes last.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[14], (AppCompatImageView) objArr[19], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[20], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[17], (AppCompatImageView) objArr[7], (LinearLayoutCompat) objArr[1], (LinearLayoutCompat) objArr[11], (LinearLayoutCompat) objArr[16], (LinearLayoutCompat) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[8]);

        this.sortRoot = (LinearLayoutCompat) objArr[0];
        // The root is the one view located without an id, and its tag is cleared once mapping is
        // done.
        this.sortRoot.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings resets the flags to
            // 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }
}
