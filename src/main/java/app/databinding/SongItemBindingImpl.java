/*
 * Binds one song row. setSong stores the model, sets bit 2, notifies property 5 and requests a
 * rebind, while invalidateAll sets bit 4. executeBindings takes and clears the flags under the
 * lock. When bit 2 or 4 is set, it reads artist, name and player state from the song and pushes
 * them through SongViewBinder and TextViewBindingAdapter. With a null song it still runs the view
 * updates, using null strings and state 0.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.RoundedView;

import app.adapter.SongViewBinder;
import app.res.ViewIds;

public class SongItemBindingImpl extends SongItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only roundedView and btMenu are looked up by id, in slots 5 and 6, and slot 6 is stored
        // as dragButton. Slots 0 to 4 come from binding tags.
        viewsWithIds.put(ViewIds.roundedView, 5);
        viewsWithIds.put(ViewIds.btMenu, 6);
    }

    public long dirtyFlags;

    public SongItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, includes, viewsWithIds));
    }

    public SongItemBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Views go to fields by slot. menuButton is slot 1 and executeBindings() gives it the cover. nameText is
        // slot 3 and gets the artist. artistText is slot 2 and gets the name and text color.
        super(component, root, 0, (AppCompatImageView) objects[6], (LottieAnimationView) objects[4], (AppCompatImageView) objects[1], (RelativeLayout) objects[0], (RoundedView) objects[5], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        this.dirtyFlags = -1L;
        // These five views carried binding tags so mapBindings could find them, and the tags are
        // cleared once the slots are filled.
        this.lottieView.setTag(null);
        this.menuButton.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.artistText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SongModel songModel = this.song;
        // Defaults used when the song is null: both texts become null and the state becomes 0.
        String artist = null;
        int isPlayerState = 0;
        String name = null;
        // Bit 2 is set by setSong, bit 4 by a full invalidate
        if ((j & 6L) != 0 && songModel != null) {
            artist = songModel.getArtist();
            name = songModel.getName();
            isPlayerState = songModel.isPlayerState();
        }
        // Checked apart from the null test so that a null song still resets the views.
        if ((j & 6L) != 0) {
            SongViewBinder.bindAnimationState(this.lottieView, isPlayerState);
            // bindSampleCover receives the song itself, which may be null.
            SongViewBinder.bindSampleCover(this.menuButton, songModel);
            TextViewBindingAdapter.setText(this.nameText, artist);
            TextViewBindingAdapter.setText(this.artistText, name);
            SongViewBinder.bindTextColor(this.artistText, isPlayerState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidate: 4 & 6 is non-zero, so the next executeBindings() rebinds every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int sourceId) {
        return false;
    }

    @Override
    public void setSong(SongModel song) {
        this.song = song;
        synchronized (this) {
            // OR keeps a pending bit 4 from invalidateAll, so one pass serves both.
            this.dirtyFlags |= 2L;
        }
        // Uses the same id 5 that setVariable routes here.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (5 == variableId) {
            // The cast is unchecked, so a value that is not a SongModel throws ClassCastException.
            setSong((SongModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
