/*
 * Concrete binding for the paywall popup layout, with no variables. Construction runs mapBindings
 * over the inflated tree into a 24-slot array and keeps slot 0 as the root NestedScrollView. It
 * passes slots 1 to 23, found by the ids in viewsWithIds, to the superclass in its parameter
 * order. The dirty flags move from -1 at construction, to 1 in invalidateAll, to 0 in
 * executeBindings, and hasPendingBindings only tests for non-zero. setVariable and onFieldChange
 * return false for every input.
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
 * Paywall popup binding with no variables. It captures 24 views, and executeBindings() only clears state.
 */
public class PaywallPopupBindingImpl extends PaywallPopupBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots must be distinct and
     * below the array size of 24.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the three-argument constructor. For example,
        // ivClose goes in slot 3 and becomes closeButton, and lineView in slot 1 is cast to
        // Guideline.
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
     * The root view from slot 0, kept here because the superclass has no field for it.
     */
    public final NestedScrollView scrollView;

    /**
     * Read and written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    public PaywallPopupBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 24, includes, viewsWithIds));
    }

    public PaywallPopupBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slot-to-field examples: objects[19] (appCompatImageView20) goes to topDecoration,
        // objects[7] (tvPrivacyPolicies) to priceText, and objects[5] (nestedScrollPolicies) to
        // policiesLayout. A view whose class does not match its cast throws ClassCastException
        // here.
        super(component, root, 0, (AppCompatImageView) objects[19], (AppCompatImageView) objects[17], (AppCompatTextView) objects[10], (FrameLayout) objects[12], (FrameLayout) objects[13], (Group) objects[4], (AppCompatImageView) objects[3], (Group) objects[23], (LinearLayoutCompat) objects[8], (Guideline) objects[1], (LottieAnimationView) objects[22], (LinearLayoutCompat) objects[5], (AppCompatTextView) objects[18], (AppCompatTextView) objects[15], (AppCompatTextView) objects[6], (AppCompatTextView) objects[11], (AppCompatTextView) objects[7], (GradientTextView) objects[20], (AppCompatTextView) objects[21], (AppCompatTextView) objects[9], (View) objects[14], (View) objects[2], (ConstraintLayout) objects[16]);
        // Starts fully dirty. invalidateAll() narrows it to bit 1.
        this.dirtyFlags = -1L;
        this.scrollView = (NestedScrollView) objects[0];
        // Clears the binding tag mapBindings used to find the root.
        this.scrollView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the initial -1.
        synchronized (this) {
            // True from invalidateAll() until the next executeBindings().
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 1 is the only bit this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int sourceId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so a caller setting a layout variable here gets false and nothing
        // is stored.
        return false;
    }
}
