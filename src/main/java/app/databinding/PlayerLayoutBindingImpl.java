/*
 * Binds the player screen to a PlayerViewModel and sends its taps to a PlayerActions or
 * SongListActions handler. The constructor maps the inflated layout into a 36-slot array, hands
 * the views to the superclass, creates twelve click forwarders each tagged with an id, and calls
 * invalidateAll. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-reads only
 * the LiveData whose bits are set, and pushes the values into views through binding adapters.
 * Click handlers are looked up when a tap happens, not when the views are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import app.adapter.SongViewBinder;
import app.databinding.adapters.TextBindingAdapters;
import androidx.databinding.DataBindingComponent;
import actions.PlayerActions;
import app.databinding.adapters.SeekBarBindingAdapter;
import app.res.ViewIds;
import listener.SongListActions;
import viewmodel.PlayerViewModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class PlayerLayoutBindingImpl extends PlayerBinding implements OnClickListener.Listener {

    /**
     * null means this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array index for the views that mapBindings finds by id rather than by
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 20–35 follow the 0–19 used by views with binding expressions. Every index must
        // stay below the 36 slots requested from mapBindings.
        sViewsWithIds.put(ViewIds.statusView, 20);
        sViewsWithIds.put(ViewIds.tool_bar, 21);
        sViewsWithIds.put(ViewIds.view, 22);
        sViewsWithIds.put(ViewIds.horizontalPager, 23);
        sViewsWithIds.put(ViewIds.cs_layout_play, 24);
        sViewsWithIds.put(ViewIds.btnPauseOrResume, 25);
        sViewsWithIds.put(ViewIds.tvSleepTimer, 26);
        sViewsWithIds.put(ViewIds.layout_lyric, 27);
        sViewsWithIds.put(ViewIds.lyric_view, 28);
        sViewsWithIds.put(ViewIds.tv_lyric, 29);
        sViewsWithIds.put(ViewIds.layout_lyric_empty, 30);
        sViewsWithIds.put(ViewIds.appCompatImageView8, 31);
        sViewsWithIds.put(ViewIds.appCompatTextView13, 32);
        sViewsWithIds.put(ViewIds.frameBannerAds, 33);
        sViewsWithIds.put(ViewIds.songListView, 34);
        sViewsWithIds.put(ViewIds.toastView, 35);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mOnFavouriteClick;
    /**
     * Each forwarder is final and built once in the constructor, so every bound view keeps the
     * same listener object for the life of this binding.
     */
    public final View.OnClickListener mOnRepeatClick;
    public final View.OnClickListener mOnThemeClick;
    public final View.OnClickListener mOnBackClick;
    public final View.OnClickListener mOnSkipPrevClick;
    public final View.OnClickListener mOnMenuNavClick;
    public final View.OnClickListener mOnMenuClick;
    public final View.OnClickListener mOnPlayPauseClick;
    public final View.OnClickListener mOnStopClick;
    public final View.OnClickListener mOnSkipNextClick;
    public final View.OnClickListener mOnSongListClick;
    public final View.OnClickListener mOnThumbClick;

    /**
     * Inflation path. mapBindings walks root and fills a 36-slot array from the id table above and
     * from views carrying binding tags; slot 0 goes in as the top ConstraintLayout.
     */
    public PlayerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 4 matches the four LiveData slots, 0–3, used by onFieldChange and
     * executeBindings. Each cast is positional, so a view at the wrong index fails here with a
     * ClassCastException.
     */
    public PlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation) bindings[11]
            , (android.widget.FrameLayout) bindings[33]
            , (com.obrinex.musicplayer.audioplayer.music.views.HorizontalPager) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView) bindings[34]
            , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[20]
            , (com.obrinex.musicplayer.audioplayer.music.views.ToastView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags on the views that were found by tag. setRootTag then marks root as
        // belonging to this binding.
        this.imageButtonOne.setTag(null);
        this.imageButtonTwo.setTag(null);
        this.imageButtonThree.setTag(null);
        this.imageButtonFour.setTag(null);
        this.imageButtonSix.setTag(null);
        this.imageButtonSeven.setTag(null);
        this.layoutOne.setTag(null);
        this.clickAnimation.setTag(null);
        this.imageButtonNine.setTag(null);
        this.imageButtonTen.setTag(null);
        this.imageButtonEleven.setTag(null);
        this.imageButtonTwelve.setTag(null);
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
        mOnFavouriteClick = new OnClickListener(this, 12);
        // The int passed to each forwarder comes back as sourceId in _internalCallbackOnClick. Ids
        // 1–12 are each used exactly once.
        mOnRepeatClick = new OnClickListener(this, 7);
        mOnThemeClick = new OnClickListener(this, 3);
        mOnBackClick = new OnClickListener(this, 1);
        mOnSkipPrevClick = new OnClickListener(this, 8);
        mOnMenuNavClick = new OnClickListener(this, 4);
        mOnMenuClick = new OnClickListener(this, 2);
        mOnPlayPauseClick = new OnClickListener(this, 9);
        mOnStopClick = new OnClickListener(this, 5);
        mOnSkipNextClick = new OnClickListener(this, 11);
        mOnSongListClick = new OnClickListener(this, 10);
        mOnThumbClick = new OnClickListener(this, 6);
        // Replaces the initial -1 in mDirtyFlags with exactly 0x80 and requests the first binding
        // pass, which attaches the forwarders created above.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gives to
        // updateLiveDataRegistration. Each case casts the object to LiveData and sets that slot's
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSong((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTextArtist((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTextElapsed((LiveData) object, fieldId);
        }
        // A slot with no case returns false, so the base class schedules nothing.
        return false;
    }
    private boolean onChangeViewModelSong(LiveData<SongModel> ViewModelSong, int fieldId) {
        // fieldId 0 means the LiveData's value changed as a whole. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a new binding pass is needed.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It follows the same pattern as the song callback above.
     */
    private boolean onChangeViewModelProgress(LiveData<Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, for the artistName LiveData.
     */
    private boolean onChangeViewModelTextArtist(LiveData<String> ViewModelTextArtist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, for the elapsedText LiveData.
     */
    private boolean onChangeViewModelTextElapsed(LiveData<String> ViewModelTextElapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActions(@Nullable PlayerActions Actions) {
        // The field is stored before the flag, so a tap right after this call already reaches the
        // new handler.
        this.actions = Actions;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so the rebind requested below changes no
            // view. The handler is read only when a tap arrives.
            mDirtyFlags |= 0x20L;
        }
        // 6 is the id that setVariable maps back to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSongListActions(@Nullable SongListActions songListActions) {
        this.songListActions = songListActions;
        synchronized(this) {
            // 0x10 is also outside every mask in executeBindings, for the same reason as 0x20 in
            // setActions.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask includes 0x40, so the next pass re-reads and re-registers all
            // four LiveData from the new model.
            mDirtyFlags |= 0x40L;
        }
        // 18 matches the branch in setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * sourceId comes from the OnClickListener built in the constructor. Each case reads the
     * current field, so a handler set after binding is used, and with no handler set the click
     * does nothing. Cases 4 and 5 go to songListActions; all others go to actions.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id to view: 1 imageButtonNine, 2 imageButtonOne, 3 imageButtonEleven, 6 imageButtonTen,
        // 7 imageButtonSeven, 8 imageButtonThree, 9 clickAnimation, 10 imageButtonFour, 11
        // imageButtonTwo, 12 imageButtonSix, 4 textSeven and 5 textSix. An id with no case falls
        // through and does nothing.
        switch(sourceId) {
            case 11: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                // The handler is copied to a local first, so the null check and the call use the
                // same object even if setActions runs in between.
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onClickSkipToNext(callbackArg_0);
                }
                break;
            }
            case 12: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onFavourite(callbackArg_0);
                }
                break;
            }
            case 9: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onClickPlayOrPause(callbackArg_0);
                }
                break;
            }
            case 7: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onClickRepeat(callbackArg_0);
                }
                break;
            }
            case 6: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onThumbSong(callbackArg_0);
                }
                break;
            }
            case 5: {
                // SongListActions
                SongListActions songListActions = this.songListActions;
                // SongListActions != null
                boolean songListActionsJavaLangObjectNull = false;
                // The same local-copy pattern, applied to songListActions.
                songListActionsJavaLangObjectNull = (songListActions) != (null);
                if (songListActionsJavaLangObjectNull) {
                    songListActions.onLyricsClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onClickSkipToPrev(callbackArg_0);
                }
                break;
            }
            case 4: {
                // SongListActions
                SongListActions songListActions = this.songListActions;
                // SongListActions != null
                boolean songListActionsJavaLangObjectNull = false;
                songListActionsJavaLangObjectNull = (songListActions) != (null);
                if (songListActionsJavaLangObjectNull) {
                    songListActions.onPlayingInfoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onMenu(callbackArg_0);
                }
                break;
            }
            case 10: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onClickSongListShow(callbackArg_0);
                }
                break;
            }
            case 1: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onBack(callbackArg_0);
                }
                break;
            }
            case 3: {
                // PlayerActions
                PlayerActions Actions = actions;
                // PlayerActions != null
                boolean ActionsJavaLangObjectNull = false;
                ActionsJavaLangObjectNull = (Actions) != (null);
                if (ActionsJavaLangObjectNull) {
                    Actions.onTheme(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Dirty bits: 0x1 song, 0x2 progress, 0x4 artistName and 0x8 elapsedText (LiveData slots 0–3),
     * 0x10 songListActions, 0x20 actions, 0x40 viewModel, and 0x80 invalidate all.
     */
    @Override
    public void executeBindings() {
        // The locals start as null, so any block that does not run leaves its values null. Each
        // local is used only under the same mask as the block that fills it.
        long dirtyFlags = 0;
        java.lang.Float viewModelProgressGetJavaLangObjectNull = null;
        java.lang.String viewModelTextArtistGetStringNull = null;
        java.lang.String viewModelTextElapsedGetStringNull = null;
        java.lang.String viewModelSongGetJavaLangObjectNullArtist = null;
        SongModel viewModelSongGetJavaLangObjectNull = null;
        java.lang.String viewModelSongGetJavaLangObjectNullName = null;

        // Bits are read and cleared in one locked step. A change that arrives while views are
        // being set marks fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PlayerViewModel viewModel = this.viewModel;

        // 0xcf is 0x80 | 0x40 | 0x0f, meaning any LiveData bit, a new view model or a full
        // invalidate.
        if (((dirtyFlags & 0xcf) != 0)) {
            // Example: a new song value sets 0x1, and 0x1 & 0xc1 is nonzero, so only this block
            // and its matching view block run. A new view model (0x40) or invalidateAll (0x80)
            // reruns all four blocks.
            if (((dirtyFlags & 0xc1) != 0)) {
                LiveData viewModelSong = null;
                if (viewModel != null) {
                    // read viewModel.song
                    viewModelSong = viewModel.getSong();
                }
                // Slot 0 is re-registered on whatever LiveData the model now returns, so a
                // replaced model's old LiveData stops triggering this binding. Passing null drops
                // the slot's observer.
                updateLiveDataRegistration(0, viewModelSong);

                if (viewModelSong != null) {
                    // read viewModel.song.getValue()
                    viewModelSongGetJavaLangObjectNull = (SongModel) viewModelSong.getValue();
                }

                // With no model, no LiveData or no current song, name and artist stay null, and
                // null is what the views receive.
                if (viewModelSongGetJavaLangObjectNull != null) {
                    // read viewModel.song.getValue().name
                    viewModelSongGetJavaLangObjectNullName = viewModelSongGetJavaLangObjectNull.getName();
                    // read viewModel.song.getValue().artist
                    viewModelSongGetJavaLangObjectNullArtist = viewModelSongGetJavaLangObjectNull.getArtist();
                }
            }
            if (((dirtyFlags & 0xc2) != 0)) {
                LiveData viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Slot 1 matches case 1 in onFieldChange, so a later progress change sets 0x2.
                updateLiveDataRegistration(1, viewModelProgress);

                // The value is cast to Float and stays null when there is no LiveData or no value
                // yet.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetJavaLangObjectNull = (Float) viewModelProgress.getValue();
                }
            }
            if (((dirtyFlags & 0xc4) != 0)) {
                LiveData viewModelTextArtist = null;
                if (viewModel != null) {
                    // read viewModel.artistName
                    viewModelTextArtist = viewModel.getArtistName();
                }
                // Slot 2 matches case 2 in onFieldChange, so a later artistName change sets 0x4.
                updateLiveDataRegistration(2, viewModelTextArtist);

                if (viewModelTextArtist != null) {
                    // read viewModel.artistName.getValue()
                    viewModelTextArtistGetStringNull = (String) viewModelTextArtist.getValue();
                }
            }
            if (((dirtyFlags & 0xc8) != 0)) {
                LiveData viewModelTextElapsed = null;
                if (viewModel != null) {
                    // read viewModel.elapsedText
                    viewModelTextElapsed = viewModel.getElapsedText();
                }
                // Slot 3 matches case 3 in onFieldChange, so a later elapsedText change sets 0x8.
                updateLiveDataRegistration(3, viewModelTextElapsed);

                if (viewModelTextElapsed != null) {
                    // read viewModel.elapsedText.getValue()
                    viewModelTextElapsedGetStringNull = (String) viewModelTextElapsed.getValue();
                }
            }
        }
        // This runs only on a full invalidate, including the one the constructor starts. The
        // forwarders are final, so setting them again later changes nothing.
        if ((((dirtyFlags) & (0x80L)) != 0)) {
            imageButtonOne.setOnClickListener(mOnMenuClick);
            imageButtonTwo.setOnClickListener(mOnSkipNextClick);
            imageButtonThree.setOnClickListener(mOnSkipPrevClick);
            imageButtonFour.setOnClickListener(mOnSongListClick);
            imageButtonSix.setOnClickListener(mOnFavouriteClick);
            imageButtonSeven.setOnClickListener(mOnRepeatClick);
            clickAnimation.setOnClickListener(mOnPlayPauseClick);
            imageButtonNine.setOnClickListener(mOnBackClick);
            imageButtonTen.setOnClickListener(mOnThumbClick);
            imageButtonEleven.setOnClickListener(mOnThemeClick);
            // textSix gets id 5 and textSeven gets id 4, the two ids handled by songListActions.
            textSix.setOnClickListener(mOnStopClick);
            textSeven.setOnClickListener(mOnMenuNavClick);
        }
        // Each view block uses the same mask as the block above that computed its value, so it
        // runs only when that value was just read.
        if ((((dirtyFlags) & (0xc1L)) != 0)) {
            // The whole SongModel goes to both cover binders, imageButtonTwelve and imageLast.
            // textOne gets the song's own artist, while textTwo below gets the separate artistName
            // LiveData.
            SongViewBinder.bindCover(imageButtonTwelve, viewModelSongGetJavaLangObjectNull);
            TextBindingAdapters.bindText(textOne, viewModelSongGetJavaLangObjectNullArtist);
            TextBindingAdapters.bindText(textFive, viewModelSongGetJavaLangObjectNullName);
            SongViewBinder.bindCoverSmall(imageLast, viewModelSongGetJavaLangObjectNull);
        }
        if ((((dirtyFlags) & (0xc2L)) != 0)) {
            // The boxed Float is passed as read and may be null.
            SeekBarBindingAdapter.setProgress(seekBar, viewModelProgressGetJavaLangObjectNull);
        }
        if ((((dirtyFlags) & (0xc4L)) != 0)) {
            TextBindingAdapters.bindText(textTwo, viewModelTextArtistGetStringNull);
        }
        if ((((dirtyFlags) & (0xc8L)) != 0)) {
            TextBindingAdapters.bindText(textThree, viewModelTextElapsedGetStringNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked to match the writers. It returns true while any bit awaits
        // executeBindings, including the action bits that update no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, so pending bits are replaced by 0x80. Nothing is
            // lost, because every mask in executeBindings includes 0x80 and reruns all blocks.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Unknown ids return false so a caller can tell that the variable does not belong to this
     * layout. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (6 == variableId) {
            setActions((PlayerActions) variable);
        } else if (17 == variableId) {
            setSongListActions((SongListActions) variable);
        } else if (18 == variableId) {
            setViewModel((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
