/*
 * Concrete binding for the player screen that keeps its views in step with a PlayerViewModel and
 * sends clicks to two listener objects. It observes five LiveData values of the view model in
 * slots 0 to 4. A change in a slot, a new view model or listener, or a full invalidation sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. Thirteen numbered click callbacks funnel into
 * _internalCallbackOnClick, which reads whichever listener is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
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

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.CircleView;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.seekbar.CircularSeekBar;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class PlayerBindingImpl2 extends PlayerScreenBinding implements OnClickListener.Listener {

	/**
	 * The layout has no included layouts, so mapBindings receives null here.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps view ids to slots 21 to 35 of the 36-entry bindings array; slots 0 to 20 are filled
		// by mapBindings from views the layout marks for binding.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.statusView, 21);
		sViewsWithIds.put(ViewIds.tool_bar, 22);
		sViewsWithIds.put(ViewIds.view, 23);
		sViewsWithIds.put(ViewIds.cs_layout_play, 24);
		sViewsWithIds.put(ViewIds.btnPauseOrResume, 25);
		sViewsWithIds.put(ViewIds.tv_center, 26);
		sViewsWithIds.put(ViewIds.layout_lyric, 27);
		sViewsWithIds.put(ViewIds.lyric_view, 28);
		sViewsWithIds.put(ViewIds.tv_lyric, 29);
		sViewsWithIds.put(ViewIds.layout_lyric_empty, 30);
		sViewsWithIds.put(ViewIds.appCompatImageView8, 31);
		sViewsWithIds.put(ViewIds.appCompatTextView13, 32);
		sViewsWithIds.put(ViewIds.songListView, 33);
		sViewsWithIds.put(ViewIds.frameBannerAds, 34);
		sViewsWithIds.put(ViewIds.toastView, 35);
	}

	/**
	 * Each listener carries a fixed source id from 1 to 13 that _internalCallbackOnClick switches
	 * on; the id, not the field name, decides which action runs.
	 */
	public final View.OnClickListener mLyricListener;
	public final View.OnClickListener mSkipNextListener;
	public final View.OnClickListener mRepeatListener;
	public final View.OnClickListener mSeekListener;
	public final View.OnClickListener mFavouriteListener;
	public final View.OnClickListener mBackListener;
	public final View.OnClickListener mSkipPrevListener;
	public final View.OnClickListener mSleepTimerListener;
	public final View.OnClickListener mMenuListener;
	public final View.OnClickListener mPlayPauseListener;
	public final View.OnClickListener mThumbListener;
	public final View.OnClickListener mThemeListener;
	public final View.OnClickListener mSongListListener;
	/**
	 * Pending-work bits, guarded by synchronized(this). 1 is song and 2 is progress. 4 is slot 2
	 * (centre text) and 8 is slot 3 (lyric). 0x10 is favourite, 0x20 the premium listener and 0x40
	 * the folder listener. 0x80 is the view model and 0x100 a full rebind. The starting value -1
	 * is replaced by 0x100 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public PlayerBindingImpl2(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated tree once and returns all 36 views indexed by slot, which
		// the next constructor casts and passes on.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
	}

	public PlayerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 5 matches the five LiveData slots used in executeBindings. bindings[0]
		// is the root ConstraintLayout. Each slot is cast to the type expected at that position,
		// so a view moved to a different slot would throw ClassCastException here.
		super(bindingComponent, root, 5, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[14],
			(AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[31],
			(AppCompatTextView) bindings[32], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[10],
			(AppCompatImageView) bindings[25], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[24],
			(CsLayoutClickAnimation) bindings[12], (FrameLayout) bindings[34], (AppCompatImageView) bindings[2],
			(AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4],
			(ConstraintLayout) bindings[27], (LinearLayoutCompat) bindings[30], (FrameLayout) bindings[28],
			(CircleView) bindings[7], (CircularSeekBar) bindings[15], (SongListView) bindings[33],
			(StatusView) bindings[21], (ToastView) bindings[35], (ConstraintLayout) bindings[22],
			(AppCompatTextView) bindings[18], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[16],
			(AppCompatTextView) bindings[17], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[20],
			(AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (View) bindings[23],
			(AppCompatImageView) bindings[1]);
		// The binding markers that mapBindings used to locate views are cleared from each bound
		// view so they do not stay as view tags.
		this.albumArt.setTag(null);
		this.artistImage.setTag(null);
		this.closeImage.setTag(null);
		this.divider.setTag(null);
		this.lyricsImage.setTag(null);
		this.previousButton.setTag(null);
		this.bottomLayout.setTag(null);
		this.clickAnimation.setTag(null);
		this.repeatImage.setTag(null);
		this.sleepTimerImage.setTag(null);
		this.songFavImage.setTag(null);
		this.viewMore.setTag(null);
		this.circleView.setTag(null);
		this.seekBar.setTag(null);
		this.artistText.setTag(null);
		this.elapsedText.setTag(null);
		this.lyricText.setTag(null);
		this.sleepTimerText.setTag(null);
		this.titleText.setTag(null);
		this.totalText.setTag(null);
		this.volumeImage.setTag(null);
		// Records this binding on the root view so that DataBindingUtil.getBinding on the root
		// finds it.
		setRootTag(root);
		// listeners
		mLyricListener = new OnClickListener(this, 4);
		mSkipNextListener = new OnClickListener(this, 12);
		mRepeatListener = new OnClickListener(this, 8);
		mSeekListener = new OnClickListener(this, 5);
		mFavouriteListener = new OnClickListener(this, 13);
		mBackListener = new OnClickListener(this, 1);
		mSkipPrevListener = new OnClickListener(this, 9);
		mSleepTimerListener = new OnClickListener(this, 6);
		mMenuListener = new OnClickListener(this, 2);
		mPlayPauseListener = new OnClickListener(this, 10);
		mThumbListener = new OnClickListener(this, 7);
		mThemeListener = new OnClickListener(this, 3);
		mSongListListener = new OnClickListener(this, 11);
		// Runs after every listener field is assigned. It sets 0x100 and requests a rebind, so the
		// first executeBindings attaches all thirteen listeners and reads every LiveData slot.
		invalidateAll();
	}

	/**
	 * Slot 1 observer. A whole-object change (fieldId 0) sets bit 2 for the progress block; any
	 * other id returns false, so no rebind is requested.
	 */
	private boolean onChangeProgress(LiveData<Float> progress, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2 holds the LiveData from getCenterText(); bit 4 reruns the block that reads it and
	 * writes elapsedText.
	 */
	private boolean onChangeTitle(LiveData<String> title, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 3 holds the LiveData from getLyric(); bit 8 reruns the block that writes lyricText.
	 */
	private boolean onChangeArtist(LiveData<String> artist, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 0 holds the song LiveData; bit 1 reruns the block that reads the name, artist and
	 * cover.
	 */
	private boolean onChangeSong(LiveData<SongModel> song, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * ViewDataBinding calls this when an observed slot reports a change. localFieldId is the slot
	 * index given to updateLiveDataRegistration, and returning true makes the library schedule a
	 * rebind. An unknown slot returns false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeSong((LiveData<SongModel>) object, fieldId);
			case 1:
				return onChangeProgress((LiveData<Float>) object, fieldId);
			case 2:
				return onChangeTitle((LiveData<String>) object, fieldId);
			case 3:
				return onChangeArtist((LiveData<String>) object, fieldId);
			case 4:
				return onChangeFavourite((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	/**
	 * Bit 0x40 matches no mask in executeBindings, because clicks read mFolderListener when they
	 * happen; a new listener simply applies from the next click. Id 6 is the same one setVariable
	 * accepts.
	 */
	@Override
	public void setFolderListener(PlayerActions folderListener) {
		this.mFolderListener = folderListener;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	/**
	 * Same pattern with bit 0x20 and id 17; only source ids 4 and 5 use this listener.
	 */
	@Override
	public void setPremiumListener(SongListActions premiumListener) {
		this.mPremiumListener = premiumListener;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	/**
	 * Bit 0x80 is in every LiveData mask, so a new view model rereads all five slots and moves
	 * each observer to the new model's LiveData. For example, 0x80 & 0x184 = 0x80, which is
	 * nonzero, so elapsedText is refreshed.
	 */
	@Override
	public void setPlayerViewModel(PlayerViewModel playerViewModel) {
		this.mPlayerViewModel = playerViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	/**
	 * Slot 4 holds the favourite LiveData; bit 0x10 reruns the block that applies it to
	 * circleView.
	 */
	public final boolean onChangeFavourite(LiveData<Boolean> favourite, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Ids 1 back, 2 menu, 3 theme, 6 sleep timer and 7 thumb call the PlayerActions listener. So
	 * do 8 repeat, 9 previous, 10 play/pause, 11 song list, 12 next and 13 favourite. Ids 4 and 5
	 * call the SongListActions listener. A null listener or an unknown id does nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch (sourceId) {
			case 10: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onClickPlayOrPause(callbackArg_0);
				}
				break;
			}
			case 12: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onClickSkipToNext(callbackArg_0);
				}
				break;
			}
			case 1: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onBack(callbackArg_0);
				}
				break;
			}
			case 11: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onClickSongListShow(callbackArg_0);
				}
				break;
			}
			// Source id 5 comes from mSeekListener and calls onLyricsClick.
			case 5: {
				// localize variables for thread safety
				// premiumListener
				SongListActions premiumListener = this.mPremiumListener;
				// premiumListener != null
				boolean premiumListenerJavaLangObjectNull = false;

				premiumListenerJavaLangObjectNull = (premiumListener) != (null);
				if (premiumListenerJavaLangObjectNull) {
					premiumListener.onLyricsClick(callbackArg_0);
				}
				break;
			}
			case 7: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onThumbSong(callbackArg_0);
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onTheme(callbackArg_0);
				}
				break;
			}
			case 6: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onSleepTimer(callbackArg_0);
				}
				break;
			}
			case 13: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onFavourite(callbackArg_0);
				}
				break;
			}
			case 9: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onClickSkipToPrev(callbackArg_0);
				}
				break;
			}
			// Source id 4 comes from mLyricListener and calls onPlayingInfoClick.
			case 4: {
				// localize variables for thread safety
				// premiumListener
				SongListActions premiumListener = this.mPremiumListener;
				// premiumListener != null
				boolean premiumListenerJavaLangObjectNull = false;

				premiumListenerJavaLangObjectNull = (premiumListener) != (null);
				if (premiumListenerJavaLangObjectNull) {
					premiumListener.onPlayingInfoClick(callbackArg_0);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onMenu(callbackArg_0);
				}
				break;
			}
			case 8: {
				// localize variables for thread safety
				// folderListener
				PlayerActions folderListener = this.mFolderListener;
				// folderListener != null
				boolean folderListenerJavaLangObjectNull = false;

				folderListenerJavaLangObjectNull = (folderListener) != (null);
				if (folderListenerJavaLangObjectNull) {
					folderListener.onClickRepeat(callbackArg_0);
				}
				break;
			}
		}
	}

	/**
	 * Reads every value first and writes views afterwards, using the same masks in both passes, so
	 * each view gets values gathered in this single pass.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The bits are copied and zeroed under the lock, so a change that arrives while views are
		// being written sets a fresh bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// field declaration
		String titleTitle = null;
		String artistArtist = null;
		LiveData progressProgress = null;
		LiveData favouriteFavourite = null;
		PlayerViewModel playerViewModel = this.mPlayerViewModel;
		SongModel songSong = null;
		LiveData songSong1 = null;
		Boolean favouriteFavouriteGet = null;
		String lyricLyricGet = null;
		LiveData lyricLyric = null;
		String centerTextCenterTextGet = null;
		LiveData centerTextCenterText = null;
		Float progressProgressGet = null;

		// 0x181 combines song bit 1, view model 0x80 and full rebind 0x100. For example, a song
		// change alone sets bit 1: 0x1 & 0x181 = 1 runs this block, while 0x1 & 0x182 = 0 skips
		// the progress block.
		if ((dirtyFlags & 0x181L) != 0) {

			// read playerViewModel.song
			songSong1 = (playerViewModel != null) ? playerViewModel.getSong() : null;
			// Re-registering slot 0 moves the observer to the current LiveData; with no view model
			// the value is null and the slot stops observing.
			updateLiveDataRegistration(0, songSong1);

			// read playerViewModel.song.getValue()
			songSong = (songSong1 != null) ? (SongModel) songSong1.getValue() : null;

			// With no current song, title and artist stay null, and those nulls are still passed
			// to the text setters below.
			if (songSong != null) {
				// read playerViewModel.song.getValue().getName()
				titleTitle = songSong.getName();
				// read playerViewModel.song.getValue().getArtist()
				artistArtist = songSong.getArtist();
			}
		}
		// 0x190 combines favourite bit 0x10 with 0x80 and 0x100.
		if ((dirtyFlags & 0x190L) != 0) {

			// read playerViewModel.favourite
			favouriteFavourite = (playerViewModel != null) ? playerViewModel.getFavourite() : null;
			updateLiveDataRegistration(4, favouriteFavourite);

			// read playerViewModel.favourite.getValue()
			favouriteFavouriteGet = (favouriteFavourite != null) ? (Boolean) favouriteFavourite.getValue() : null;
		}
		// 0x182 combines progress bit 2 with 0x80 and 0x100.
		if ((dirtyFlags & 0x182L) != 0) {

			// read playerViewModel.progress
			progressProgress = (playerViewModel != null) ? playerViewModel.getProgress() : null;
			updateLiveDataRegistration(1, progressProgress);

			// read playerViewModel.progress.getValue()
			progressProgressGet = (progressProgress != null) ? (Float) progressProgress.getValue() : null;
		}
		// 0x184 and the 0x188 block below treat slots 2 and 3 the same way, reading
		// getCenterText() and getLyric().
		if ((dirtyFlags & 0x184L) != 0) {

			// read playerViewModel.centerText
			centerTextCenterText = (playerViewModel != null) ? playerViewModel.getCenterText() : null;
			updateLiveDataRegistration(2, centerTextCenterText);

			// read playerViewModel.centerText.getValue()
			centerTextCenterTextGet = (centerTextCenterText != null) ? (String) centerTextCenterText.getValue() : null;
		}
		if ((dirtyFlags & 0x188L) != 0) {

			// read playerViewModel.lyric
			lyricLyric = (playerViewModel != null) ? playerViewModel.getLyric() : null;
			updateLiveDataRegistration(3, lyricLyric);

			// read playerViewModel.lyric.getValue()
			lyricLyricGet = (lyricLyric != null) ? (String) lyricLyric.getValue() : null;
		}
		// Only invalidateAll sets 0x100, so listeners are attached on a full rebind and never on
		// data changes. Each view gets a fixed listener; for example, albumArt gets mMenuListener
		// and totalText gets mLyricListener.
		if ((dirtyFlags & 0x100L) != 0) {

			this.albumArt.setOnClickListener(mMenuListener);
			this.artistImage.setOnClickListener(mSkipNextListener);
			this.closeImage.setOnClickListener(mSkipPrevListener);
			this.divider.setOnClickListener(mSongListListener);
			this.lyricsImage.setOnClickListener(mFavouriteListener);
			this.previousButton.setOnClickListener(mRepeatListener);
			this.clickAnimation.setOnClickListener(mPlayPauseListener);
			this.repeatImage.setOnClickListener(mBackListener);
			this.sleepTimerImage.setOnClickListener(mThumbListener);
			this.songFavImage.setOnClickListener(mSleepTimerListener);
			this.viewMore.setOnClickListener(mThemeListener);
			this.titleText.setOnClickListener(mSeekListener);
			this.totalText.setOnClickListener(mLyricListener);
		}
		if ((dirtyFlags & 0x181L) != 0) {

			// Both cover binders receive the whole SongModel, which is null when there is no view
			// model or no current song.
			SongViewBinder.bindCover(this.circleView, songSong);
			TextViewBindingAdapter.setText(this.artistText, artistArtist);
			TextViewBindingAdapter.setText(this.sleepTimerText, titleTitle);
			SongViewBinder.bindCoverSmall(this.volumeImage, songSong);
		}
		if ((dirtyFlags & 0x190L) != 0) {

			SeekBarBindingAdapter.setFavourite(this.circleView, favouriteFavouriteGet);
		}
		if ((dirtyFlags & 0x182L) != 0) {

			// progressProgressGet is a boxed Float and is null when the view model or its value is
			// missing.
			SeekBarBindingAdapter.setProgress(this.seekBar, progressProgressGet);
		}
		if ((dirtyFlags & 0x184L) != 0) {

			TextViewBindingAdapter.setText(this.elapsedText, centerTextCenterTextGet);
		}
		if ((dirtyFlags & 0x188L) != 0) {

			TextViewBindingAdapter.setText(this.lyricText, lyricLyricGet);
		}
	}

	/**
	 * Any set bit counts as pending, including the listener bits 0x20 and 0x40 that no mask in
	 * executeBindings tests.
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

	/**
	 * Assigns 0x100 rather than OR-ing it, dropping other pending bits. This loses no view update,
	 * because 0x100 is in every mask and reruns every block.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

    /**
     * Ids 6, 17 and 18 dispatch to the typed setters, and any other id returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (6 == variableId) {
            setFolderListener((PlayerActions) variable);
        } else if (17 == variableId) {
            setPremiumListener((SongListActions) variable);
        } else if (18 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
