/*
 * Maps a splash layout holding four image views into typed references and binds no values. The
 * constructor maps five slots: the ConstraintLayout in slot 0 and the id-mapped images in slots 1
 * to 4. It passes the images to the parent and clears the root layout's binding tag. The dirty
 * flag only marks a pending pass: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SplashIconsBinding extends ImageControlsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each image id maps to one of slots 1 to 4. Slot 0 is filled from the layout's binding
        // tag, so five slots are mapped.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.iv1, 1);
        viewsWithIds.put(ViewIds.iv2, 2);
        viewsWithIds.put(ViewIds.iv3, 3);
        viewsWithIds.put(ViewIds.iv4, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long dirtyFlags = -1L;

    public SplashIconsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, includes, viewsWithIds));
    }

    public SplashIconsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        // The 0 passed to the parent constructor means no fields are observed, so every change is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
