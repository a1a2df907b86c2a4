/*
 * Binds a large layout with a loading group, header and background images, a scroll area, a status
 * view, two priced items, a buy button and a try-again row. The static table gives 49 view ids
 * slots 1 to 49. The two-argument constructor has ViewDataBinding.mapBindings fill a 50-slot array
 * from the root. The three-argument constructor casts each slot to its widget type and passes it
 * by position to Paywall4Binding; slot 0, a ConstraintLayout, is one of those arguments. No
 * variables are bound, so the dirty flag only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;

public class PaywallPlansBindingImpl extends Paywall4Binding {

    /**
     * No layout is included, so mapBindings gets null for includes and every slot holds a plain
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indexes the constructor reads. If a view moves to
        // another slot without both places being updated, it is cast to the wrong type or stored
        // in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.grLoading, 1);
        sViewsWithIds.put(ViewIds.ivBackground, 2);
        sViewsWithIds.put(ViewIds.nestedScroll, 3);
        sViewsWithIds.put(ViewIds.statusView, 4);
        sViewsWithIds.put(ViewIds.ivHeaderImage, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView19, 6);
        sViewsWithIds.put(ViewIds.appCompatImageView10, 7);
        sViewsWithIds.put(ViewIds.appCompatTextView21, 8);
        sViewsWithIds.put(ViewIds.appCompatTextView20, 9);
        sViewsWithIds.put(ViewIds.appCompatImageView11, 10);
        sViewsWithIds.put(ViewIds.appCompatTextView22, 11);
        sViewsWithIds.put(ViewIds.appCompatTextView24, 12);
        sViewsWithIds.put(ViewIds.ivClose, 13);
        sViewsWithIds.put(ViewIds.ivProImage, 14);
        sViewsWithIds.put(ViewIds.appCompatImageView12, 15);
        sViewsWithIds.put(ViewIds.appCompatTextView23, 16);
        sViewsWithIds.put(ViewIds.appCompatTextView25, 17);
        sViewsWithIds.put(ViewIds.appCompatTextView27, 18);
        sViewsWithIds.put(ViewIds.appCompatTextView26, 19);
        sViewsWithIds.put(ViewIds.appCompatTextView28, 20);
        sViewsWithIds.put(ViewIds.appCompatTextView29, 21);
        sViewsWithIds.put(ViewIds.appCompatImageView13, 22);
        sViewsWithIds.put(ViewIds.appCompatImageView14, 23);
        sViewsWithIds.put(ViewIds.appCompatImageView15, 24);
        sViewsWithIds.put(ViewIds.appCompatImageView16, 25);
        sViewsWithIds.put(ViewIds.appCompatImageView18, 26);
        sViewsWithIds.put(ViewIds.appCompatImageView19, 27);
        sViewsWithIds.put(ViewIds.view5, 28);
        sViewsWithIds.put(ViewIds.view6, 29);
        sViewsWithIds.put(ViewIds.tvDescription, 30);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 31);
        sViewsWithIds.put(ViewIds.ivBottomImage, 32);
        sViewsWithIds.put(ViewIds.btBuyNow, 33);
        sViewsWithIds.put(ViewIds.tvBuyMessage, 34);
        sViewsWithIds.put(ViewIds.tvSuper, 35);
        sViewsWithIds.put(ViewIds.frLoading, 36);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 37);
        // layoutItem0 and layoutItem1 each open a run of four slots (38 to 41 and 42 to 45)
        // holding that item's layout, time frequency, price and billed text.
        sViewsWithIds.put(ViewIds.layoutItem0, 38);
        sViewsWithIds.put(ViewIds.tvTimeFreq0, 39);
        sViewsWithIds.put(ViewIds.tvPrice0, 40);
        sViewsWithIds.put(ViewIds.tvBilled0, 41);
        sViewsWithIds.put(ViewIds.layoutItem1, 42);
        sViewsWithIds.put(ViewIds.tvTimeFreq1, 43);
        sViewsWithIds.put(ViewIds.tvPrice1, 44);
        sViewsWithIds.put(ViewIds.tvBilled1, 45);
        sViewsWithIds.put(ViewIds.tvSaleOff, 46);
        sViewsWithIds.put(ViewIds.view4, 47);
        // The try-again row and its text take the last two slots, 48 and 49, which is why the
        // array needs 50 entries.
        sViewsWithIds.put(ViewIds.layoutTryAgain, 48);
        sViewsWithIds.put(ViewIds.tvTryAgain, 49);
    }
    // variables
    public long dirtyFlags = -1L;

    public PaywallPlansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 50 is the root slot plus the 49 ids; a smaller size would make the constructor read past
        // the end of the array.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        50,
                        sIncludes,
                        sViewsWithIds));
    }

    public PaywallPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Paywall4Binding takes its views by position, so the slots are passed in its parameter
        // order (7, 10, 15, 22 and so on) rather than table order. Each cast must match the view
        // in that slot. Slots 12, 33 and 48 are LinearLayoutCompat; 38, 42 and 0 are
        // ConstraintLayout; 40 and 44 are GradientTextView; 28, 29 and 47 are plain View. A
        // mismatch fails the cast when the binding is built.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (androidx.appcompat.widget.AppCompatImageView) bindings[22],
                (androidx.appcompat.widget.AppCompatImageView) bindings[23],
                (androidx.appcompat.widget.AppCompatImageView) bindings[24],
                (androidx.appcompat.widget.AppCompatImageView) bindings[25],
                (androidx.appcompat.widget.AppCompatImageView) bindings[26],
                (androidx.appcompat.widget.AppCompatImageView) bindings[27],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[33],
                (android.widget.FrameLayout) bindings[36],
                (androidx.constraintlayout.widget.Group) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[32],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[42],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[48],
                (androidx.core.widget.NestedScrollView) bindings[3],
                (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[41],
                (androidx.appcompat.widget.AppCompatTextView) bindings[45],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (com.obrinex.musicplayer.audioplayer.music.views.GradientTextView) bindings[40],
                (com.obrinex.musicplayer.audioplayer.music.views.GradientTextView) bindings[44],
                (androidx.appcompat.widget.AppCompatTextView) bindings[37],
                (androidx.appcompat.widget.AppCompatTextView) bindings[31],
                (androidx.appcompat.widget.AppCompatTextView) bindings[46],
                (androidx.appcompat.widget.AppCompatTextView) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[39],
                (androidx.appcompat.widget.AppCompatTextView) bindings[43],
                (androidx.appcompat.widget.AppCompatTextView) bindings[49],
                (android.view.View) bindings[47],
                (android.view.View) bindings[28],
                (android.view.View) bindings[29]);


        // planLayout2 is inherited from Paywall4Binding; its tag is cleared once the views are
        // mapped.
        this.planLayout2.setTag(null);
        // Tags the root with this binding, so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Marks everything dirty and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; any nonzero value means a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass just clears the flag.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }
}
