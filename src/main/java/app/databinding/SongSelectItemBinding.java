/*
 * Binds a song row in a selection list. setSong and setListener store their values, set a dirty
 * bit and request a rebind, and executeBindings later pushes the cover and the strings from
 * getName and getArtist into the views. A click on the root layout goes through a generated
 * OnClickListener to _internalCallbackOnClick, which reads the current listener and song and
 * reports the song as selected. Dirty bits are read and cleared together under the object's lock,
 * so a bit set during a pass is kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.SongViewBinder;
import listener.SongSelectListener;
import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class SongSelectItemBinding extends ItemSongSelectBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the select button is found by id, at slot 4, and the root at slot 0 and slots 1 to
        // 3 are filled from binding tags in the layout.
        sViewsWithIds.put(ViewIds.btSelect, 4);
    }

    /**
     * Starts at -1, so a pass is pending before invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CsLayoutClickAnimation clickLayout;
    /**
     * Built once with source id 1 and attached to clickLayout during the first pass.
     */
    @NonNull
    public final View.OnClickListener clickListener;

    public SongSelectItemBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SongSelectItemBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[4],
            (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The root layout is the view that receives clicks.
        this.clickLayout = (CsLayoutClickAnimation) bindings[0];
        this.clickLayout.setTag(null);
        this.albumImage.setTag(null);
        this.nameText.setTag(null);
        this.artistText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass finds it non-null when it sets it on
        // clickLayout.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable SongSelectListener listener) {
        // No view depends on the listener: executeBindings ignores bit 0x1, and clicks read
        // this.listener directly, so a new listener takes effect on the next click even before any
        // rebind.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the listener variable
        notifyPropertyChanged(6);
        //noinspection DoubleCheckedLocking
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSong(@Nullable SongModel song) {
        // Setting bit 0x2 makes the next pass refresh the cover and both texts.
        this.song = song;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of the song variable
        notifyPropertyChanged(5);
        //noinspection DoubleCheckedLocking
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(
        int sourceId, @NonNull android.view.View color
    ) {
        // Each field is read once into a local, so the null check and the call use the same
        // listener. A null listener makes the click do nothing, and the song is passed as is, even
        // when null.
        SongSelectListener listener = this.listener;
        SongModel song = this.song;
        if (listener != null) {
            listener.onSongSelected(song);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongModel song = this.song;
        // Mask 0x6 covers the song bit 0x2 and the initial bit 0x4, so views refresh on the first
        // pass even if setSong was never called. After construction the flags are 0x4, and 0x4 &
        // 0x6 is 4, so the views are bound with a null song. A later setSong gives 0x2 & 0x6 = 2.
        // A listener-only change gives 0x1 & 0x6 = 0 and touches no view.
        long songDirty = dirtyFlags & 0x6L;
        String songName;
        String songArtist;
        // With no song, both strings stay null and the text views are cleared.
        if (songDirty != 0 && song != null) {
            songName = song.getName();
            songArtist = song.getArtist();
        } else {
            songName = null;
            songArtist = null;
        }
        // Only the initial pass attaches the click listener, since clickListener is final and
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickLayout.setOnClickListener(clickListener);
        }
        if (songDirty != 0) {
            // The cover binder is called with the song even when it is null.
            SongViewBinder.bindSampleCover(this.albumImage, song);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, songArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, songName);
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
            // Replaces any pending bits with the initial bit. Because 0x4 is inside the 0x6 mask,
            // the song views are still refreshed on the next pass.
            mDirtyFlags = 0x4L;
        }
        //noinspection DoubleCheckedLocking
        requestRebind();
    }
    // flag mapping
    // 0: listener
    // 1: song
    // 2: initial binding

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (6 == variableId) {
            // The cast is unchecked, so a value of the wrong type for id 6 (or for id 5 below)
            // throws ClassCastException.
            setListener((SongSelectListener) variable);
        } else if (5 == variableId) {
            setSong((SongModel) variable);
        } else {
            return false;
        }
        // Only the two known ids reach here and are reported as handled.
        return true;
    }
}
