/*
 * Concrete binding for a premium paywall layout. A static table assigns 40 view ids to slots 1 to
 * 40, mapBindings fills a 41-slot array from the inflated tree, and the constructor casts each
 * slot to the type that PaywallBinding11's constructor takes and passes it on. The root
 * ConstraintLayout in slot 0 is found by tag and kept in this class's own field. No variables or
 * expressions are bound, so the dirty-flag methods only set and clear one bit, and executeBindings
 * touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class PaywallPremiumBindingImpl extends PaywallBinding11 {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // If the inflated layout lacks one of these ids, its slot stays null, and the matching
        // cast passes null to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusView, 1);
        sViewsWithIds.put(ViewIds.ivBackground, 2);
        // Slot 3 is cast to LottieAnimationView below, and slot 29 (lineView) to Guideline. Those
        // ids must therefore be on views of those types, or construction throws
        // ClassCastException.
        sViewsWithIds.put(ViewIds.lottie, 3);
        sViewsWithIds.put(ViewIds.nestedScrollView, 4);
        sViewsWithIds.put(ViewIds.view7, 5);
        sViewsWithIds.put(ViewIds.grLoading, 6);
        sViewsWithIds.put(ViewIds.nestedScrollPolicies, 7);
        sViewsWithIds.put(ViewIds.tvDescription, 8);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 9);
        sViewsWithIds.put(ViewIds.btBuyNow, 10);
        sViewsWithIds.put(ViewIds.frLoading, 11);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 12);
        sViewsWithIds.put(ViewIds.layoutItem0, 13);
        sViewsWithIds.put(ViewIds.tvTimeFreq0, 14);
        sViewsWithIds.put(ViewIds.tvBilled0, 15);
        sViewsWithIds.put(ViewIds.tvPrice0, 16);
        sViewsWithIds.put(ViewIds.layoutItem1, 17);
        sViewsWithIds.put(ViewIds.tvTimeFreq1, 18);
        sViewsWithIds.put(ViewIds.tvPrice1, 19);
        sViewsWithIds.put(ViewIds.tvBilled1, 20);
        sViewsWithIds.put(ViewIds.layoutItem2, 21);
        sViewsWithIds.put(ViewIds.tvTimeFreq2, 22);
        sViewsWithIds.put(ViewIds.tvPrice2, 23);
        sViewsWithIds.put(ViewIds.tvBilled2, 24);
        sViewsWithIds.put(ViewIds.tvSaleOff, 25);
        sViewsWithIds.put(ViewIds.view4, 26);
        sViewsWithIds.put(ViewIds.layoutTryAgain, 27);
        sViewsWithIds.put(ViewIds.tvTryAgain, 28);
        sViewsWithIds.put(ViewIds.lineView, 29);
        sViewsWithIds.put(ViewIds.appCompatTextView17, 30);
        sViewsWithIds.put(ViewIds.layoutPrivilege, 31);
        sViewsWithIds.put(ViewIds.llAdFree, 32);
        sViewsWithIds.put(ViewIds.icTurnOffAd, 33);
        sViewsWithIds.put(ViewIds.txtAdFreee, 34);
        sViewsWithIds.put(ViewIds.llPremiumTheme, 35);
        sViewsWithIds.put(ViewIds.icPremium, 36);
        sViewsWithIds.put(ViewIds.txtPremium, 37);
        sViewsWithIds.put(ViewIds.llFullControl, 38);
        sViewsWithIds.put(ViewIds.icMusic, 39);
        sViewsWithIds.put(ViewIds.ivClose, 40);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PaywallPremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 slots: root slot 0 plus the 40 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Accepts an already mapped array. The two-argument constructor builds it with mapBindings.
     */
    public PaywallPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are purely positional, so their order and casts must match PaywallBinding11's
        // constructor parameters. The slots are not in order: slot 30 comes first and slot 5 last.
        // To add a view, give its id a new slot above and insert its cast at the position of its
        // parameter. The local field count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is not passed to super; this class keeps the root itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, labelled null in the mapping, and it marks a full rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
