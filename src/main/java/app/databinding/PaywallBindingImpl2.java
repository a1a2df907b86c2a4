/*
 * Concrete binding for the layout_paywall9 paywall. Static tables tell mapBindings where each view
 * and the included features layout go in a 28-slot array, and the constructor casts those slots
 * into PaywallBinding12's fields. The included layout's binding is a child binding, so the
 * execute, pending-check, invalidate and lifecycle-owner steps are each forwarded to it. This
 * binding's own dirty flags carry no view updates: executeBindings clears them and runs the
 * child's bindings. A change reported by the child sets bit 0x1 through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import app.res.LayoutIds;
import app.res.ViewIds;

public class PaywallBindingImpl2 extends PaywallBinding12 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: the root at 0 and llContent at 1, both found by tag, the features binding at
        // 2, and ids at slots 3 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2. The
        // name, index and layout id arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1
            , new String[] {"layout_paywall9_features"}
            , new int[] {2}
            , new int[] {LayoutIds.layout_paywall9_features});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivBackground, 3);
        sViewsWithIds.put(ViewIds.nestedScroll, 4);
        sViewsWithIds.put(ViewIds.grLoading, 5);
        sViewsWithIds.put(ViewIds.ivCenterImage, 6);
        sViewsWithIds.put(ViewIds.statusView, 7);
        sViewsWithIds.put(ViewIds.ivClose, 8);
        // Slot 9 feeds tvHeader and slot 12 (appCompatTextView34) feeds tvSubtitle in the
        // constructor below. view4 at 21 becomes viewDivider, and frLoading at 23 becomes
        // frameLoading.
        sViewsWithIds.put(ViewIds.appCompatTextView17, 9);
        sViewsWithIds.put(ViewIds.layoutItem0, 10);
        sViewsWithIds.put(ViewIds.tvTimeFreq0, 11);
        sViewsWithIds.put(ViewIds.appCompatTextView34, 12);
        sViewsWithIds.put(ViewIds.tvBilled0, 13);
        sViewsWithIds.put(ViewIds.tvPrice0, 14);
        sViewsWithIds.put(ViewIds.tvPopular0, 15);
        sViewsWithIds.put(ViewIds.layoutItem1, 16);
        sViewsWithIds.put(ViewIds.tvTimeFreq1, 17);
        sViewsWithIds.put(ViewIds.tvBilled1, 18);
        sViewsWithIds.put(ViewIds.tvPrice1, 19);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 20);
        sViewsWithIds.put(ViewIds.view4, 21);
        sViewsWithIds.put(ViewIds.btBuyNow, 22);
        sViewsWithIds.put(ViewIds.frLoading, 23);
        sViewsWithIds.put(ViewIds.layoutTryAgain, 24);
        sViewsWithIds.put(ViewIds.tvTryAgain, 25);
        sViewsWithIds.put(ViewIds.tvDescription, 26);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 27);
    }

    public PaywallBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public PaywallBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles. Arguments go by position, so the slot numbers must agree with both tables: for
        // example, ViewIds.tvPrice0 is put at 14, and bindings[14] becomes tvPrice0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (LinearLayoutsBaseBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[21]
            );
        // Registers the child under this binding. This needs featuresBinding, which the super call
        // has already assigned.
        setContainedBinding(this.featuresBinding);
        // Slots 0 and 1 were found by tag, so their tags are cleared now that mapping is done.
        this.rootLayout.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        // Sets this binding's dirty bit and also invalidates the child, so the first pass runs
        // both.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child runs after this binding's flags are reset. With no expressions here, all view
        // updates come from the child.
        executeBindingsOn(this.featuresBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child still has dirty bits.
        if (featuresBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit labelled null in the flag mapping. It marks a full rebind rather than
            // a change in Features.
            this.dirtyFlags = 0x2L;
        }
        this.featuresBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; any other local field id returns false.
                return onFeaturesChanged((LinearLayoutsBaseBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onFeaturesChanged(LinearLayoutsBaseBinding Features, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change that the child reports with field id 0 marks Features dirty.
                        // Returning true lets the base class schedule a rebind, while other field
                        // ids return false and schedule nothing.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes LiveData with the same owner as this
        // binding.
        this.featuresBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Features
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
