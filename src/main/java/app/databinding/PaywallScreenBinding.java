/*
 * Concrete binding for the paywall layout that resolves its views and hands them to
 * PaywallBinding9. The layout has no variables, so the class does no other binding work.
 * mapBindings fills 22 slots from the root's tag and the id table, and the constructor reorders
 * them into the base class's parameter order. It then clears the root's tag, registers the binding
 * on the root and calls invalidateAll. The resulting pass through executeBindings only resets
 * dirtyFlags, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class PaywallScreenBinding extends PaywallBinding9 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Every named view is found by id into slots 1 to 21; only the root in slot 0 is found by
        // its binding tag.
        sparseIntArray.put(ViewIds.ivBackground, 1);
        sparseIntArray.put(ViewIds.nestedScroll, 2);
        sparseIntArray.put(ViewIds.statusView, 3);
        sparseIntArray.put(ViewIds.ivClose, 4);
        sparseIntArray.put(ViewIds.ivHeaderImage, 5);
        sparseIntArray.put(ViewIds.appCompatTextView6, 6);
        sparseIntArray.put(ViewIds.appCompatTextView16, 7);
        sparseIntArray.put(ViewIds.tvSaleOff, 8);
        sparseIntArray.put(ViewIds.baselineSaleOff, 9);
        sparseIntArray.put(ViewIds.gradientTextView, 10);
        sparseIntArray.put(ViewIds.baselineGradient, 11);
        sparseIntArray.put(ViewIds.ivCenterImage, 12);
        sparseIntArray.put(ViewIds.tvPriceMessage, 13);
        sparseIntArray.put(ViewIds.btBuyNow, 14);
        sparseIntArray.put(ViewIds.tvBuyMessage, 15);
        sparseIntArray.put(ViewIds.tvSuper, 16);
        sparseIntArray.put(ViewIds.frLoading, 17);
        sparseIntArray.put(ViewIds.layoutTryAgain, 18);
        sparseIntArray.put(ViewIds.tvTryAgain, 19);
        sparseIntArray.put(ViewIds.tvDescription, 20);
        sparseIntArray.put(ViewIds.tvPrivacyPolicies, 21);
    }

    public PaywallScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is one slot for the root plus the 21 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public PaywallScreenBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The slots are reordered to fit PaywallBinding9's parameter list. For example, slot 7
        // (appCompatTextView16) becomes textSecondaryHeader, and slot 1 (ivBackground) goes to the
        // eighth view parameter. A slot moved to the wrong position either throws
        // ClassCastException or quietly binds a same-typed widget to the wrong field.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9],
                (LinearLayoutCompat) bindings[14],
                (FrameLayout) bindings[17],
                (GradientTextView) bindings[10],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (LinearLayoutCompat) bindings[18],
                (NestedScrollView) bindings[2],
                (StatusView) bindings[3],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[19]);

        // invalidateAll replaces this at the end of the constructor and sets just bit 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. Clearing the flag is all a pass does, and it is what makes
        // hasPendingBindings return false afterward.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
