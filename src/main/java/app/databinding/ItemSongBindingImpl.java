/*
 * Song row binding that shows a SongModel's name, artist and cover, and reports taps on the row
 * layout to a SongSelectListener. setSong() and setListener() each store their value, set a bit
 * and request a rebind. executeBindings() refreshes the texts and cover when the song bit or the
 * full-rebind bit is set, and attaches the single click listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapter.SongViewBinder;
import listener.SongSelectListener;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

/**
 * Song row binding. Bit 0x1 is the menu listener, 0x4 the song, and 0x8 the full rebind set by
 * invalidateAll().
 */
public class ItemSongBindingImpl extends SongRowBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    /**
     * Slot 4, kept outside the parent's fields; it receives the artist name.
     */
    public final AppCompatTextView artistText;

    /**
     * One instance, created in the constructor and reused on every full rebind.
     */
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is listed by id; all five slots are filled by mapBindings alone.
        sViewsWithIds = null;
    }


    public ItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, as the casts below show: 0 is the card root, 1 the row layout, 2 the image,
        // 3 the title and 4 the artist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.artistText = (AppCompatTextView) bindings[4];
        this.artistText.setTag(null);
        this.imageView.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as sourceId, which _internalCallbackOnClick() ignores because the
        // row has only one click source.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void setSong(SongModel song) {
        this.song = song;
        synchronized (this) {
            // Mask 0xc in executeBindings() is 0x4 | 0x8, so a song change refreshes the texts and the cover.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setListener(SongSelectListener menuItem) {
        this.menuItem = menuItem;
        synchronized (this) {
            // No mask in executeBindings() tests 0x1, so a listener change updates no view. onClick reads
            // menuItem at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int value) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A null listener drops the tap; a null song is passed on as it is.
        SongSelectListener listener = this.menuItem;
        SongModel song = this.song;
        if (listener != null) {
            listener.onSongSelected(song);
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SongModel song = this.song;
        String name = null;
        String artistName = null;
        // With song null the texts stay null, so both text views are cleared and bindSampleCover()
        // receives null.
        if (((dirty & 0xcL) != 0) && song != null) {
            name = song.getName();
            artistName = song.getArtist();
        }
        // For example, right after construction dirty is 0x8, so the texts, the cover and the
        // click listener are all set. A later setSong() gives 0x4, which refreshes only the texts
        // and the cover.
        if ((dirty & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, artistName);
            SongViewBinder.bindSampleCover(this.imageView, song);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
        if ((dirty & 0x8L) != 0) {
            // Only a full rebind reattaches the listener, and it reuses the same instance.
            this.itemLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed; 0x8 is also in mask 0xc, so this single bit refreshes every
            // view.
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (5 == variableId) {
            // A variable of the wrong type makes either cast throw ClassCastException.
            setSong((SongModel) variable);
        } else if (6 == variableId) {
            setListener((SongSelectListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
