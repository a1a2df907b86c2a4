/*
 * Binding for a loading layout made of a ConstraintLayout root, a SpinKitView and a text view.
 * None of these carry binding expressions, so executeBindings only clears the dirty flag. The
 * constructor maps the views, passes the text view and spinner up to LoadingBinding and clears the
 * root's binding tag. It then registers itself on the root and calls invalidateAll to schedule
 * that single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class LoadingBinding2 extends LoadingBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag. The spinner and the text view are found by id into
        // slots 1 and 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.spin_kit, 1);
        sparseIntArray.put(ViewIds.appCompatTextView8, 2);
    }

    public LoadingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the text view before the spinner, the reverse of their slot
        // order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (SpinKitView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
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
