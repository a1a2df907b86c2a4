/*
 * Binding for the paywall popup layout that subclasses PaywallDialogBinding. It uses the same
 * 24-slot map and the same superclass argument order as PaywallPopupBindingImpl. mapBindings fills
 * the array, slot 0 becomes the root NestedScrollView, and slots 1 to 23 are cast and forwarded to
 * the superclass constructor. invalidateAll sets the flags to 1 and requests a rebind,
 * executeBindings sets them to 0, and hasPendingBindings reports true between the two. There are
 * no variables or observed fields, so setVariable and onFieldChange decline every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;

import app.res.ViewIds;

/**
 * Binding for the paywall popup layout. It declares no variables, so views are only captured into
 * fields and executeBindings() has nothing to push.
 */
public class PaywallPopupLegacyBindingImpl extends PaywallDialogBinding {

    /**
     * Null because the layout has no bound included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The key is a view id and the value is its slot in the mapBindings array. Ids must stay in
     * step with the casts in the constructor, since a moved slot changes which view each field
     * receives.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // For example, btBuyNow sits in slot 10 and is passed as the third view argument, and
        // tvTryAgain in slot 9 is the twentieth.
        viewsWithIds.put(ViewIds.lineView, 1);
        viewsWithIds.put(ViewIds.view7, 2);
        viewsWithIds.put(ViewIds.ivClose, 3);
        viewsWithIds.put(ViewIds.grLoading, 4);
        viewsWithIds.put(ViewIds.nestedScrollPolicies, 5);
        viewsWithIds.put(ViewIds.tvDescription, 6);
        viewsWithIds.put(ViewIds.tvPrivacyPolicies, 7);
        viewsWithIds.put(ViewIds.layoutTryAgain, 8);
        viewsWithIds.put(ViewIds.tvTryAgain, 9);
        viewsWithIds.put(ViewIds.btBuyNow, 10);
        viewsWithIds.put(ViewIds.tvPriceMessage, 11);
        viewsWithIds.put(ViewIds.frLoading, 12);
        viewsWithIds.put(ViewIds.frLoadingPrice, 13);
        viewsWithIds.put(ViewIds.view, 14);
        viewsWithIds.put(ViewIds.priceOld, 15);
        viewsWithIds.put(ViewIds.viewPrice, 16);
        viewsWithIds.put(ViewIds.appCompatImageView21, 17);
        viewsWithIds.put(ViewIds.priceNew, 18);
        viewsWithIds.put(ViewIds.appCompatImageView20, 19);
        viewsWithIds.put(ViewIds.tvSale, 20);
        viewsWithIds.put(ViewIds.tvTimeExpires, 21);
        viewsWithIds.put(ViewIds.lottie, 22);
        viewsWithIds.put(ViewIds.layoutPrice, 23);
    }

    /**
     * The root NestedScrollView, taken from slot 0.
     */
    public final NestedScrollView scrollView;

    /**
     * Guarded by synchronized(this).
     */
    public long dirtyFlags;

    public PaywallPopupLegacyBindingImpl(DataBindingComponent component, View view) {
        // 24 is the array size, one more than the highest slot number, 23.
        this(component, view, mapBindings(component, view, 24, includes, viewsWithIds));
    }

    public PaywallPopupLegacyBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Each cast must match the real class of the view in that slot, or construction throws
        // ClassCastException.
        super(component, root, 0, (AppCompatImageView) objects[19], (AppCompatImageView) objects[17], (AppCompatTextView) objects[10], (FrameLayout) objects[12], (FrameLayout) objects[13], (Group) objects[4], (AppCompatImageView) objects[3], (Group) objects[23], (LinearLayoutCompat) objects[8], (Guideline) objects[1], (LottieAnimationView) objects[22], (LinearLayoutCompat) objects[5], (AppCompatTextView) objects[18], (AppCompatTextView) objects[15], (AppCompatTextView) objects[6], (AppCompatTextView) objects[11], (AppCompatTextView) objects[7], (GradientTextView) objects[20], (AppCompatTextView) objects[21], (AppCompatTextView) objects[9], (View) objects[14], (View) objects[2], (ConstraintLayout) objects[16]);
        // All bits are dirty until invalidateAll() resets the value to 1.
        this.dirtyFlags = -1L;
        this.scrollView = (NestedScrollView) objects[0];
        // Removes the binding tag from the root after mapBindings has used it.
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        // Schedules the first pass, which changes no view because there are no variables.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from invalidateAll() until the next executeBindings().
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, because bit 1 is all this binding tracks.
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the scheduled pass can take the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int sourceId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, and nothing is stored.
        return false;
    }
}
