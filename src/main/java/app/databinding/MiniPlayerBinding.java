/*
 * Binding for the mini player layout that pushes a SongModel's cover and two text values into the
 * views. setSong stores the song, sets dirty bit 1, notifies property id 5 and requests a rebind;
 * invalidateAll sets bit 2 instead. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it rebinds the cover and both texts, so a new song and a full invalidation
 * both refresh everything at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.ConstraintNoneRadius;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.SongViewBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;

public class MiniPlayerBinding extends SongItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 9 are views that are only referenced, found through this id table. Slots 0 to
        // 3 are found by binding tag, and the constructor clears those tags.
        sparseIntArray.put(ViewIds.csInner, 4);
        sparseIntArray.put(ViewIds.durationProgress, 5);
        sparseIntArray.put(ViewIds.ivListSongPlayCurrent, 6);
        sparseIntArray.put(ViewIds.ivPlayOrPause, 7);
        sparseIntArray.put(ViewIds.tvTapToPlay, 8);
        sparseIntArray.put(ViewIds.layoutPlayBar, 9);
    }

    public MiniPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to SongItemBinding's parameters by position, which is why the slot
        // numbers jump around. Each cast must match the view type in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintNoneRadius) bindings[0], (LinearProgressIndicator) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (Group) bindings[9], (RoundedImageView) bindings[1], (AppCompatTextView) bindings[3], (LinearLayoutCompat) bindings[8], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.roundedLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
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
    public void setSong(SongModel song) {
        // The field is written before the dirty bit is raised, so the pass scheduled below reads
        // the new song.
        this.mSong = song;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 5 is the same id that setVariable accepts for the song.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleText;
        String artistText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SongModel song = this.mSong;
        // Mask 3 covers bit 1 from setSong and bit 2 from invalidateAll. With a null song both
        // strings stay null. Example: after invalidateAll with no song set, dirtyFlags is 2, and 2
        // & 3 = 2, so the text views receive null and the cover helper receives a null song.
        if ((dirtyFlags & 3) != 0 && song != null) {
            titleText = song.getArtist();
            artistText = song.getName();
        } else {
            titleText = null;
            artistText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            SongViewBinder.bindSampleCover(coverImage, song);
            TextViewBindingAdapter.setText(this.titleText, titleText);
            TextViewBindingAdapter.setText(this.artistText, artistText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (5 == variableId) {
            setSong((SongModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
