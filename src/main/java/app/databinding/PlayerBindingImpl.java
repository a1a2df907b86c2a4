/*
 * Implements the player screen binding. It maps the inflated views, wires twelve click listeners
 * and keeps the views in step with four LiveData values from the player view model. A single bit
 * mask, mDirtyFlags, is the shared state that ties the pieces together. Setters and LiveData
 * change callbacks set bits under a lock and ask for a rebind. executeBindings then takes the
 * mask, clears it, and updates only the views whose bits are set. Clicks go through numbered
 * OnClickListener instances to one dispatcher, which calls the current action object at the moment
 * of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.adapter.SongViewBinder;
import actions.PlayerActions;
import app.databinding.adapters.SeekBarBindingAdapter;
import app.res.ViewIds;
import listener.SongListActions;
import viewmodel.PlayerViewModel;

import com.obrinex.musicplayer.audioplayer.music.blur.RealtimeBlurView;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager;
import com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.charcoaldisc.CharcoalDiscView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class PlayerBindingImpl extends PlayerBaseBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to fixed slots 20 to 36 in the bindings array.
     * Slots 0 to 19 belong to views the layout tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.blurView, 20);
        sViewsWithIds.put(ViewIds.statusView, 21);
        sViewsWithIds.put(ViewIds.tool_bar, 22);
        sViewsWithIds.put(ViewIds.view, 23);
        sViewsWithIds.put(ViewIds.horizontalPager, 24);
        sViewsWithIds.put(ViewIds.cs_layout_play, 25);
        sViewsWithIds.put(ViewIds.btnPauseOrResume, 26);
        sViewsWithIds.put(ViewIds.tvSleepTimer, 27);
        sViewsWithIds.put(ViewIds.layout_lyric, 28);
        sViewsWithIds.put(ViewIds.lyric_view, 29);
        sViewsWithIds.put(ViewIds.tv_lyric, 30);
        sViewsWithIds.put(ViewIds.layout_lyric_empty, 31);
        sViewsWithIds.put(ViewIds.appCompatImageView8, 32);
        sViewsWithIds.put(ViewIds.appCompatTextView13, 33);
        sViewsWithIds.put(ViewIds.frameBannerAds, 34);
        sViewsWithIds.put(ViewIds.songListView, 35);
        sViewsWithIds.put(ViewIds.toastView, 36);
    }

    /**
     * Each listener carries a source id, from 1 to 12, that _internalCallbackOnClick switches on.
     * The field names do not always describe the call made: sleepTimerListener, id 10, calls
     * onClickSongListShow.
     */
    public final View.OnClickListener skipPrevListener;
    public final View.OnClickListener themeListener;
    public final View.OnClickListener skipNextListener;
    public final View.OnClickListener songListListener;
    public final View.OnClickListener secondaryListener;
    public final View.OnClickListener favouriteListener;
    public final View.OnClickListener thumbSongListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener playPauseListener;
    public final View.OnClickListener repeatListener;
    public final View.OnClickListener menuListener;
    public final View.OnClickListener sleepTimerListener;
    /**
     * Bit meanings used throughout: 1 song, 2 seek progress, 4 title, 8 artist, 16 the
     * SongListActions variable, 32 the PlayerActions variable, 64 the view model, and 128 full
     * invalidation. The starting value of -1 is replaced by 128 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, covering slot 0 for the root through slot 36 for
        // the toast view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as localFieldId reserves the four observer slots, 0 to 3, that
        // onFieldChange and the updateLiveDataRegistration calls use. Each cast picks a slot, so
        // slot numbers here must agree with sViewsWithIds and with the layout's binding tags.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[32]
                , (AppCompatTextView) bindings[33]
                , (RealtimeBlurView) bindings[20]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[26]
                , (CharcoalDiscView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[25]
                , (CsLayoutClickAnimation) bindings[11]
                , (FrameLayout) bindings[34]
                , (HorizontalPager) bindings[24]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[28]
                , (LinearLayoutCompat) bindings[31]
                , (FrameLayout) bindings[29]
                , (AppCompatSeekBar) bindings[14]
                , (SongListView) bindings[35]
                , (StatusView) bindings[21]
                , (ToastView) bindings[36]
                , (ConstraintLayout) bindings[22]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (PerfectScrollableTextView) bindings[30]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[23]
                , (AppCompatImageView) bindings[1]
        );
        // Clears the binding tags the inflated layout placed on views so the tags do not stay on
        // views after mapping. The root's tag is then replaced with this binding by setRootTag.
        this.imageButtonOne.setTag(null);
        this.imageButtonTwo.setTag(null);
        this.imageButtonThree.setTag(null);
        this.imageButtonFour.setTag(null);
        this.imageButtonSix.setTag(null);
        this.imageButtonSeven.setTag(null);
        this.discView.setTag(null);
        this.contentLayout.setTag(null);
        this.clickAnimation.setTag(null);
        this.imageButtonNine.setTag(null);
        this.imageButtonTen.setTag(null);
        this.imageButtonEleven.setTag(null);
        this.seekBar.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.imageLast.setTag(null);
        setRootTag(root);
        // listeners
        skipPrevListener = new OnClickListener(this, 8);
        themeListener = new OnClickListener(this, 3);
        skipNextListener = new OnClickListener(this, 11);
        songListListener = new OnClickListener(this, 5);
        secondaryListener = new OnClickListener(this, 4);
        favouriteListener = new OnClickListener(this, 12);
        thumbSongListener = new OnClickListener(this, 6);
        backListener = new OnClickListener(this, 1);
        playPauseListener = new OnClickListener(this, 9);
        repeatListener = new OnClickListener(this, 7);
        menuListener = new OnClickListener(this, 2);
        sleepTimerListener = new OnClickListener(this, 10);
        // Sets the full-invalidation bit so the first executeBindings attaches every listener and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and change callbacks use to write the mask.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSong((LiveData<SongModel>) object, fieldId);
            case 1:
                return onChangeSeekProgress((LiveData<Float>) object, fieldId);
            case 2:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 3:
                return onChangeArtist((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setQueueModel(@Nullable PlayerActions value) {
        this.mQueueModel = value;
        synchronized (this) {
            // Bit 32 does not guard any view update in executeBindings. The click dispatcher reads
            // this handler when a click happens, so a new value takes effect at the next click
            // without rebinding any view.
            mDirtyFlags |= 32L;
        }
        // Notifies observers of property id 6, the same id setVariable uses to route back to this
        // setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable SongListActions value) {
        this.mThemeModel = value;
        synchronized (this) {
            // Like bit 32, bit 16 triggers no view update. The value is read only when click ids 4
            // or 5 are dispatched.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPlayerModel(@Nullable PlayerViewModel value) {
        this.mPlayerModel = value;
        synchronized (this) {
            // Bit 64 is part of every LiveData mask (193, 194, 196, 200), so a new view model
            // re-registers and re-reads all four LiveData values.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public final boolean onChangeSeekProgress(LiveData<Float> modelSeekProgress, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Any other id is ignored, and
        // returning false then means no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(LiveData<String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeArtist(LiveData<String> modelArtist, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSong(LiveData<SongModel> modelSong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        final PlayerActions q = mQueueModel;

        switch (sourceId) {
            case 1:
                if (q != null) {
                    q.onBack(view);
                }
                break;
            case 2:
                if (q != null) {
                    q.onMenu(view);
                }
                break;
            case 3:
                if (q != null) {
                    q.onTheme(view);
                }
                break;
            case 4:
                if (mThemeModel != null) {
                    SongListActions a = mThemeModel;
                    a.onPlayingInfoClick(view);
                }
                break;
            case 5:
                if (mThemeModel != null) {
                    SongListActions a = mThemeModel;
                    a.onLyricsClick(view);
                }
                break;
            case 6:
                if (q != null) {
                    q.onThumbSong(view);
                }
                break;
            case 7:
                if (q != null) {
                    q.onClickRepeat(view);
                }
                break;
            case 8:
                if (q != null) {
                    q.onClickSkipToPrev(view);
                }
                break;
            case 9:
                if (q != null) {
                    q.onClickPlayOrPause(view);
                }
                break;
            case 10:
                if (q != null) {
                    q.onClickSongListShow(view);
                }
                break;
            case 11:
                if (q != null) {
                    q.onClickSkipToNext(view);
                }
                break;
            case 12:
                if (q != null) {
                    q.onFavourite(view);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so a change that arrives while
            // views are being updated sets its bit again and causes a further pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final PlayerViewModel model = mPlayerModel;
        // data
        SongModel song = null;
        String modelTitle = null;
        String songName = null;
        String songArtist = null;
        String modelArtist = null;
        Float modelSeekProgress = null;

        // 193 is 128, 64 and 1 combined. For example, a mask of 2, after only the seek progress
        // changed, gives 2 & 193 = 0 and 2 & 194 = 2, so only the seek block runs. A mask of 64,
        // after a new view model, runs all four blocks.
        if ((dirtyFlags & 193L) != 0L) {
            final LiveData modelSong = (model != null) ? model.getSong() : null;
            // Registers this binding as observer of the song LiveData in slot 0, replacing any
            // earlier source in that slot. Passing null, when there is no model, leaves the slot
            // without a source.
            updateLiveDataRegistration(0, modelSong);

            if (modelSong != null) {
                song = (SongModel) modelSong.getValue();
            }
            // A missing song leaves the name and artist null, and the binding calls below then set
            // those text views to null.
            if (song != null) {
                songName = song.getName();
                songArtist = song.getArtist();
            }
        }

        if ((dirtyFlags & 194L) != 0L) {
            final LiveData modelSeek = (model != null) ? model.getSeekProgress() : null;
            updateLiveDataRegistration(1, modelSeek);
            if (modelSeek != null) {
                modelSeekProgress = (Float) modelSeek.getValue();
            }
        }

        if ((dirtyFlags & 196L) != 0L) {
            final LiveData modelTitleLiveData = (model != null) ? model.getTitle() : null;
            updateLiveDataRegistration(2, modelTitleLiveData);
            if (modelTitleLiveData != null) {
                modelTitle = (String) modelTitleLiveData.getValue();
            }
        }

        if ((dirtyFlags & 200L) != 0L) {
            final LiveData modelArtistLiveData = (model != null) ? model.getArtist() : null;
            updateLiveDataRegistration(3, modelArtistLiveData);
            if (modelArtistLiveData != null) {
                modelArtist = (String) modelArtistLiveData.getValue();
            }

        }

        // Listeners are attached only on a full invalidation, since their objects never change
        // after construction. Handlers are looked up at click time, so swapping handlers needs no
        // reattachment.
        if ((dirtyFlags & 128L) != 0) {
            // listeners
            imageButtonOne.setOnClickListener(menuListener);
            imageButtonTwo.setOnClickListener(skipNextListener);
            imageButtonThree.setOnClickListener(skipPrevListener);
            imageButtonFour.setOnClickListener(sleepTimerListener);
            imageButtonSix.setOnClickListener(favouriteListener);
            imageButtonSeven.setOnClickListener(repeatListener);
            clickAnimation.setOnClickListener(playPauseListener);
            imageButtonNine.setOnClickListener(backListener);
            imageButtonTen.setOnClickListener(thumbSongListener);
            imageButtonEleven.setOnClickListener(themeListener);
            textSix.setOnClickListener(songListListener);
            textSeven.setOnClickListener(secondaryListener);
        }

        // The same 193 mask as the read above, so the disc, the two song text views and the small
        // cover always update together with the song value they were read from.
        if ((dirtyFlags & 193L) != 0) {
            SongViewBinder.bindCharcoalDisc(discView, song);
            TextViewBindingAdapter.setText(this.textOne, songArtist);
            TextViewBindingAdapter.setText(this.textFive, songName);
            SongViewBinder.bindCoverSmall(this.imageLast, song);
        }
        if ((dirtyFlags & 194L) != 0) {
            // Takes the boxed Float read from slot 1. It is null when there is no model, or when
            // that LiveData holds no value.
            SeekBarBindingAdapter.setProgress(this.seekBar, modelSeekProgress);
        }
        if ((dirtyFlags & 196L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, modelTitle);
        }
        if ((dirtyFlags & 200L) != 0) {
            TextViewBindingAdapter.setText(this.textThree, modelArtist);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten, not combined, with 128. Bit 128 alone still passes every
            // mask test in executeBindings, so every block runs.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (6 == variableId) {
            setQueueModel((PlayerActions) variable);
        } else if (17 == variableId) {
            setThemeModel((SongListActions) variable);
        } else if (18 == variableId) {
            setPlayerModel((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
