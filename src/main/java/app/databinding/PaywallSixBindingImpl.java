/*
 * Binds the paywall layout whose root is a ScrollView and whose content layout includes a separate
 * features layout with its own binding. Two static tables drive ViewDataBinding.mapBindings: one
 * places the include in slot 2, and the other gives 24 view ids slots 3 to 26. The three-argument
 * constructor casts the slots and passes them by position to PaywallSixBinding, then keeps the
 * root and the features binding. Invalidation, pending checks, binding passes and the lifecycle
 * owner are each passed on to the features binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;

public class PaywallSixBindingImpl extends PaywallSixBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 27 slots: the root ScrollView in 0, the content layout in 1, the features binding in 2
        // and the 24 ids in 3 to 26. setIncludes(1, ...) marks the view in slot 1 as holding one
        // include, placed in slot 2 as a binding for layout_paywall6_features.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
                new String[]{"layout_paywall6_features" },
                new int[]{2 },
                new int[]{LayoutIds.layout_paywall6_features });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutRoot, 3);
        sViewsWithIds.put(ViewIds.ivHeaderImage, 4);
        sViewsWithIds.put(ViewIds.grLoading, 5);
        sViewsWithIds.put(ViewIds.ivClose, 6);
        sViewsWithIds.put(ViewIds.ivProImage, 7);
        sViewsWithIds.put(ViewIds.statusView, 8);
        sViewsWithIds.put(ViewIds.layoutItem0, 9);
        sViewsWithIds.put(ViewIds.tvTimeFreq0, 10);
        sViewsWithIds.put(ViewIds.appCompatTextView33, 11);
        sViewsWithIds.put(ViewIds.tvBilled0, 12);
        sViewsWithIds.put(ViewIds.tvPrice0, 13);
        sViewsWithIds.put(ViewIds.tvPopular0, 14);
        sViewsWithIds.put(ViewIds.layoutItem1, 15);
        sViewsWithIds.put(ViewIds.tvTimeFreq1, 16);
        sViewsWithIds.put(ViewIds.tvBilled1, 17);
        sViewsWithIds.put(ViewIds.tvPrice1, 18);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 19);
        sViewsWithIds.put(ViewIds.view4, 20);
        sViewsWithIds.put(ViewIds.btBuyNow, 21);
        sViewsWithIds.put(ViewIds.frLoading, 22);
        sViewsWithIds.put(ViewIds.layoutTryAgain, 23);
        sViewsWithIds.put(ViewIds.tvTryAgain, 24);
        sViewsWithIds.put(ViewIds.tvDescription, 25);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 26);
    }
    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final BaseLayoutBinding featuresBinding;
    // variables
    public long dirtyFlags = -1L;

    public PaywallSixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 27 must match the size given to IncludedLayouts above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        27,
                        sIncludes,
                        sViewsWithIds));
    }

    public PaywallSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call is positional. Its first argument, slot 11 (the view with id
        // appCompatTextView33), becomes titleText, and slot 1 becomes contentLayout. A cast that
        // does not match the view in its slot fails when the binding is built.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (android.widget.FrameLayout) bindings[22],
                (androidx.constraintlayout.widget.Group) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[23],
                (com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth) bindings[1],
                (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (android.view.View) bindings[20]);
        // The content layout is not in the id table; its tag is cleared once it has been mapped.
        this.contentLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Slot 2 holds the included layout's binding object rather than a view, which is why it is
        // cast to BaseLayoutBinding.
        this.featuresBinding = (BaseLayoutBinding) bindings[2];
        // Registers the features binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.featuresBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        featuresBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full refresh also covers its views.
        featuresBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own flag is clear.
        if (featuresBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pass. This class has no expressions of its own, so without
        // this call the features views would never be bound.
        ViewDataBinding.executeBindingsOn(featuresBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables or observable fields; every id is refused.
        return false;
    }
}
