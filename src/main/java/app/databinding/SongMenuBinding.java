/*
 * Fills a song menu's cover, name text and artist text from one SongModel. setModel stores the
 * model, sets bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes
 * and clears the flags under the lock; when either bit was set, it reads name and artist from the
 * model and pushes them, together with the cover, into the views. mapBindings locates slots 0 to 3
 * by binding tag and slots 4 to 8 by view id. The model is the only variable, accepted through
 * setVariable under id 14.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SongViewBinder;
import app.res.ViewIds;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.ConstraintBackgroundView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SongMenuBinding extends AbstractSongMenuBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 8 are found by id. Slots 0 to 3 (root, cover, name, artist) carry binding
        // tags instead, which is why the constructor clears tags only on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.csRoot, 4);
        sViewsWithIds.put(ViewIds.ivFavorite, 5);
        sViewsWithIds.put(ViewIds.view, 6);
        sViewsWithIds.put(ViewIds.rcyMenu, 7);
        sViewsWithIds.put(ViewIds.btClose, 8);
    }

    public final RelativeLayout rootLayout;

    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public SongMenuBinding(DataBindingComponent component, View root) {
        // Nine slots, indices 0 to 8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }


    public SongMenuBinding(DataBindingComponent component, View root, Object[] views) {
        // Arguments follow the superclass's parameter order. For example, slot 8 becomes btClose,
        // slot 1 ivCover, slot 3 tvArtist and slot 2 tvName.
        super(component, root, 0
                , (AppCompatTextView) views[8]
                , (ConstraintBackgroundView) views[4]
                , (AppCompatImageView) views[5]
                , (RecyclerView) views[7]
                , (RoundedImageView) views[1]
                , (AppCompatTextView) views[3]
                , (AppCompatTextView) views[2]
                , (View) views[6]
        );
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        // The superclass constructor has already set these fields, so clearing their binding tags
        // here finishes the lookup that mapBindings started.
        ivCover.setTag(null);
        tvArtist.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(SongModel Model) {
        // Writes the field declared in AbstractSongMenuBinding, so getModel returns the new model
        // at once, before any rebind runs.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 14 is the same id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear inside the lock, so a setModel during this pass sets a fresh bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SongModel Model = mModel;
        String modelName = null;
        String modelArtist = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves name and artist null, and the text views then receive null.
            if (Model != null) {
                modelName = Model.getName();
                modelArtist = Model.getArtist();
            }
        }
        // Uses the same 0x3 mask as above. For example, after setModel on an idle binding the
        // flags are 1, and 1 & 3 = 1, so the cover, artist and name are all rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                SongViewBinder.bindSampleCover(ivCover, Model);
            }
            TextViewBindingAdapter.setText(this.tvArtist, modelArtist);
            TextViewBindingAdapter.setText(this.tvName, modelName);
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
            // Assigns instead of ORing, so a pending model bit is replaced; executeBindings treats
            // bit 0 and bit 1 the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (14 == variableId) {
            setModel((SongModel) variable);
        } else {
            // Any other id leaves the model unchanged and reports the variable as not handled.
            return false;
        }
        return true;
    }
}
