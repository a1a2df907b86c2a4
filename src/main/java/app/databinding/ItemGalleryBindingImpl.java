package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import k0.c_2;

import res.ViewIds;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {
    public static final ViewDataBinding.i_2 includes = null;
    /**
     * ivPreview at slot 1 becomes iconImage; slot 0 is the root and needs no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.ivPreview, 1);
    }

    public ItemGalleryBindingImpl(c_2 bindingComponent, View rootView) {
        // 2 covers slots 0 and 1. A new mapped view needs a higher count.
        this(bindingComponent, rootView, ViewDataBinding.z(bindingComponent, rootView, 2, includes, viewIdMap));
    }

    /**
     * Slot 0 must be a ConstraintLayout and slot 1 an AppCompatImageView, or the casts throw
     * ClassCastException.
     */
    public ItemGalleryBindingImpl(c_2 bindingComponent, View rootView, Object[] layoutBindings) {
        super(bindingComponent, rootView, 0, (AppCompatImageView) layoutBindings[1]);

        this.rootLayout = (ConstraintLayout) layoutBindings[0];
        this.rootLayout.setTag(null);

        K(rootView);
        w();
    }

    public boolean B(int fieldId, Object variable, int handlerId) {
        return false;
    }

    public void l() {
        // No variables are bound, so l() only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean u() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void w() {
        // A nonzero value keeps u() true until the next l().
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }
}
