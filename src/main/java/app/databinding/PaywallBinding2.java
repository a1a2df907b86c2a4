/*
 * Wraps a paywall layout that has no bound variables and observes no data. Its work is to locate
 * 27 views, hand them to PaywallBinding, and keep the binding of one included features layout in
 * step with itself. Refresh, lifecycle and pending-work calls are forwarded to that included
 * binding. executeBindings only clears its own flag and then runs the child's bindings.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth;

public class PaywallBinding2 extends PaywallBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // 27 is the total count of bound views, indexes 0 to 26, and it matches the size passed to
        // mapBindings.
        includes = new IncludedLayouts(27);
        String[] includedLayouts = new String[1];
        includedLayouts[0] = "layout_paywall10_features";
        int[] includedLayoutResourceIds = new int[1];
        includedLayoutResourceIds[0] = LayoutIds.layout_paywall10_features;
        // The features layout is included inside the view at index 1, and its binding is stored at
        // index 2 of the bindings array.
        includes.setIncludes(1, includedLayouts, new int[]{2}, includedLayoutResourceIds);

        // Views that carry no binding tag are found by ID instead and placed at indexes 3 to 26.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.ivBackground, 3);
        viewIdMap.put(ViewIds.nestedScroll, 4);
        viewIdMap.put(ViewIds.grLoading, 5);
        viewIdMap.put(ViewIds.ivCenterImage, 6);
        viewIdMap.put(ViewIds.statusView, 7);
        viewIdMap.put(ViewIds.ivClose, 8);
        viewIdMap.put(ViewIds.appCompatTextView17, 9);
        viewIdMap.put(ViewIds.layoutItem0, 10);
        viewIdMap.put(ViewIds.tvTimeFreq0, 11);
        viewIdMap.put(ViewIds.tvBilled0, 12);
        viewIdMap.put(ViewIds.tvPrice0, 13);
        viewIdMap.put(ViewIds.tvPopular0, 14);
        viewIdMap.put(ViewIds.layoutItem1, 15);
        viewIdMap.put(ViewIds.tvTimeFreq1, 16);
        viewIdMap.put(ViewIds.tvBilled1, 17);
        viewIdMap.put(ViewIds.tvPrice1, 18);
        viewIdMap.put(ViewIds.tvPriceMessage, 19);
        viewIdMap.put(ViewIds.view4, 20);
        viewIdMap.put(ViewIds.btBuyNow, 21);
        viewIdMap.put(ViewIds.frLoading, 22);
        viewIdMap.put(ViewIds.layoutTryAgain, 23);
        viewIdMap.put(ViewIds.tvTryAgain, 24);
        viewIdMap.put(ViewIds.tvDescription, 25);
        viewIdMap.put(ViewIds.tvPrivacyPolicies, 26);
    }

    /**
     * Binding of the included features layout, taken from index 2. This class forwards refresh and
     * lifecycle calls to it.
     */
    public final PlainViewBinding includedLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then reduces it to 0x1, the only
     * bit this class uses.
     */
    public long dirtyFlags = -1;

    public PaywallBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }

    public PaywallBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observation slots: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[21]
                , (FrameLayout) bindings[22]
                , (Group) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (LinearLayoutCompat) bindings[23]
                , (LinearLayoutMaxWidth) bindings[1]
                , (NestedScrollView) bindings[4]
                , (StatusView) bindings[7]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[24]
                , (View) bindings[20]
        );
        this.layoutThree.setTag(null);
        this.maxWidthLayout.setTag(null);
        includedLayout = (PlainViewBinding) bindings[2];
        // Registers the child as contained in this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed under the same lifecycle as
        // this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to bind, so the flag is only cleared before the child
            // runs its pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's own flag
        // is clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child as well lets a full refresh reach the included layout.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
