/*
 * Binds the now-playing screen to three models: a PlayerViewModel whose five LiveData streams feed
 * the views, and a PlayerActions and a SongListActions that receive clicks. Setters and LiveData
 * notifications only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, rereads only the streams whose
 * masks match, re-registers their observers and pushes the values into the views. Clicks pass
 * through eleven OnClickListener objects that call back into _internalCallbackOnClick with a
 * numeric source id, which picks the handler from whichever model field is set at that moment.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import actions.PlayerActions;
import app.databinding.adapters.SeekBarBindingAdapter;
import listener.SongListActions;
import app.adapter.SongViewBinder;
import viewmodel.PlayerViewModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every generated OnClickListener routes its click
 * back into this object rather than holding a handler of its own.
 */
public class NowPlayingBindingImpl extends NowPlayingBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts are bound as child bindings.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * The number in each callback's name is not its source id. mCallback2, for example, is built
     * with id 8, and that id, not the name, selects the case in _internalCallbackOnClick.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback9;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback4;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback7;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback8;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback5;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback10;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback6;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;

    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback11;

    // bits 0-4: observed LiveData fields, bits 5-7: bound variables, bit 8: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills. The
        // slots used here run from 21 to 39, inside the size of 40 passed in the constructor, and
        // a duplicated slot would make two ids resolve to one array entry.
        sViewsWithIds.put(app.res.ViewIds.statusView, 21);
        sViewsWithIds.put(app.res.ViewIds.tool_bar, 22);
        sViewsWithIds.put(app.res.ViewIds.view, 23);
        sViewsWithIds.put(app.res.ViewIds.horizontalPager, 24);
        sViewsWithIds.put(app.res.ViewIds.cs_layout_play, 25);
        sViewsWithIds.put(app.res.ViewIds.view234, 26);
        sViewsWithIds.put(app.res.ViewIds.btnPauseOrResume, 27);
        sViewsWithIds.put(app.res.ViewIds.tvSleepTimer, 28);
        sViewsWithIds.put(app.res.ViewIds.appCompatTextView3, 29);
        sViewsWithIds.put(app.res.ViewIds.csPlayNext, 30);
        sViewsWithIds.put(app.res.ViewIds.layout_lyric, 31);
        sViewsWithIds.put(app.res.ViewIds.lyric_view, 32);
        sViewsWithIds.put(app.res.ViewIds.tv_lyric, 33);
        sViewsWithIds.put(app.res.ViewIds.layout_lyric_empty, 34);
        sViewsWithIds.put(app.res.ViewIds.appCompatImageView8, 35);
        sViewsWithIds.put(app.res.ViewIds.appCompatTextView13, 36);
        sViewsWithIds.put(app.res.ViewIds.frameBannerAds, 37);
        sViewsWithIds.put(app.res.ViewIds.songListView, 38);
        sViewsWithIds.put(app.res.ViewIds.toastView, 39);
    }

    /**
     * Lets mapBindings walk the inflated tree once and collect 40 views into an array, which the
     * three-argument constructor then unpacks by index.
     */
    public NowPlayingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed to super is the number of LiveData fields this binding can observe, matching
     * the local field ids 0 to 4 used by updateLiveDataRegistration and onFieldChange. Each array
     * index below must agree with the slot mapBindings gave that view. Otherwise the cast throws
     * ClassCastException, or a different view of the same type is bound.
     */
    public NowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[37]
                , (com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
                , (android.widget.FrameLayout) bindings[32]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
                , (com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView) bindings[38]
                , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[21]
                , (com.obrinex.musicplayer.audioplayer.music.views.ToastView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // mapBindings has already used the layout tags to locate these views, so the tags are
        // cleared here.
        this.ivPrev.setTag(null);
        this.ivPlay.setTag(null);
        this.ivNext.setTag(null);
        this.ivRepeat.setTag(null);
        this.ivAlbum.setTag(null);
        this.controlsLayout.setTag(null);
        this.btnPlayAnim.setTag(null);
        this.btnNextAnim.setTag(null);
        this.ivPlaylist.setTag(null);
        this.ivQueue.setTag(null);
        this.rivCover.setTag(null);
        this.seekBar2.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvLyricsHint.setTag(null);
        this.tvQueueCount.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvGenre.setTag(null);
        this.tvYear.setTag(null);
        this.ivLyrics.setTag(null);
        // Tags the root view with this binding, which is how the data binding library later finds
        // the binding from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 8);
        // Each listener forwards the clicked view and its second argument to
        // _internalCallbackOnClick. The ids 1 to 11 each appear once, matching the eleven switch
        // cases.
        mCallback9 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 10);
        mCallback10 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 11);
        mCallback11 = new OnClickListener(this, 7);
        // Replaces the field's starting value of -1 with only the full-rebind bit 0x100. Every
        // mask in executeBindings includes that bit, so the first pass reads all five streams and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use, so a bit set
     * on another thread is seen. Any nonzero value counts as pending, including bits 0x20 and
     * 0x40, which no view depends on.
     */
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
            // Assigns instead of OR-ing, because 0x100 already selects every branch of
            // executeBindings and other bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stores the value in settingsModel, which most click cases read at click time; while it is
     * null those clicks are dropped. Sets bit 0x40, notifies property observers and schedules a
     * rebind.
     */
    @Override
    public void setSettingsModel(@androidx.annotation.Nullable PlayerActions settingsModel) {
        this.settingsModel = settingsModel;
        synchronized (this) {
            // No mask in executeBindings tests 0x40, so the rebind this requests changes no view;
            // the new model matters only when a click reads settingsModel.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Stores the value in playlistModel, which source ids 4 and 5 read at click time. Sets bit 0x20.
     */
    @Override
    public void setPlaylistModel(@androidx.annotation.Nullable SongListActions playlistModel) {
        this.playlistModel = playlistModel;
        synchronized (this) {
            // As with 0x40, no mask in executeBindings contains 0x20, so the rebind requested here
            // updates no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Stores the value in playerModel, the source of every LiveData read in executeBindings. Bit
     * 0x80 is part of all five field masks, so a new value rereads and re-registers them all. Null
     * unregisters them and passes null values to the views.
     */
    @Override
    public void setPlayerModel(@androidx.annotation.Nullable PlayerViewModel playerModel) {
        this.playerModel = playerModel;
        synchronized (this) {
            // Example: setting a model when nothing else is dirty leaves dirtyFlags at 0x80. 0x80
            // & 0x181 through 0x80 & 0x190 are all nonzero, while 0x80 & 0x100 is zero, so the
            // five streams are reread but the click listeners are not reattached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument that executeBindings gives to updateLiveDataRegistration,
     * from 0 to 4; any other id returns false. A true result asks the base class to schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setSong((androidx.lifecycle.LiveData<SongModel>) object, fieldId);
            case 1:
                return setProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2:
                return setTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return setArtist((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return setSongList((androidx.lifecycle.LiveData<SongModel>) object, fieldId);
        }
        return false;
    }

    private boolean setSong(androidx.lifecycle.LiveData<SongModel> SongModel, int fieldId) {
        // Only fieldId 0, the change a LiveData observer reports, marks the field dirty. The
        // LiveData argument itself is not read, since executeBindings fetches the stream again
        // from playerModel.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setProgress(androidx.lifecycle.LiveData<java.lang.Float> observableValue, int fieldId) {
        // Field 1 is the stream registered from getProgress, so bit 0x2 refreshes only seekBar2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean setTitle(androidx.lifecycle.LiveData<java.lang.String> observableValue, int fieldId) {
        // Field 2 is the stream registered from getLyricsHint, so bit 0x4 refreshes tvLyricsHint.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean setArtist(androidx.lifecycle.LiveData<java.lang.String> observableValue, int fieldId) {
        // Field 3 is the stream registered from getQueueCount, so bit 0x8 refreshes tvQueueCount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean setSongList(androidx.lifecycle.LiveData<SongModel> SongModel, int fieldId) {
        // Field 4 is registered from getNextSong, so bit 0x10 rereads that stream; unlike the
        // other four handlers, this one is public.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the base class when pending bindings execute; it reads and applies only what the
     * captured bits select.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a stream that is absent or has no value yet passes null to
        // its views. Each view update below runs only under the same mask that set its value, so
        // an unread value is never written.
        java.lang.String playerViewModelCurrentSongGetArtist = null;
        SongModel currentSongValue = null;
        java.lang.String currentSongValueGetName = null;
        SongModel nextSongValue = null;
        java.lang.String playerViewModelCurrentSongGetName = null;
        java.lang.String playerViewModelNextSongGetArtist = null;
        java.lang.Float progressValue = null;
        java.lang.String lyricsHintValue = null;
        java.lang.String queueCountValue = null;
        // Read once into a local so the whole pass uses one model even if setPlayerModel runs
        // meanwhile.
        PlayerViewModel playerModel = this.playerModel;

        // Mask 0x181 is field 0's bit, plus 0x80 for a new playerModel, plus 0x100 for a full
        // rebind; the current-song stream is reread when any of them is set.
        if ((dirtyFlags & 0x181L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // read playerModel.currentSong
                LiveData<SongModel> playerModelCurrentSong = null;
                if (playerModel != null) {
                    playerModelCurrentSong = playerModel.getCurrentSong();
                }
                // Registering null when playerModel or its stream is absent drops the observer on
                // the previous LiveData, so an old model cannot keep marking field 0 dirty.
                updateLiveDataRegistration(0, playerModelCurrentSong);


                // getValue() is null until the stream holds a value; in that case the name, the
                // artist and the small cover below are all passed null.
                if (playerModelCurrentSong != null) {
                    // read playerModel.currentSong.getValue()
                    currentSongValue = playerModelCurrentSong.getValue();
                }


                if ((dirtyFlags & 0x181L) != 0) {
                    if (currentSongValue != null) {
                        // read playerModel.currentSong.getValue().getName()
                        currentSongValueGetName = currentSongValue.getName();
                        // read playerModel.currentSong.getValue().getArtist()
                        playerViewModelCurrentSongGetArtist = currentSongValue.getArtist();
                    }
                }
            }
        }
        // Example: if only the progress stream emits, dirtyFlags is 0x2. Only 0x182 overlaps it,
        // so just the seek bar is updated and the other four streams are not touched.
        if ((dirtyFlags & 0x182L) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {
                // read playerModel.progress
                LiveData<java.lang.Float> playerModelProgress = null;
                if (playerModel != null) {
                    playerModelProgress = playerModel.getProgress();
                }
                // The same registration rule as field 0 applies: null drops the previous observer.
                updateLiveDataRegistration(1, playerModelProgress);


                if (playerModelProgress != null) {
                    // read playerModel.progress.getValue()
                    progressValue = playerModelProgress.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            if ((dirtyFlags & 0x184L) != 0) {
                // read playerModel.lyricsHint
                LiveData<java.lang.String> playerModelLyricsHint = null;
                if (playerModel != null) {
                    playerModelLyricsHint = playerModel.getLyricsHint();
                }
                updateLiveDataRegistration(2, playerModelLyricsHint);


                if (playerModelLyricsHint != null) {
                    // read playerModel.lyricsHint.getValue()
                    lyricsHintValue = playerModelLyricsHint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            if ((dirtyFlags & 0x188L) != 0) {
                // read playerModel.queueCount
                LiveData<java.lang.String> playerModelQueueCount = null;
                if (playerModel != null) {
                    playerModelQueueCount = playerModel.getQueueCount();
                }
                updateLiveDataRegistration(3, playerModelQueueCount);


                if (playerModelQueueCount != null) {
                    // read playerModel.queueCount.getValue()
                    queueCountValue = playerModelQueueCount.getValue();
                }
            }
        }
        // The next song's value feeds the cover image and two text views, which are updated under
        // the same 0x190 mask below.
        if ((dirtyFlags & 0x190L) != 0) {

                // read playerModel.nextSong
                LiveData<SongModel> playerModelNextSong = null;
                if (playerModel != null) {
                    playerModelNextSong = playerModel.getNextSong();
                }
                updateLiveDataRegistration(4, playerModelNextSong);


                if (playerModelNextSong != null) {
                    // read playerModel.nextSong.getValue()
                    nextSongValue = playerModelNextSong.getValue();
                }


                if (nextSongValue != null) {
                    // read playerModel.nextSong.getValue().getArtist()
                    playerViewModelNextSongGetArtist = nextSongValue.getArtist();
                    // read playerModel.nextSong.getValue().getName()
                    playerViewModelCurrentSongGetName = nextSongValue.getName();
                }
        }
        // Only the full-rebind bit attaches the listeners. The setters never set 0x100, so the
        // listeners stay attached across model changes, and the handler is chosen at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivPrev.setOnClickListener(mCallback6);
            this.ivPlay.setOnClickListener(mCallback3);
            this.ivNext.setOnClickListener(mCallback2);
            this.ivRepeat.setOnClickListener(mCallback5);
            this.ivAlbum.setOnClickListener(mCallback11);
            this.btnPlayAnim.setOnClickListener(mCallback10);
            this.btnNextAnim.setOnClickListener(mCallback4);
            this.ivPlaylist.setOnClickListener(mCallback1);
            this.ivQueue.setOnClickListener(mCallback9);
            this.tvGenre.setOnClickListener(mCallback7);
            this.tvYear.setOnClickListener(mCallback8);
        }
        // Each block writes only when its mask matched above, so its inputs were read fresh in
        // this pass.
        if ((dirtyFlags & 0x190L) != 0) {
            SongViewBinder.bindCover(this.rivCover, nextSongValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, playerViewModelNextSongGetArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtistName, playerViewModelCurrentSongGetName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // SeekBarBindingAdapter.setProgress receives a boxed Float, which is null when the
            // stream has no value.
            SeekBarBindingAdapter.setProgress(this.seekBar2, progressValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, playerViewModelCurrentSongGetArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, currentSongValueGetName);
            SongViewBinder.bindCoverSmall(this.ivLyrics, currentSongValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLyricsHint, lyricsHintValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueueCount, queueCountValue);
        }
    }

    /**
     * Dispatch target for every OnClickListener created with this; sourceId is the number passed
     * there. Each case copies its field to a local once, so a setter running between the null
     * check and the call cannot cause a NullPointerException. When no handler is set, the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 11 match those given to the eleven listeners in the constructor; an id
        // outside that range matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PlayerActions playerActions = settingsModel;
                boolean playerActionsJavaLangObjectNull = false;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean playerActionsJavaLangObjectNull = false;
                PlayerActions playerActions = settingsModel;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onMenu(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PlayerActions playerActions = settingsModel;
                boolean playerActionsJavaLangObjectNull = false;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onTheme(callbackArg_0);
                }
                break;
            }
            // Ids 4 and 5 go to the SongListActions held in playlistModel; the others go to the
            // PlayerActions in settingsModel.
            case 4: {
                // localize variables for thread safety
                boolean songListActionsJavaLangObjectNull = false;
                SongListActions songListActions = playlistModel;

                songListActionsJavaLangObjectNull = (songListActions) != (null);
                if (songListActionsJavaLangObjectNull) {
                    songListActions.onPlayingInfoClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean songListActionsJavaLangObjectNull = false;
                SongListActions songListActions = playlistModel;

                songListActionsJavaLangObjectNull = (songListActions) != (null);
                if (songListActionsJavaLangObjectNull) {
                    songListActions.onLyricsClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                PlayerActions playerActions = settingsModel;
                boolean playerActionsJavaLangObjectNull = false;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onThumbSong(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                PlayerActions playerActions = settingsModel;
                boolean playerActionsJavaLangObjectNull = false;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onClickRepeat(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                PlayerActions playerActions = settingsModel;
                boolean playerActionsJavaLangObjectNull = false;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onClickSkipToPrev(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean playerActionsJavaLangObjectNull = false;
                PlayerActions playerActions = settingsModel;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onClickPlayOrPause(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                PlayerActions playerActions = settingsModel;
                boolean playerActionsJavaLangObjectNull = false;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onClickSongListShow(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                boolean playerActionsJavaLangObjectNull = false;
                PlayerActions playerActions = settingsModel;

                playerActionsJavaLangObjectNull = (playerActions) != (null);
                if (playerActionsJavaLangObjectNull) {
                    playerActions.onClickSkipToNext(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Every variableId returns false, reporting the variable as unknown, so the three models can
     * only be given through the typed setters above.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
