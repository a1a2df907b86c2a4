/*
 * Concrete binding for layout_paywall_3. Its constructor calls mapBindings with 29 slots: slot 0
 * is the tagged ConstraintLayout root, and slots 1 to 28 are filled by the view ids listed in
 * viewIdMap. It casts each slot and passes it to the superclass in that constructor's parameter
 * order. After keeping the root, clearing its tag and storing itself on it, the constructor calls
 * invalidateAll().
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

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.views.GradientTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

/**
 * Binding with no variables. executeBindings() only clears the flags and never writes to a view.
 */
public class Paywall3BindingImpl extends Paywall3Binding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit dirty, until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id maps to the array slot the constructor reads. For example, ViewIds.ivClose goes
        // to slot 7, which is cast to AppCompatImageView and passed as closeButton. Slots run from
        // 1 to 28 without gaps.
        viewIdMap.put(ViewIds.ivBackground, 1);
        viewIdMap.put(ViewIds.nestedScroll, 2);
        viewIdMap.put(ViewIds.grLoading, 3);
        viewIdMap.put(ViewIds.ivHeaderImage, 4);
        viewIdMap.put(ViewIds.ivCenterImage, 5);
        viewIdMap.put(ViewIds.statusView, 6);
        viewIdMap.put(ViewIds.ivClose, 7);
        // Slots 8 and 9 become headerTitleText and headerSubtitleText, the first two view
        // arguments of the superclass constructor.
        viewIdMap.put(ViewIds.appCompatTextView17, 8);
        viewIdMap.put(ViewIds.appCompatTextView18, 9);
        viewIdMap.put(ViewIds.layoutItem0, 10);
        viewIdMap.put(ViewIds.tvTimeFreq0, 11);
        viewIdMap.put(ViewIds.tvPrice0, 12);
        viewIdMap.put(ViewIds.tvBilled0, 13);
        viewIdMap.put(ViewIds.layoutItem1, 14);
        viewIdMap.put(ViewIds.tvTimeFreq1, 15);
        viewIdMap.put(ViewIds.tvPrice1, 16);
        viewIdMap.put(ViewIds.tvBilled1, 17);
        viewIdMap.put(ViewIds.tvSaleOff, 18);
        viewIdMap.put(ViewIds.tvPriceMessage, 19);
        // Slot 20 becomes dividerView, the last constructor argument, and is cast only to View.
        viewIdMap.put(ViewIds.view4, 20);
        viewIdMap.put(ViewIds.btBuyNow, 21);
        viewIdMap.put(ViewIds.tvBuyMessage, 22);
        viewIdMap.put(ViewIds.tvSuper, 23);
        viewIdMap.put(ViewIds.frLoading, 24);
        viewIdMap.put(ViewIds.layoutTryAgain, 25);
        viewIdMap.put(ViewIds.tvTryAgain, 26);
        viewIdMap.put(ViewIds.tvDescription, 27);
        viewIdMap.put(ViewIds.tvPrivacyPolicies, 28);
    }

    public Paywall3BindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // 29 must exceed the largest slot index in viewIdMap, because the constructor reads slots
        // 0 through 28.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 29, includes, viewIdMap));
    }

    public Paywall3BindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] layoutBindings) {
        // The casts are positional. A new view needs a new viewIdMap entry, a larger slot count
        // and an argument at the matching super parameter position.
        super(bindingComponent, rootView, 0, (AppCompatTextView) layoutBindings[8], (AppCompatTextView) layoutBindings[9], (LinearLayoutCompat) layoutBindings[21], (FrameLayout) layoutBindings[24], (Group) layoutBindings[3], (AppCompatImageView) layoutBindings[1], (AppCompatImageView) layoutBindings[5], (AppCompatImageView) layoutBindings[7], (AppCompatImageView) layoutBindings[4], (ConstraintLayout) layoutBindings[10], (ConstraintLayout) layoutBindings[14], (LinearLayoutCompat) layoutBindings[25], (NestedScrollView) layoutBindings[2], (StatusView) layoutBindings[6], (AppCompatTextView) layoutBindings[13], (AppCompatTextView) layoutBindings[17], (AppCompatTextView) layoutBindings[22], (AppCompatTextView) layoutBindings[27], (GradientTextView) layoutBindings[12], (GradientTextView) layoutBindings[16], (AppCompatTextView) layoutBindings[19], (AppCompatTextView) layoutBindings[28], (AppCompatTextView) layoutBindings[18], (AppCompatTextView) layoutBindings[23], (AppCompatTextView) layoutBindings[11], (AppCompatTextView) layoutBindings[15], (AppCompatTextView) layoutBindings[26], (View) layoutBindings[20]);

        this.rootLayout = (ConstraintLayout) layoutBindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * With a local field count of 0, no observable is registered, so no field change triggers a
     * rebind.
     */
    protected boolean onFieldChange(int fieldId, Object variable, int handlerId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing is all there is to do; hasPendingBindings() then reports nothing pending.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Marks work pending so hasPendingBindings() returns true until executeBindings() clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
