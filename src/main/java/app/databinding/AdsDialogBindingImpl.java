/*
 * Concrete ads dialog binding: mapBindings fills six slots, with slot 0 the root and slots 1 to 5
 * the views listed by id, and the constructor casts them into the parent's fields plus its own
 * rootLayout. invalidateAll() sets 0x1 and requests a rebind, executeBindings() resets the flag to
 * 0, and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Dialog binding with no bound expressions. Its dirty state is only the 0x1 bit set by invalidateAll().
 */
public class AdsDialogBindingImpl extends AdsDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds slot 0, the root view; it is separate from layoutAll, which is slot 1 (cs_layout_all).
     */
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cs_layout_all, 1);
        sViewsWithIds.put(ViewIds.lottieAnimationView2, 2);
        sViewsWithIds.put(ViewIds.tvContent, 3);
        sViewsWithIds.put(ViewIds.btnWatchAds, 4);
        sViewsWithIds.put(ViewIds.btCancel, 5);
    }

    public AdsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 5 (btCancel)
        // comes first, then slots 4, 1, 2 and 3.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[4],
                (ConstraintLayout) bindings[1], (LottieAnimationView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int value) {
        // With a local field count of 0, no observable is registered, so no field change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
