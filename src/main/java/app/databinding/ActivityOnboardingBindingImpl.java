/*
 * Concrete onboarding binding: mapBindings scans the view tree once into a five-slot array, and
 * the constructor casts those slots and hands them to the parent constructor. The dirty flag
 * starts at -1. invalidateAll() then sets it to 0x1 and requests a rebind, executeBindings() only
 * clears it, and hasPendingBindings() reports whether it is still non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewIds;

/**
 * There are no bound expressions. The only dirty bit is 0x1, set by invalidateAll().
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids start at 1.
        sViewsWithIds.put(ViewIds.viewPager, 1);
        sViewsWithIds.put(ViewIds.btnNext, 2);
        sViewsWithIds.put(ViewIds.btnGetStarted, 3);
        sViewsWithIds.put(ViewIds.btDeny, 4);
    }

    public ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers above: for example, bindings[4] is the btDeny
        // view and bindings[0] is the root.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
                (AppCompatButton) bindings[3], (AppCompatButton) bindings[2],
                (ConstraintLayout) bindings[0], (ViewPager2) bindings[1]);
        // The root's tag is reset, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pending rebind sees a non-zero flag.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int value) {
        // The parent is given a local field count of 0, so no observable is ever registered and
        // there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
