/*
 * Binds the crop screen's views, with no variables. mapBindings fills eight slots: slot 0 is the
 * ConstraintLayout root, found by tag, and slots 1 to 7 are the views listed in viewsWithIds. The
 * views go to CropBinding's constructor in its parameter order, and the root is kept here as
 * rootLayout. executeBindings only clears the dirty flag set by invalidateAll, setVariable rejects
 * every id, and onFieldChange reports no change because no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.cropper.CropImageView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public class CropBinding2 extends CropBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the index its view takes in the bindings array. The constructor casts by
        // these indexes, so changing one here without the matching cast misassigns a view or
        // throws ClassCastException.
        viewsWithIds.put(ViewIds.statusView, 1);
        viewsWithIds.put(ViewIds.toolBar, 2);
        viewsWithIds.put(ViewIds.ivBack, 3);
        viewsWithIds.put(ViewIds.ivDone, 4);
        viewsWithIds.put(ViewIds.progressBar, 5);
        viewsWithIds.put(ViewIds.cropImageView, 6);
        viewsWithIds.put(ViewIds.lock, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public CropBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public CropBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow CropBinding's parameter order, not slot order. For example, the
        // CropImageView comes from slot 6 but is the first view argument, and the StatusView from
        // slot 1 comes second to last.
        super(bindingComponent, root, 0
            , (CropImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[7]
            , (ProgressBar) bindings[5]
            , (StatusView) bindings[1]
            , (CardView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     * executeBindings resets them to 0, after which hasPendingBindings returns false.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
