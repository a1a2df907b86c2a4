/*
 * Concrete binding for a layout with a ConstraintLayout root and one image found by id. The
 * constructor asks mapBindings for two slots, slot 0 for the tagged root and slot 1 for the view
 * that viewIdMap routes there, and hands the image to the superclass. It then stores this binding
 * on the root and marks it dirty. There are no variables, so the other methods do nothing beyond
 * tracking dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll() overwrites it with 1, and
     * executeBindings() with 0.
     */
    public long dirtyFlags = -1L;

    static {
        // ViewIds.ivPreview goes to slot 1, which the constructor casts to AppCompatImageView, so
        // a change to either side needs the matching change on the other.
        viewIdMap.put(ViewIds.ivPreview, 1);
    }

    public ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includes, viewIdMap));
    }

    public ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] layoutBindings) {
        super(bindingComponent, rootView, 0, (AppCompatImageView) layoutBindings[1]);

        this.rootLayout = (ConstraintLayout) layoutBindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * The local field count of 0 means no observable is registered, so no field change asks for a
     * rebind.
     */
    protected boolean onFieldChange(int fieldId, Object variable, int handlerId) {
        return false;
    }

    protected void executeBindings() {
        // No variables are bound, so executeBindings() only clears the flags.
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
        // A nonzero value keeps hasPendingBindings() true until the next executeBindings().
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
