/*
 * Concrete binding for the playlist menu layout. It maps seven view ids into slots 1 to 7 of an
 * 8-slot array, casts them into PlaylistMenuBinding's fields, and keeps the RelativeLayout root
 * from slot 0. No variables or expressions are bound, so the dirty-flag methods only manage one
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class PlaylistMenuBindingImpl extends PlaylistMenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.csRoot, 1);
        // The rlLogo id fills slot 2, which becomes the ivLogo parameter and so also rlLogo.
        // ViewIds.tv_title at 3 becomes tvTitle, and ViewIds.view at 5 becomes viewDivider.
        sViewsWithIds.put(ViewIds.rlLogo, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.tvSizePlaylist, 4);
        sViewsWithIds.put(ViewIds.view, 5);
        sViewsWithIds.put(ViewIds.rcyMenu, 6);
        sViewsWithIds.put(ViewIds.btClose, 7);
    }
    // views
    public final android.widget.RelativeLayout rlRoot;

    public PlaylistMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PlaylistMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position to PlaylistMenuBinding's constructor. The local field count is
        // 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.obrinex.musicplayer.audioplayer.music.views.ConstraintBackgroundView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Starts with the bit set, so the binding reports pending work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view changes.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
