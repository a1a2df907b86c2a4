/*
 * Binds the thumbnail editing layout under a root FrameLayout. The static table gives six view ids
 * slots 1 to 6. The two-argument constructor has ViewDataBinding.mapBindings fill a seven-slot
 * array from the root. The three-argument constructor casts slots 1 to 6 to their widget types,
 * passes them by position to ThumbnailEditBinding and keeps slot 0 as the root. No variables are
 * bound, so the dirty flag only marks a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ThumbnailEditBindingImpl extends ThumbnailEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.crThumbnail, 2);
        sViewsWithIds.put(ViewIds.ivThumbnail, 3);
        sViewsWithIds.put(ViewIds.edt, 4);
        sViewsWithIds.put(ViewIds.btCancel, 5);
        sViewsWithIds.put(ViewIds.btSave, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public ThumbnailEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    public ThumbnailEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 5, 6, 2, 4, 3, 1 to match ThumbnailEditBinding's order: cancel, save,
        // card, edit field, image, title.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.cardview.widget.CardView) bindings[2],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);


        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be looked up later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending.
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
            // There is nothing to bind, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
