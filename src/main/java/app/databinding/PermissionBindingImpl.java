/*
 * Permission screen binding whose layout includes layout_reason_item four times; each include
 * becomes its own ReasonItemBinding, stored by the parent as itemOne to itemFour. The class has no
 * variables or expressions of its own, so its work is coordination. Setting the lifecycle owner,
 * executeBindings(), hasPendingBindings() and invalidateAll() each forward to all four included
 * bindings in the same order: itemTwo, itemThree, itemFour, itemOne. Bits 0x1 to 0x8 mark a change
 * that an included binding reports through onFieldChange(), and 0x10 is the full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public class PermissionBindingImpl extends NoSongsFoundBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set. The invalidateAll() call at the end of the constructor replaces it with
     * exactly 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized for the 16 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] includedLayouts = {"layout_reason_item", "layout_reason_item", "layout_reason_item", "layout_reason_item"};
        int[] indexes = {2, 3, 4, 5};
        int[] layoutIds = {LayoutIds.layout_reason_item, LayoutIds.layout_reason_item,
                LayoutIds.layout_reason_item, LayoutIds.layout_reason_item};
        // All four includes sit inside the view in slot 1 and are stored in slots 2 to 5, which
        // the constructor casts to ReasonItemBinding.
        sIncludes.setIncludes(1, includedLayouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewTop, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.ivBack, 8);
        sViewsWithIds.put(ViewIds.tvToolbarTitle, 9);
        sViewsWithIds.put(ViewIds.scrollView, 10);
        sViewsWithIds.put(ViewIds.tvHeading, 11);
        sViewsWithIds.put(ViewIds.tvSubHeading, 12);
        sViewsWithIds.put(ViewIds.btnScanMusic, 13);
        sViewsWithIds.put(ViewIds.ivScanMusic, 14);
        sViewsWithIds.put(ViewIds.tvScanMusic, 15);
    }

    public PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 is the root, 1 is the container of the includes, 2 to 5 are the
        // included bindings, and 6 to 15 are the views listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[1],
                (ReasonItemBinding) bindings[5],
                (ReasonItemBinding) bindings[2],
                (ReasonItemBinding) bindings[3],
                (ReasonItemBinding) bindings[4],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[14],
                (NestedScrollView) bindings[10],
                (LinearLayoutCompat) bindings[7],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[9],
                (StatusView) bindings[6]);
        footerLayout.setTag(null);
        // Registers each included binding as contained by this one; this needs the item fields,
        // which super() has just assigned.
        setContainedBinding(itemOne);
        setContainedBinding(itemTwo);
        setContainedBinding(itemThree);
        setContainedBinding(itemFour);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passed on to all four included bindings, so each of them uses the same owner as this
        // one.
        super.setLifecycleOwner(owner);
        itemTwo.setLifecycleOwner(owner);
        itemThree.setLifecycleOwner(owner);
        itemFour.setLifecycleOwner(owner);
        itemOne.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int value) {
        // The four field ids 0 to 3 fit the local field count of 4 given to super().
        switch (fieldId) {
            case 0:
                return onChangeReasonA((ReasonItemBinding) obj, value);
            case 1:
                return onChangeReasonB((ReasonItemBinding) obj, value);
            case 2:
                return onChangeReasonC((ReasonItemBinding) obj, value);
            case 3:
                return onChangeReasonD((ReasonItemBinding) obj, value);
            default:
                return false;
        }
    }

    public final boolean onChangeReasonA(ReasonItemBinding obj, int value) {
        // Only a value of 0 sets the bit and returns true; other values return false. The three
        // handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeReasonB(ReasonItemBinding obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeReasonC(ReasonItemBinding obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeReasonD(ReasonItemBinding obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view of this layout depends on
            // them; each included binding runs its own pending work through executeBindingsOn().
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemOne);
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after onChangeReasonC() with value 0 the flags are 0x4, so this returns
        // true before any included binding is asked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When the binding's own flags are clear, the result is true as soon as one included
        // binding has pending work, checked in the same order as elsewhere.
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any pending 0x1 to 0x8 bits are dropped and only 0x10
            // remains. Each item gets invalidateAll() before requestRebind() runs here.
            mDirtyFlags = 0x10;
        }
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        itemOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
