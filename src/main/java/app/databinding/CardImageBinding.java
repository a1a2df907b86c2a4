/*
 * Binds one SongModel's cover into an image view inside a card, as the concrete
 * SlideshowSongItemBinding. setModel stores the model in the superclass field, sets bit 0 and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags
 * under the lock and, if either bit was set, calls SongViewBinder.bindCover with the current
 * model. The model is the only variable, accepted through setVariable under id 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.SongViewBinder;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

public class CardImageBinding extends SlideshowSongItemBinding {
    /**
     * Both tables are null: there are no included layouts and no views found by id, so mapBindings
     * locates the two views only by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final AppCompatImageView ivImage;
    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    @SuppressWarnings("UnusedDeclaration")
    public CardImageBinding(DataBindingComponent component, View root) {
        // Two slots: 0 for the card view and 1 for the image view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }


    @SuppressWarnings("UnusedDeclaration")
    public CardImageBinding(DataBindingComponent component, View root, Object[] views) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(component, root, 0);
        cardView = (CardView) views[0];
        // Clears the binding tag left on each view once mapBindings has located it.
        cardView.setTag(null);
        ivImage = (AppCompatImageView) views[1];
        ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(SongModel Model) {
        // Writes the field declared in SlideshowSongItemBinding, which executeBindings reads back.
        super.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 5 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and then zeroes the flags inside the lock, so a setModel that arrives while the
        // cover is being bound sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SongModel Model = super.mModel;

        // Mask 0x3 covers both bits. For example, right after construction dirtyFlags is 2, and 2
        // & 3 = 2, so the cover is bound even while the model is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                SongViewBinder.bindCover(ivImage, Model);
            }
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
            // Assigns rather than ORs, so any pending model bit is replaced by the full-rebind
            // bit; both bits take the same path in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (5 == variableId) {
            setModel((SongModel) variable);
        } else {
            // Any id other than 5 is rejected and the variable is ignored.
            return false;
        }
        return true;
    }
}
