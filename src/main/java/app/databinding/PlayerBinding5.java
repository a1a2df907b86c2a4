/*
 * Connects the music player screen to a player view model, two action handlers and twelve click
 * targets. Setting the player model, or a change in any of its five LiveData values, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then copies and clears the bits under the
 * lock. It re-registers and reads only the LiveData whose bits are set, and pushes their values
 * into text views, covers and the seek bar. Clicks go through numbered OnClickListener objects
 * back into _internalCallbackOnClick, which looks up the current action handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import listener.SongListActions;
import app.adapter.SongViewBinder;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager;
import com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;
import com.makeramen.roundedimageview.RoundedImageView;
import actions.PlayerActions;
import app.databinding.adapters.SeekBarBindingAdapter;
import app.res.ViewIds;
import viewmodel.PlayerViewModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class PlayerBinding5 extends PlayerBindingBase implements OnClickListener.Listener {

    /**
     * No included layouts, so slots come only from binding tags and the id table.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots 22 through 41 hold the views reached by id, and slots 0 through 21 are filled from
        // binding tags. Together that makes the 42 slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.statusView, 22);
        viewsWithIds.put(ViewIds.tool_bar, 23);
        viewsWithIds.put(ViewIds.view, 24);
        viewsWithIds.put(ViewIds.horizontalPager, 25);
        viewsWithIds.put(ViewIds.cs_layout_play, 26);
        viewsWithIds.put(ViewIds.appCompatImageView4, 27);
        viewsWithIds.put(ViewIds.btnPauseOrResume, 28);
        viewsWithIds.put(ViewIds.appCompatImageView3, 29);
        viewsWithIds.put(ViewIds.tvSleepTimer, 30);
        viewsWithIds.put(ViewIds.appCompatTextView3, 31);
        viewsWithIds.put(ViewIds.csPlayNext, 32);
        viewsWithIds.put(ViewIds.layout_lyric, 33);
        viewsWithIds.put(ViewIds.lyric_view, 34);
        viewsWithIds.put(ViewIds.tv_lyric, 35);
        viewsWithIds.put(ViewIds.layout_lyric_empty, 36);
        viewsWithIds.put(ViewIds.appCompatImageView8, 37);
        viewsWithIds.put(ViewIds.appCompatTextView13, 38);
        viewsWithIds.put(ViewIds.frameBannerAds, 39);
        viewsWithIds.put(ViewIds.songListView, 40);
        viewsWithIds.put(ViewIds.toastView, 41);
    }

    /**
     * These twelve listeners are created once in the constructor with fixed ids 1 to 12. They are
     * attached to views only in the 0x100 pass of executeBindings. The number each one carries,
     * not the field name, decides which handler method a click reaches.
     */
    public final View.OnClickListener menuClickListener;
    public final View.OnClickListener songListClickListener;
    public final View.OnClickListener thumbSongClickListener;
    public final View.OnClickListener themeClickListener;
    public final View.OnClickListener skipNextClickListener;
    public final View.OnClickListener lyricAddClickListener;
    public final View.OnClickListener favouriteClickListener;
    public final View.OnClickListener skipPrevClickListener;
    public final View.OnClickListener repeatClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener playPauseClickListener;
    public final View.OnClickListener lyricShowClickListener;

    /**
     * Bit meanings: 0x1 current song, 0x2 progress, 0x4 lyric text, 0x8 sleep timer, 0x10 next
     * song, 0x20 playlist actions, 0x40 player actions, 0x80 player model, 0x100 full
     * invalidation. It starts with all bits set until the constructor's invalidateAll sets it to
     * 0x100.
     */
    public long dirtyFlags = -1L;

    public PlayerBinding5(DataBindingComponent dataBindingComponent, View root) {
        // A view absent from the layout leaves its slot null, and the casts below pass that null
        // on unchanged.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 42, includes, viewsWithIds));
    }

    public PlayerBinding5(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed field slots. It matches the five
        // updateLiveDataRegistration slots (0 to 4) in executeBindings and the five cases in
        // onFieldChange.
        super(dataBindingComponent, root, 5, (AppCompatImageView) bindings[3]
                ,(AppCompatImageView) bindings[29], (AppCompatImageView) bindings[27]
                ,(AppCompatImageView) bindings[11], (AppCompatImageView) bindings[37], (AppCompatTextView) bindings[38]
                ,(AppCompatTextView) bindings[31], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[28]
                ,(ConstraintLayout) bindings[0], (ConstraintLayout) bindings[26], (CsLayoutClickAnimation) bindings[10]
                ,(ConstraintLayout) bindings[32], (CsLayoutClickAnimation) bindings[12], (CsLayoutClickAnimation) bindings[9]
                ,(FrameLayout) bindings[39], (HorizontalPager) bindings[25], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4]
                ,(ConstraintLayout) bindings[33], (LinearLayoutCompat) bindings[36], (FrameLayout) bindings[34]
                ,(RoundedImageView) bindings[19], (AppCompatSeekBar) bindings[13]
                ,(SongListView) bindings[40], (StatusView) bindings[22], (ToastView) bindings[41]
                ,(ConstraintLayout) bindings[23], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[21]
                ,(AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (PerfectScrollableTextView) bindings[35]
                ,(AppCompatTextView) bindings[30], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20]
                ,(AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (View) bindings[24], (AppCompatImageView) bindings[1]
        );
        // Clears the binding tags left on the tag-mapped views, since mapping no longer needs
        // them.
        this.btnPrev.setTag(null);
        this.btnRepeat.setTag(null);
        this.iconTheme.setTag(null);
        this.iconSleep.setTag(null);
        this.layoutControls.setTag(null);
        this.animPlay.setTag(null);
        this.animPrev.setTag(null);
        this.animRepeat.setTag(null);
        this.imageBack.setTag(null);
        this.imageClose.setTag(null);
        this.imageLyricEmpty.setTag(null);
        this.imageCover.setTag(null);
        this.seekBar.setTag(null);
        this.textSleepTimer.setTag(null);
        this.textTimeCurrent.setTag(null);
        this.textTimeTotal.setTag(null);
        this.textLyricTitle.setTag(null);
        this.textSkipRight.setTag(null);
        this.textRepeatLabel.setTag(null);
        this.textShuffleLabel.setTag(null);
        this.textQueueLabel.setTag(null);
        this.imageAction.setTag(null);
        setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on; changing a
        // number here reroutes that click to a different handler method. For example, id 10 on
        // songListClickListener reaches onClickSongListShow.
        this.menuClickListener = new OnClickListener(this, 2);
        this.songListClickListener = new OnClickListener(this, 10);
        this.thumbSongClickListener = new OnClickListener(this, 6);
        this.themeClickListener = new OnClickListener(this, 3);
        this.skipNextClickListener = new OnClickListener(this, 11);
        this.lyricAddClickListener = new OnClickListener(this, 4);
        this.favouriteClickListener = new OnClickListener(this, 12);
        this.skipPrevClickListener = new OnClickListener(this, 8);
        this.repeatClickListener = new OnClickListener(this, 7);
        this.backClickListener = new OnClickListener(this, 1);
        this.playPauseClickListener = new OnClickListener(this, 9);
        this.lyricShowClickListener = new OnClickListener(this, 5);
        // Sets the flags to 0x100, which every mask in executeBindings includes. The first pass
        // therefore attaches the listeners and binds every value, and the values stay empty while
        // no player model is set.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        // The case number is the slot given to updateLiveDataRegistration for that LiveData; each
        // case sets the matching dirty bit. Unknown slots return false, so no rebind follows.
        switch (i) {
            case 0:
                return onChangeCurrentSong((LiveData) o, i2);
            case 1:
                return onChangeProgress((LiveData) o, i2);
            case 2:
                return onChangeLyric((LiveData) o, i2);
            case 3:
                return onChangeSleepTimer((LiveData) o, i2);
            case 4:
                return onChangeNextSong((LiveData) o, i2);
        }
        return false;
    }

    private boolean onChangeProgress(LiveData<Float> observable, int i2) {
        // Only change id 0 is handled. Returning true tells the base class the change needs a
        // rebind; any other id returns false and the event is dropped.
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLyric(LiveData<String> observable, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSleepTimer(LiveData<String> observable, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 drives the current-song section of executeBindings, which rewrites the title, the
     * artist text and the small cover together.
     */
    private boolean onChangeCurrentSong(LiveData<SongModel> observable, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the next-song section, which rebinds its cover, artist and name together.
     */
    private boolean onChangeNextSong(LiveData<SongModel> observable, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSettingsModel(PlayerActions settingsModel) {
        // The field is written before the flag is raised. No view binding reads 0x40, so this
        // handler only matters when _internalCallbackOnClick reads the field on a click.
        this.mPlayerActions = settingsModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 6 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPlaylistModel(SongListActions controlsPresenter) {
        // Same pattern with bit 0x20: no view depends on it, and clicks 4 and 5 read this field
        // when they happen.
        this.mControlsPresenter = controlsPresenter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPlayerModel(PlayerViewModel playerModel) {
        // 0x80 is in every LiveData mask, so after a new player model the next pass re-registers
        // all five slots on the new model's LiveData objects, dropping observation of the old
        // ones. With null, all five slots are unregistered and the views get empty values.
        this.mPlayerViewModel = playerModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {

        // Ids 4 and 5 go to the playlist actions, and every other id goes to the player actions.
        // When the relevant handler is null, the click does nothing.
        switch (i) {
            case 1: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onBack(view);
                }
                break;
            }
            case 2: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onMenu(view);
                }
                break;
            }
            case 3: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onTheme(view);
                }
                break;
            }
            case 4: {
                // Reads the field at click time, so a handler set after the listeners were
                // attached is still the one called.
                SongListActions controlsPresenter = this.mControlsPresenter;
                if (controlsPresenter != null) {
                    controlsPresenter.onPlayingInfoClick(view);
                }
                break;
            }
            case 5: {
                SongListActions controlsPresenter = this.mControlsPresenter;
                // controlsPresenter != null
                boolean controlsPresenterJavaLangObjectNull;

                controlsPresenterJavaLangObjectNull = (controlsPresenter) != (null);
                if (controlsPresenterJavaLangObjectNull) {
                    controlsPresenter.onLyricsClick(view);
                }
                break;
            }
            case 6: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onThumbSong(view);
                }
                break;
            }
            case 7: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onClickRepeat(view);
                }
                break;
            }
            case 8: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onClickSkipToPrev(view);
                }
                break;
            }
            case 9: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onClickPlayOrPause(view);
                }
                break;
            }
            case 10: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onClickSongListShow(view);
                }
                break;
            }
            case 11: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onClickSkipToNext(view);
                }
                break;
            }
            case 12: {
                PlayerActions settingsModel = this.mPlayerActions;
                // settingsModel != null
                boolean settingsModelJavaLangObjectNull;

                settingsModelJavaLangObjectNull = (settingsModel) != (null);
                if (settingsModelJavaLangObjectNull) {
                    settingsModel.onFavourite(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and resetting the bits under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Float progressFloat = null;
        java.lang.String currentSongName = null;
        PlayerViewModel playerModel = this.mPlayerViewModel;
        java.lang.String nextSongArtist = null;
        java.lang.String lyricPlayOrPauseString = null;
        java.lang.String sleepTimerTimerString = null;
        java.lang.String currentSongArtist = null;
        SongModel nextSongValue = null;
        java.lang.String nextSongNameToString = null;
        SongModel currentSongValue = null;
        LiveData progressValue;
        LiveData nextSongValue1;
        LiveData sleepTimerValue;
        LiveData currentSongValue1;
        LiveData lyricPlayOrPause;

        // 0x19f is the union of the five value masks below. It leaves out 0x20 and 0x40, so
        // setting only an action handler skips every read. Example: a progress update sets 0x2.
        // Both 0x2 & 0x19f and 0x2 & 0x182 are nonzero, while 0x2 & 0x181, 0x184, 0x188 and 0x190
        // are all zero. So only the progress value is read, and only the seek bar is written.
        if ((dirtyFlags & 0x19fL) != 0) {

            // This section runs for the current-song bit, a new player model (0x80) or a full
            // invalidation (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (playerModel != null) {
                        currentSongValue1 = playerModel.getCurrentSong();
                    }
                    else {
                        currentSongValue1 = null;
                    }
                    // Re-registering on each run keeps the observer on whatever LiveData the
                    // current model returns. Passing null removes the previous observer from slot
                    // 0.
                    updateLiveDataRegistration(0, currentSongValue1);


                    if (currentSongValue1 != null) {
                        // getValue is null before the LiveData first receives a value, and then
                        // the name and artist stay null.
                        currentSongValue = (SongModel) currentSongValue1.getValue();
                    }


                    if (currentSongValue != null) {
                        currentSongName = currentSongValue.getName();
                        currentSongArtist = currentSongValue.getArtist();
                    }
            }
            // Same shape for progress in slot 1. It runs on 0x2, 0x80 or 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (playerModel != null) {
                        progressValue = playerModel.getProgress();
                    }
                    else {
                        progressValue = null;
                    }
                    updateLiveDataRegistration(1, progressValue);


                    // A null LiveData or value leaves progressFloat null, and that null is still
                    // passed to bindProgress below.
                    if (progressValue != null) {
                        progressFloat = (Float) progressValue.getValue();
                    }
            }
            // Lyric text uses slot 2 and bit 0x4; the read string goes to textTimeTotal.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (playerModel != null) {
                        lyricPlayOrPause = playerModel.getLyricPlayOrPause();
                    }
                    else {
                        lyricPlayOrPause = null;
                    }
                    updateLiveDataRegistration(2, lyricPlayOrPause);


                    if (lyricPlayOrPause != null) {
                        lyricPlayOrPauseString = (java.lang.String) lyricPlayOrPause.getValue();
                    }
            }
            // Sleep timer uses slot 3 and bit 0x8; the read string goes to textLyricTitle.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (playerModel != null) {
                        sleepTimerValue = playerModel.getSleepTimer();
                    }
                    else {
                        sleepTimerValue = null;
                    }
                    updateLiveDataRegistration(3, sleepTimerValue);


                    if (sleepTimerValue != null) {
                        sleepTimerTimerString = (java.lang.String) sleepTimerValue.getValue();
                    }
            }
            // Next song uses slot 4 and bit 0x10, and reads the model once for its cover, name and
            // artist.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (playerModel != null) {
                        nextSongValue1 = playerModel.getNextSong();
                    }
                    else {
                        nextSongValue1 = null;
                    }
                    updateLiveDataRegistration(4, nextSongValue1);


                    if (nextSongValue1 != null) {
                        nextSongValue = (SongModel) nextSongValue1.getValue();
                    }


                    if (nextSongValue != null) {
                        nextSongNameToString = nextSongValue.getName();
                        nextSongArtist = nextSongValue.getArtist();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. Later passes neither detach nor
        // replace them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnPrev.setOnClickListener(this.menuClickListener);
            this.btnRepeat.setOnClickListener(this.songListClickListener);
            this.iconTheme.setOnClickListener(this.favouriteClickListener);
            this.iconSleep.setOnClickListener(this.repeatClickListener);
            this.animPlay.setOnClickListener(this.playPauseClickListener);
            this.animPrev.setOnClickListener(this.skipNextClickListener);
            this.animRepeat.setOnClickListener(this.skipPrevClickListener);
            this.imageBack.setOnClickListener(this.backClickListener);
            this.imageClose.setOnClickListener(this.thumbSongClickListener);
            this.imageLyricEmpty.setOnClickListener(this.themeClickListener);
            this.textShuffleLabel.setOnClickListener(this.lyricShowClickListener);
            this.textQueueLabel.setOnClickListener(this.lyricAddClickListener);
        }
        // Each write block uses the same mask as its read block above, so a view is written only
        // in passes where its value was just read. A mismatched mask would write the still-null
        // local into the view.
        if ((dirtyFlags & 0x190L) != 0) {

            // When there is no next song, the model and both strings are null and are passed on as
            // null. Passing null text to the two text views clears them.
            SongViewBinder.bindSampleCover(this.imageCover, nextSongValue);
            TextViewBindingAdapter.setText(this.textTimeCurrent, nextSongArtist);
            TextViewBindingAdapter.setText(this.textRepeatLabel, nextSongNameToString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            SeekBarBindingAdapter.bindProgress(this.seekBar, progressFloat);
        }
        // The current-song title, artist and small cover are written together, because all three
        // come from the one SongModel read under 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.textSleepTimer, currentSongArtist);
            TextViewBindingAdapter.setText(this.textSkipRight, currentSongName);
            SongViewBinder.bindCoverSmall(this.imageAction, currentSongValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.textTimeTotal, lyricPlayOrPauseString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.textLyricTitle, sleepTimerTimerString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set, including the action-handler bits 0x20 and 0x40,
            // for which executeBindings reads no value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs and discards the other pending bits. That is harmless
            // because 0x100 alone already selects every section.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (6 == variableId) {
            setSettingsModel((PlayerActions) variable);
        } else if (17 == variableId) {
            setPlaylistModel((SongListActions) variable);
        } else if (18 == variableId) {
            // 18 matches the id setPlayerModel passes to notifyPropertyChanged.
            setPlayerModel((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
