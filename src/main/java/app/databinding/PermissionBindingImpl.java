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

/**
 * Binding for a layout with a root ConstraintLayout and four included reason items. It sets no
 * view values itself. Its own dirty state lives only in mDirtyFlags, and the rest is left to the
 * four items.
 */
public class PermissionBindingImpl extends NoSongsFoundBinding {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set. The w() call at the end of the constructor replaces it with
     * exactly 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sixteen slots, 0 to 15, the same count passed to z in the constructor. The four includes
        // fill slots 2 to 5 inside the view at slot 1. The id map below covers slots 6 to 15.
        sIncludes = new ViewDataBinding.i_2(16);
        String[] includedLayouts = {"layout_reason_item", "layout_reason_item", "layout_reason_item", "layout_reason_item"};
        int[] indexes = {2, 3, 4, 5};
        int[] layoutIds = {LayoutIds.layout_reason_item, LayoutIds.layout_reason_item,
                LayoutIds.layout_reason_item, LayoutIds.layout_reason_item};
        sIncludes.a(1, includedLayouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast on the same index in the constructor. For
        // example, btnScanMusic is slot 13 and is cast to LinearLayoutCompat.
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

    public PermissionBindingImpl(k0.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PermissionBindingImpl(k0.c_2 bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four field ids, 0 to 3, that B routes to the onChangeReason
        // methods.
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
        I(itemOne);
        I(itemTwo);
        I(itemThree);
        I(itemFour);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        K(root);
        w();
    }


    @Override
    public void J(D0.l_2 owner) {
        super.J(owner);
        itemTwo.J(owner);
        itemThree.J(owner);
        itemFour.J(owner);
        itemOne.J(owner);
    }

    @Override
    public boolean B(int fieldId, Object obj, int value) {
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

    /**
     * Each reason item owns one bit: A is 0x1, B 0x2, C 0x4 and D 0x8. Only value 0 sets the bit
     * and returns true. Any other value leaves the flags untouched and returns false.
     */
    public final boolean onChangeReasonA(ReasonItemBinding obj, int value) {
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
    public void l() {
        // Flags are cleared before the item calls run. A change flagged during those calls stays
        // set for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        n(itemTwo);
        n(itemThree);
        n(itemFour);
        n(itemOne);
    }

    @Override
    public boolean u() {
        // Reports pending work if its own bits are set or any item reports it. Checking stops at
        // the first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTwo.u()) {
            return true;
        }
        if (itemThree.u()) {
            return true;
        }
        if (itemFour.u()) {
            return true;
        }
        if (itemOne.u()) {
            return true;
        }
        return false;
    }

    @Override
    public void w() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any pending 0x1 to 0x8 bits are dropped and only 0x10
            // remains. Each item gets w() before F() runs here.
            mDirtyFlags = 0x10;
        }
        itemTwo.w();
        itemThree.w();
        itemFour.w();
        itemOne.w();
        F();
    }
}
