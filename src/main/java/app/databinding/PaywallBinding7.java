/*
 * Binds a paywall screen layout to typed view references and binds no values. The constructor maps
 * the inflated hierarchy into a 31-slot array, passes most views to the parent class and keeps one
 * inner ConstraintLayout itself. The dirty flag only records that a pass is due: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. No variables or observed fields
 * exist, so nothing else changes the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import app.res.ViewIds;

public class PaywallBinding7 extends PaywallBinding6 {

    /**
     * No included layouts, so only binding tags and the id table below decide which slot each view
     * lands in.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
    }

    /**
     * Maps each view id to its slot in the bindings array. Slots 2 through 30 come from here, and
     * slots 0 and 1 are filled from the layout's binding tags. Those two slots plus these 29 give
     * the 31 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.linearLayoutMaxWidth, 2);
        viewsWithIds.put(ViewIds.nestedScroll, 3);
        viewsWithIds.put(ViewIds.grLoading, 4);
        viewsWithIds.put(ViewIds.statusView, 5);
        viewsWithIds.put(ViewIds.ivClose, 6);
        viewsWithIds.put(ViewIds.tvLogo, 7);
        viewsWithIds.put(ViewIds.tvAppName, 8);
        viewsWithIds.put(ViewIds.ivPro, 9);
        viewsWithIds.put(ViewIds.tvTitle, 10);
        viewsWithIds.put(ViewIds.tvTitleSub, 11);
        viewsWithIds.put(ViewIds.layoutItem0, 12);
        viewsWithIds.put(ViewIds.tvTimeFreq0, 13);
        viewsWithIds.put(ViewIds.tvBilled0, 14);
        viewsWithIds.put(ViewIds.tvPrice0, 15);
        viewsWithIds.put(ViewIds.tvPriceSub0, 16);
        viewsWithIds.put(ViewIds.tvPopular0, 17);
        viewsWithIds.put(ViewIds.layoutItem1, 18);
        viewsWithIds.put(ViewIds.tvTimeFreq1, 19);
        viewsWithIds.put(ViewIds.tvBilled1, 20);
        viewsWithIds.put(ViewIds.tvPrice1, 21);
        viewsWithIds.put(ViewIds.tvTrialMessage, 22);
        viewsWithIds.put(ViewIds.tvPriceMessage, 23);
        viewsWithIds.put(ViewIds.view4, 24);
        viewsWithIds.put(ViewIds.btBuyNow, 25);
        viewsWithIds.put(ViewIds.frLoading, 26);
        viewsWithIds.put(ViewIds.layoutTryAgain, 27);
        viewsWithIds.put(ViewIds.tvTryAgain, 28);
        viewsWithIds.put(ViewIds.tvDescription, 29);
        viewsWithIds.put(ViewIds.tvPrivacyPolicies, 30);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1. Any
     * nonzero value means a binding pass is pending.
     */
    public long dirtyFlags = -1L;

    public PaywallBinding7(DataBindingComponent dataBindingComponent, View root) {
        // 31 is the slot count, indices 0 through 30. A view absent from the layout leaves its
        // slot null, and the casts in the other constructor pass that null on unchanged.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 31, includes, viewsWithIds));
    }

    public PaywallBinding7(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed field slots, matching onFieldChange, which ignores every
        // change. Each slot is cast to the type expected at that argument position, so moving a
        // view to another slot in the id table without changing this list would hand the wrong
        // view to a field.
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[25], (android.widget.FrameLayout) bindings[26], (androidx.constraintlayout.widget.Group) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[27], (View) bindings[2], (NestedScrollView) bindings[3], (StatusView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[29], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[28], (ProgressBar) bindings[24]
        );
        // Clears the binding tags that mapping relied on, leaving the tags free for other use.
        // setRootTag then marks the root view as belonging to this binding.
        this.layoutThird.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, and the first executeBindings clears it.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so only the flag reset matters; afterwards
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
