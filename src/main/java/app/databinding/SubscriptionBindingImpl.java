/*
 * Concrete binding for a subscription screen layout, built on the PaywallBinding10 base. A static
 * table maps 32 view ids to array slots 1 through 32; the constructor casts each mapped slot,
 * including the root in slot 0, and passes them to the base constructor in its parameter order. No
 * variables or observed fields exist, so the dirty-flag methods only record whether the one
 * scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SubscriptionBindingImpl extends PaywallBinding10 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The table fills slots 1 to 32 in sequence; slot 0 stays free for the root, which is why
        // mapBindings gets a size of 33.
        sViewsWithIds.put(ViewIds.backgroundLayout, 1);
        sViewsWithIds.put(ViewIds.statusView, 2);
        sViewsWithIds.put(ViewIds.ivBackground, 3);
        sViewsWithIds.put(ViewIds.guideline, 4);
        sViewsWithIds.put(ViewIds.ivClose, 5);
        sViewsWithIds.put(ViewIds.bottomSheet, 6);
        sViewsWithIds.put(ViewIds.view7, 7);
        sViewsWithIds.put(ViewIds.grLoading, 8);
        sViewsWithIds.put(ViewIds.llPolicies, 9);
        sViewsWithIds.put(ViewIds.tvDescription, 10);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 11);
        sViewsWithIds.put(ViewIds.btBuyNow, 12);
        sViewsWithIds.put(ViewIds.frLoading, 13);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 14);
        sViewsWithIds.put(ViewIds.layoutToggle, 15);
        sViewsWithIds.put(ViewIds.tvNotSure, 16);
        sViewsWithIds.put(ViewIds.swToggle, 17);
        sViewsWithIds.put(ViewIds.layoutItem0, 18);
        sViewsWithIds.put(ViewIds.tvMostPopular, 19);
        sViewsWithIds.put(ViewIds.tvTimeFreq1, 20);
        sViewsWithIds.put(ViewIds.tvBilled1, 21);
        sViewsWithIds.put(ViewIds.tvPrice1, 22);
        sViewsWithIds.put(ViewIds.tvBilled2, 23);
        sViewsWithIds.put(ViewIds.layoutItem1, 24);
        sViewsWithIds.put(ViewIds.tvTimeFreq2, 25);
        sViewsWithIds.put(ViewIds.tvBilled3, 26);
        sViewsWithIds.put(ViewIds.tvPrice2, 27);
        sViewsWithIds.put(ViewIds.view4, 28);
        sViewsWithIds.put(ViewIds.layoutTryAgain, 29);
        sViewsWithIds.put(ViewIds.tvTryAgain, 30);
        sViewsWithIds.put(ViewIds.appCompatTextView17, 31);
        sViewsWithIds.put(ViewIds.appCompatTextView18, 32);
    }

    public SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must stay one larger than the highest slot in sViewsWithIds; adding an id
        // without raising it would leave no room for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the base constructor's parameters rather than slot
        // numbers; for example, slots 31 and 32 are passed first, and the root from slot 0 is
        // passed as one of the view arguments instead of being kept in a field on this class. Each
        // cast throws ClassCastException if the layout's widget type for that id differs.
        super(bindingComponent, root, 0
                , (com.obrinex.musicplayer.audioplayer.music.views.GradientTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[7]
        );
        // the root layout is held by the base class
        this.coordinatorLayout.setTag(null);
        // Registers this binding on the root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // Runs after the base class holds all views, and narrows the all-ones initial flags to the
        // single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change is never reported as needing a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables in this layout, so clearing the flags is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
