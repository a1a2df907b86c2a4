/*
 * Binds a player view model's four LiveData values (current song, progress, timer text and
 * subtitle) to text views, a seek bar and a cover image, and routes twelve clickable views to two
 * action interfaces. Setters and observers OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * bits are set. Each click listener carries a source id, and _internalCallbackOnClick switches on
 * that id. Because it reads mPlayerActions or mSongListActions at click time, either can be
 * replaced without rewiring views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.SongViewBinder;
import actions.PlayerActions;
import app.databinding.adapters.SeekBarBindingAdapter;
import viewmodel.PlayerViewModel;
import app.res.ViewIds;
import listener.SongListActions;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class PlayerBinding2 extends PlayerLayoutBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps layout view ids to binding slots 19 to 33 for views that mapBindings finds by id; slots 0
   * to 18 come from tagged views.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Every listener field below is built with a source id, and that id, not the field name, chooses
   * the action. Example: skipNextListener has id 3, and case 3 calls playerActions.onTheme.
   */
  @NonNull
  public final View.OnClickListener skipNextListener;

  @NonNull
  public final View.OnClickListener thumbSongListener;

  @NonNull
  public final View.OnClickListener menuListener;

  @NonNull
  public final View.OnClickListener favouriteListener;

  @NonNull
  public final View.OnClickListener playPauseListener;

  @NonNull
  public final View.OnClickListener songListListener;

  @NonNull
  public final View.OnClickListener backListener;

  @NonNull
  public final View.OnClickListener skipPrevListener;

  @NonNull
  public final View.OnClickListener songListAddListener;

  @NonNull
  public final View.OnClickListener songListShowListener;

  @NonNull
  public final View.OnClickListener repeatListener;

  @NonNull
  public final View.OnClickListener themeListener;

  /**
   * Pending-work bits: 0x1 song, 0x2 progress, 0x4 timer text, 0x8 subtitle, 0x10 song list
   * actions, 0x20 player actions, 0x40 view model replaced, 0x80 full rebind. Guarded by
   * synchronized(this).
   */
  public long dirtyFlags = -1;

  static {
  // Filled once when the class loads, before any constructor passes the map to mapBindings.
  viewIdMap.put(ViewIds.statusView, 19);
      viewIdMap.put(ViewIds.tool_bar, 20);
      viewIdMap.put(ViewIds.view, 21);
      viewIdMap.put(ViewIds.cs_layout_play, 22);
      viewIdMap.put(ViewIds.btnPauseOrResume, 23);
      viewIdMap.put(ViewIds.tvSleepTimer, 24);
      viewIdMap.put(ViewIds.layout_lyric, 25);
      viewIdMap.put(ViewIds.lyric_view, 26);
      viewIdMap.put(ViewIds.tv_lyric, 27);
      viewIdMap.put(ViewIds.layout_lyric_empty, 28);
      viewIdMap.put(ViewIds.appCompatImageView8, 29);
      viewIdMap.put(ViewIds.appCompatTextView13, 30);
      viewIdMap.put(ViewIds.frameBannerAds, 31);
      viewIdMap.put(ViewIds.songListView, 32);
      viewIdMap.put(ViewIds.toastView, 33);
  }

  public PlayerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 slots, numbered 0 to 33, covering both the tagged views and the id-mapped ones listed
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewIdMap));
  }

  public PlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots, 0 to 3, used by onFieldChange. The casts take slots
    // in the superclass's argument order; a view of another type at a slot fails here with
    // ClassCastException.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation) bindings[10]
        , (android.widget.FrameLayout) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
        , (android.widget.FrameLayout) bindings[26]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
        , (com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView) bindings[32]
        , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[19]
        , (com.obrinex.musicplayer.audioplayer.music.views.ToastView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clears the tags mapBindings used on nineteen views; setRootTag then links the root to this
    // binding.
    this.mBtnMenu.setTag(null);
    this.mBtnSkipNext.setTag(null);
    this.mBtnSkipPrev.setTag(null);
    this.mBtnSongList.setTag(null);
    this.mBtnFavourite.setTag(null);
    this.mBtnRepeat.setTag(null);
    this.mLayoutTop.setTag(null);
    this.mLyricView.setTag(null);
    this.mBtnNext.setTag(null);
    this.mBtnBack.setTag(null);
    this.mBtnThumb.setTag(null);
    this.mSeekBar.setTag(null);
    this.mTextSleepTimer.setTag(null);
    this.mTextLyric.setTag(null);
    this.mTextTitle.setTag(null);
    this.mTextDuration.setTag(null);
    this.mTextSubtitle.setTag(null);
    this.mTextName.setTag(null);
    this.mBtnAction.setTag(null);
    setRootTag(root);
    // Source ids 1 to 12, one per listener, each matching one case in _internalCallbackOnClick.
    this.menuListener = new OnClickListener(this, 11);
    this.songListListener = new OnClickListener(this, 6);
    this.backListener = new OnClickListener(this, 2);
    this.favouriteListener = new OnClickListener(this, 12);
    this.playPauseListener = new OnClickListener(this, 9);
    this.skipPrevListener = new OnClickListener(this, 5);
    this.repeatListener = new OnClickListener(this, 1);
    this.themeListener = new OnClickListener(this, 8);
    this.songListAddListener = new OnClickListener(this, 4);
    this.songListShowListener = new OnClickListener(this, 10);
    this.thumbSongListener = new OnClickListener(this, 7);
    this.skipNextListener = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is part of every mask executeBindings tests, so on its own it forces all four
      // LiveData reads plus the listener wiring.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 song, 1 progress, 2 timer text, 3 subtitle. Any other slot returns false, so
    // nothing is rebound.
    switch (localFieldId) {
      case 0 :
        return onChangeSong((LiveData<com.obrinex.musicplayer.audioplayer.music.model.SongModel>) object, fieldId);
      case 1 :
        return onChangeProgress((LiveData<java.lang.Float>) object, fieldId);
      case 2 :
        return onChangeTimerText((LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets the bit, and other ids return false. The LiveData argument is not read,
   * because executeBindings fetches the value from the view model again.
   */
  private boolean onChangeSong(LiveData<com.obrinex.musicplayer.audioplayer.music.model.SongModel> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern, using bit 0x2.
   */
  private boolean onChangeProgress(LiveData<java.lang.Float> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern, using bit 0x4.
   */
  private boolean onChangeTimerText(LiveData<java.lang.String> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern, using bit 0x8.
   */
  private boolean onChangeSubtitle(LiveData<java.lang.String> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPlayerActions(@Nullable PlayerActions playerActions) {
    // Bit 0x20 is in no mask that executeBindings tests, so no view changes. The listeners read
    // mPlayerActions when a click happens, so storing the field is enough.
    this.mPlayerActions = playerActions;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setSongListActions(
      @Nullable SongListActions songListActions) {
      // Bit 0x10, like 0x20, triggers no view update; clicks with source ids 4 and 5 read this
      // field when they happen.
      this.mSongListActions = songListActions;
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
  }

  @Override
  public void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel) {
    // Bit 0x40 is part of every LiveData mask, so a new view model causes all four values to be
    // re-read and their observers moved.
    this.mPlayerViewModel = playerViewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags under the lock, so changes made during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String playerViewModelTimerTextString = null;
    com.obrinex.musicplayer.audioplayer.music.model.SongModel playerViewModelSong = null;
    java.lang.String playerViewModelSubtitleString = null;
    java.lang.Float playerViewModelProgressFloat = null;
    java.lang.String playerViewModelSongName = null;
    LiveData<java.lang.String> playerViewModelTimerTextAndroidLifecycleLiveData = null;
    java.lang.String playerViewModelSongArtist = null;
    LiveData<java.lang.String> playerViewModelSubtitleAndroidLifecycleLiveData = null;
    LiveData<java.lang.Float> playerViewModelProgressAndroidLifecycleLiveData = null;
    // Read once, so all four LiveData come from the same view model.
    PlayerViewModel playerViewModel = mPlayerViewModel;
    LiveData<com.obrinex.musicplayer.audioplayer.music.model.SongModel> playerViewModelSongAndroidLifecycleLiveData = null;

    // 0xcf means any LiveData bit, a new view model or a full rebind; a pass triggered only by the
    // action bits 0x10 or 0x20 skips every read.
    if ((dirtyFlags & 0xcfL) != 0) {


        // 0xc1: with no view model or no song, the name and artist stay null, and the views below
        // receive null text and a null song.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (playerViewModel != null) {
                    // read PlayerViewModel.song
                    playerViewModelSongAndroidLifecycleLiveData = playerViewModel.getSong();
                }
                // Moves slot 0's observer to the current song LiveData, or drops it when there is
                // no view model.
                updateLiveDataRegistration(0, playerViewModelSongAndroidLifecycleLiveData);


                if (playerViewModelSongAndroidLifecycleLiveData != null) {
                    // read PlayerViewModel.song.getValue()
                    playerViewModelSong = playerViewModelSongAndroidLifecycleLiveData.getValue();
                }


                if (playerViewModelSong != null) {
                    // read PlayerViewModel.song.getValue().getName()
                    playerViewModelSongName = playerViewModelSong.getName();
                    // read PlayerViewModel.song.getValue().getArtist()
                    playerViewModelSongArtist = playerViewModelSong.getArtist();
                }
        }
        // 0xc2: the Float is not unboxed, so a missing or null progress reaches bindProgress as
        // null.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (playerViewModel != null) {
                    // read PlayerViewModel.progress
                    playerViewModelProgressAndroidLifecycleLiveData = playerViewModel.getProgress();
                }
                updateLiveDataRegistration(1, playerViewModelProgressAndroidLifecycleLiveData);


                if (playerViewModelProgressAndroidLifecycleLiveData != null) {
                    // read PlayerViewModel.progress.getValue()
                    playerViewModelProgressFloat = playerViewModelProgressAndroidLifecycleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (playerViewModel != null) {
                    // read PlayerViewModel.timerText
                    playerViewModelTimerTextAndroidLifecycleLiveData = playerViewModel.getTimerText();
                }
                updateLiveDataRegistration(2, playerViewModelTimerTextAndroidLifecycleLiveData);


                if (playerViewModelTimerTextAndroidLifecycleLiveData != null) {
                    // read PlayerViewModel.timerText.getValue()
                    playerViewModelTimerTextString = playerViewModelTimerTextAndroidLifecycleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (playerViewModel != null) {
                    // read PlayerViewModel.subtitle
                    playerViewModelSubtitleAndroidLifecycleLiveData = playerViewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, playerViewModelSubtitleAndroidLifecycleLiveData);


                if (playerViewModelSubtitleAndroidLifecycleLiveData != null) {
                    // read PlayerViewModel.subtitle.getValue()
                    playerViewModelSubtitleString = playerViewModelSubtitleAndroidLifecycleLiveData.getValue();
                }
        }
    }
    // Wiring follows source ids: mBtnMenu id 2 (onMenu), mBtnNext id 1 (onBack), mBtnBack id 6
    // (onThumbSong), mBtnThumb id 3 (onTheme), mBtnRepeat id 7 (onClickRepeat), mLyricView id 9
    // (onClickPlayOrPause), mTextSubtitle id 5 and mTextName id 4 (song list actions). The
    // listener objects never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x80L) != 0) {

        this.mBtnMenu.setOnClickListener(this.backListener);
        this.mBtnSkipNext.setOnClickListener(this.menuListener);
        this.mBtnSkipPrev.setOnClickListener(this.themeListener);
        this.mBtnSongList.setOnClickListener(this.songListShowListener);
        this.mBtnFavourite.setOnClickListener(this.favouriteListener);
        this.mBtnRepeat.setOnClickListener(this.thumbSongListener);
        this.mLyricView.setOnClickListener(this.playPauseListener);
        this.mBtnNext.setOnClickListener(this.repeatListener);
        this.mBtnBack.setOnClickListener(this.songListListener);
        this.mBtnThumb.setOnClickListener(this.skipNextListener);
        this.mTextSubtitle.setOnClickListener(this.skipPrevListener);
        this.mTextName.setOnClickListener(this.songListAddListener);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        SeekBarBindingAdapter.bindProgress(this.mSeekBar, playerViewModelProgressFloat);
    }
    // The artist goes to mTextSleepTimer, the song name to mTextDuration, and the song itself to
    // bindCoverSmall for mBtnAction.
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextSleepTimer, playerViewModelSongArtist);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextDuration, playerViewModelSongName);
        SongViewBinder.bindCoverSmall(this.mBtnAction, playerViewModelSong);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The timer text is shown in mTextLyric.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextLyric, playerViewModelTimerTextString);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // The subtitle is shown in mTextTitle.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTitle, playerViewModelSubtitleString);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // songListActions
    SongListActions songListActions = mSongListActions;
    // songListActions != null
    boolean songListActionsJavaLangObjectNull = false;
    // playerActions
    PlayerActions playerActions = mPlayerActions;
    // playerActions != null
    boolean playerActionsJavaLangObjectNull = false;



    // Cases 4 and 5 call songListActions; every other case calls playerActions. A null target, or
    // an id without a case, makes the click do nothing. Both fields were copied to locals above,
    // so each check and its call see the same object.
    switch(sourceId) {

        case 6: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onThumbSong(callbackArg_0);
            }
            break;
        }

        case 4: {
            songListActionsJavaLangObjectNull = (songListActions) != (null);
            if (songListActionsJavaLangObjectNull) {




                songListActions.onPlayingInfoClick(callbackArg_0);
            }
            break;
        }

        case 5: {
            songListActionsJavaLangObjectNull = (songListActions) != (null);
            if (songListActionsJavaLangObjectNull) {




                songListActions.onLyricsClick(callbackArg_0);
            }
            break;
        }

        case 1: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onBack(callbackArg_0);
            }
            break;
        }

        case 3: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onTheme(callbackArg_0);
            }
            break;
        }

        case 2: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onMenu(callbackArg_0);
            }
            break;
        }

        case 11: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onClickSkipToNext(callbackArg_0);
            }
            break;
        }

        case 9: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onClickPlayOrPause(callbackArg_0);
            }
            break;
        }

        case 12: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onFavourite(callbackArg_0);
            }
            break;
        }

        case 8: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onClickSkipToPrev(callbackArg_0);
            }
            break;
        }

        case 10: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onClickSongListShow(callbackArg_0);
            }
            break;
        }

        case 7: {
            playerActionsJavaLangObjectNull = (playerActions) != (null);
            if (playerActionsJavaLangObjectNull) {




                playerActions.onClickRepeat(callbackArg_0);
            }
            break;
        }

    }
  }

    /**
     * Accepts only ids 6, 17 and 18 and returns false for any other; a non-null object of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (6 == variableId) {
            setPlayerActions((PlayerActions) variable);
        } else if (17 == variableId) {
            setSongListActions((SongListActions) variable);
        } else if (18 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
