/*
 * Binds the player screen to a PlayerViewModel and two click handlers. Four LiveData values from
 * the view model are observed under local ids 0 to 3: the current song, progress, lyric and
 * subtitle. A change in one of them sets its dirty bit through onFieldChange(), and the three
 * setters set bits 0x10 to 0x40 and request a rebind. executeBindings() takes and clears the flags
 * under the lock, re-reads only the observables whose masks match, and writes their values to
 * views. It attaches the twelve click listeners only on a full rebind, and each listener carries a
 * source id that _internalCallbackOnClick() turns into a call on handler or listHandler.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.SongViewBinder;
import app.databinding.adapters.TextBindingAdapters;
import viewmodel.PlayerViewModel;
import actions.PlayerActions;
import app.databinding.adapters.SeekBarBindingAdapter;
import app.res.ViewIds;
import listener.SongListActions;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class PlayerBinding4 extends PlayerBinding3 implements OnClickListener.Listener {

	// region Fields

	public static final ViewDataBinding.IncludedLayouts includes;

	/**
	 * Slots 19 to 34 are views found through this id map. Slots 0 to 18 are located by mapBindings
	 * without an entry here, giving 35 slots in all.
	 */
	public static final SparseIntArray viewsWithIds;

	/**
	 * The field names do not decide the action. The source id given to each OnClickListener in the
	 * constructor selects the case in _internalCallbackOnClick(), and executeBindings() decides
	 * which view gets which listener.
	 */
	public final View.OnClickListener backListener;

	public final View.OnClickListener favouriteListener;

	public final View.OnClickListener menuListener;

	public final View.OnClickListener skipNextListener;

	public final View.OnClickListener onLyricNextListener;

	public final View.OnClickListener onLyricPrevListener;

	public final View.OnClickListener playPauseListener;

	public final View.OnClickListener skipPrevListener;

	public final View.OnClickListener repeatListener;

	public final View.OnClickListener themeListener;

	public final View.OnClickListener songListListener;

	public final View.OnClickListener thumbSongListener;

	/**
	 * Bit 0x1 is the song, 0x2 progress, 0x4 first text, 0x8 second text, 0x10 list handler, 0x20
	 * handler, 0x40 view model, and 0x80 a full rebind from invalidateAll().
	 */
	public long dirtyFlags;

	static {
		includes = null;

		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.statusView, 19);
		viewsWithIds.put(ViewIds.tool_bar, 20);
		viewsWithIds.put(ViewIds.view, 21);
		viewsWithIds.put(ViewIds.cs_layout_play, 22);
		viewsWithIds.put(ViewIds.viewPager, 23);
		viewsWithIds.put(ViewIds.btnPauseOrResume, 24);
		viewsWithIds.put(ViewIds.tvSleepTimer, 25);
		viewsWithIds.put(ViewIds.layout_lyric, 26);
		viewsWithIds.put(ViewIds.lyric_view, 27);
		viewsWithIds.put(ViewIds.tv_lyric, 28);
		viewsWithIds.put(ViewIds.layout_lyric_empty, 29);
		viewsWithIds.put(ViewIds.appCompatImageView8, 30);
		viewsWithIds.put(ViewIds.appCompatTextView13, 31);
		viewsWithIds.put(ViewIds.frameBannerAds, 32);
		viewsWithIds.put(ViewIds.songListView, 33);
		viewsWithIds.put(ViewIds.toastView, 34);
	}

	{
		// All bits stay set until the constructor's invalidateAll() replaces them with 0x80.
		this.dirtyFlags = -1L;
	}

	// endregion Fields

	// region Constructors

	public PlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, viewsWithIds));
	}

	// endregion Constructors

	public PlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                      Object[] bindings) {
		// The 4 matches local field ids 0 to 3 handled in onFieldChange().
		super(bindingComponent, root, 4, (AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9],
				(AppCompatImageView) bindings[11], (AppCompatImageView) bindings[30],
				(AppCompatTextView) bindings[31], (AppCompatImageView) bindings[17],
				(AppCompatImageView) bindings[8], (AppCompatImageView) bindings[24],
				(ConstraintLayout) bindings[0], (ConstraintLayout) bindings[22],
				(CsLayoutClickAnimation) bindings[10], (FrameLayout) bindings[32],
				(AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7],
				(AppCompatImageView) bindings[4], (ConstraintLayout) bindings[26],
				(LinearLayoutCompat) bindings[29], (FrameLayout) bindings[27],
				(AppCompatSeekBar) bindings[13], (SongListView) bindings[33],
				(StatusView) bindings[19], (ToastView) bindings[34],
				(ConstraintLayout) bindings[20], (AppCompatTextView) bindings[16],
				(AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
				(PerfectScrollableTextView) bindings[28], (AppCompatTextView) bindings[25],
				(AppCompatTextView) bindings[18], (AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[5], (View) bindings[21],
				(AppCompatImageView) bindings[1], (ViewPager2) bindings[23]);

		this.menuButton.setTag(null);
		this.nextButton.setTag(null);
		this.previousButton.setTag(null);

		this.songListButton.setTag(null);

		this.favouriteButton.setTag(null);

		this.repeatButton.setTag(null);

		this.controlLayout.setTag(null);

		this.playPauseButton.setTag(null);
		this.backButton.setTag(null);

		this.thumbButton.setTag(null);

		this.sleepTimerButton.setTag(null);

		this.seekBar.setTag(null);

		this.titleText.setTag(null);

		this.artistText.setTag(null);

		this.elapsedText.setTag(null);
		this.lyricText.setTag(null);
		this.totalTimeText.setTag(null);
		this.subtitleText.setTag(null);
		this.lyricButton.setTag(null);

		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);

		// Source ids run from 1 to 12, one per case in _internalCallbackOnClick(). For example, id
		// 8, kept in skipPrevListener, ends in handler.onClickSkipToPrev().
		this.skipPrevListener = new OnClickListener(this, 8);
		this.onLyricPrevListener = new OnClickListener(this, 4);
		this.themeListener = new OnClickListener(this, 3);
		this.skipNextListener = new OnClickListener(this, 11);
		this.playPauseListener = new OnClickListener(this, 9);
		this.onLyricNextListener = new OnClickListener(this, 5);
		this.favouriteListener = new OnClickListener(this, 12);
		this.songListListener = new OnClickListener(this, 10);
		this.thumbSongListener = new OnClickListener(this, 6);
		this.backListener = new OnClickListener(this, 1);
		this.repeatListener = new OnClickListener(this, 7);
		this.menuListener = new OnClickListener(this, 2);

		// invalidateAll() has to run after the listeners exist, because its flag 0x80 is what makes executeBindings() attach
		// them.
		invalidateAll();
	}

	// region Field Changed

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateLiveDataRegistration() calls in executeBindings(): 0 is the
		// song, 1 progress, 2 lyric and 3 subtitle. The unchecked casts below hold only while that
		// pairing is kept.
		switch (localFieldId) {
			case 0: {
				return onChangeSong((androidx.lifecycle.LiveData<SongModel>) object, fieldId);
			}

			case 1: {
				return onChangeProgress((androidx.lifecycle.LiveData<Float>) object, fieldId);
			}

			case 2: {
				return onChangeFirstText((androidx.lifecycle.LiveData<String>) object, fieldId);
			}

			case 3: {
				return onChangeSecondText((androidx.lifecycle.LiveData<String>) object, fieldId);
			}
		}

		// Unknown local ids report no change, so no rebind is scheduled.
		return false;
	}

	private boolean onChangeProgress(androidx.lifecycle.LiveData<Float> progress, int fieldId) {

		// Only field id 0 counts as a change, and returning true asks the framework to schedule a
		// rebind. The 0x2 bit makes executeBindings() refresh just the seek bar.
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.dirtyFlags |= 0x2L;
				}

				return true;
			}
		}

		return false;
	}

	private boolean onChangeFirstText(androidx.lifecycle.LiveData<String> firstText, int fieldId) {

		// Bit 0x4 makes executeBindings() re-read the lyric observable and rewrite only
		// artistText.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeSecondText(androidx.lifecycle.LiveData<String> secondText, int fieldId) {

		// Bit 0x8 refreshes only elapsedText, from the subtitle observable.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeSong(androidx.lifecycle.LiveData<SongModel> song, int fieldId) {

		// Bit 0x1 re-reads the current song and rewrites titleText, lyricText and the cover on
		// lyricButton.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	// endregion Field Changed

	@Override
	public void setHandler(PlayerActions handler) {
		this.handler = handler;

		synchronized (this) {
			// No branch in executeBindings() tests 0x20. Clicks read this.handler at the moment they fire, so a
			// new handler takes effect without rebinding listeners.
			this.dirtyFlags |= 0x20L;
		}

		notifyPropertyChanged(6);

		// requestRebind() schedules executeBindings(). The flag set above keeps
		// hasPendingBindings() true until that pass runs.
		super.requestRebind();
	}

	@Override
	public void setListHandler(SongListActions listHandler) {
		this.listHandler = listHandler;

		synchronized (this) {
			// Likewise, 0x10 is never tested in executeBindings(); clicks 4 and 5 read this.listHandler when
			// they fire.
			this.dirtyFlags |= 0x10L;
		}

		notifyPropertyChanged(17);

		super.requestRebind();
	}

	@Override
	public void setViewModel(PlayerViewModel viewModel) {
		this.viewModel = viewModel;

		synchronized (this) {
			// 0x40 is part of every data mask in executeBindings(), so a new view model re-reads all four
			// observables.
			this.dirtyFlags |= 0x40L;
		}

		notifyPropertyChanged(18);

		super.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View target) {

		// Each click reads the handler into a local once, and a null handler simply drops the
		// click.
		SongListActions listHandler;

		PlayerActions handler;

		switch (sourceId) {
			case 1: {

				handler = this.handler;

				if (handler != null) {

					handler.onBack(target);
				}

				break;
			}

			case 2: {

				handler = this.handler;

				if (handler != null) {

					handler.onMenu(target);
				}

				break;
			}

			case 3: {

				handler = this.handler;

				if (handler != null) {

					handler.onTheme(target);
				}

				break;
			}

			// Ids 4 and 5 go to listHandler, and every other id from 1 to 12 goes to handler. An
			// id outside that range does nothing.
			case 4: {

				listHandler = this.listHandler;

				if (listHandler != null) {

					listHandler.onPlayingInfoClick(target);
				}

				break;
			}

			case 5: {

				listHandler = this.listHandler;

				if (listHandler != null) {

					listHandler.onLyricsClick(target);
				}

				break;
			}

			case 6: {

				handler = this.handler;

				if (handler != null) {

					handler.onThumbSong(target);
				}

				break;
			}

			case 7: {

				handler = this.handler;

				if (handler != null) {

					handler.onClickRepeat(target);
				}

				break;
			}

			case 8: {

				handler = this.handler;

				if (handler != null) {

					handler.onClickSkipToPrev(target);
				}

				break;
			}

			case 9: {

				handler = this.handler;

				if (handler != null) {

					handler.onClickPlayOrPause(target);
				}

				break;
			}

			case 10: {

				handler = this.handler;

				if (handler != null) {

					handler.onClickSongListShow(target);
				}

				break;
			}

			case 11: {

				handler = this.handler;

				if (handler != null) {

					handler.onClickSkipToNext(target);
				}

				break;
			}

			case 12: {

				handler = this.handler;

				if (handler != null) {

					handler.onFavourite(target);
				}

				break;
			}
		}
	}

	@Override
	protected void executeBindings() {

		long dirtyFlags;

		SongModel song = null;

		Float progress = null;

		String title, artist;

		String lyric;

		String subtitle;

		// The pass works on a snapshot of the flags. A LiveData change that arrives while views
		// are being written sets fresh bits and requests another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;

			this.dirtyFlags = 0L;
		}

		PlayerViewModel viewModel = this.viewModel;

		// 0xcf is the union of the four data masks below, and each mask joins one data bit with
		// 0x40 (new view model) and 0x80 (full rebind). For example, after only a progress change
		// dirtyFlags is 0x2. Then 0x2 & 0xcf and 0x2 & 0xc2 are nonzero and the other three tests
		// fail, so only the progress observable is read.
		if ((dirtyFlags & 0xcfL) != 0L) {

			LiveData progressObservable;

			if ((dirtyFlags & 0xc1L) != 0L) {

				LiveData songObservable = null;

				// With no view model the observable stays null. Registering null under id 0 drops
				// any earlier song observer, and the bound views receive null values.
				if (viewModel != null) {

					songObservable = viewModel.getCurrentSong();
				}

				// Local ids 0 to 3 in these calls must match the cases in onFieldChange() that route to the
				// matching onChange method.
				updateLiveDataRegistration(0, songObservable);

				// getValue() can still be null before the LiveData holds a value. In that case
				// song, title and artist all stay null.
				if (songObservable != null) {

					song = (SongModel) songObservable.getValue();
				}

				title = null;
				artist = null;

				if (song != null) {

					title = song.getName();
					artist = song.getArtist();
				}
			}
			else {

				// These nulls are never written, because the write of title and artist below is
				// guarded by the same 0xc1 mask.
				title = null;
				artist = null;
			}

			if ((dirtyFlags & 0xc2L) != 0L) {

				progressObservable = null;

				if (viewModel != null) {

					progressObservable = viewModel.getProgress();
				}

				updateLiveDataRegistration(1, progressObservable);

				if (progressObservable != null) {

					progress = (Float) progressObservable.getValue();
				}
			}

			if ((dirtyFlags & 0xc4L) != 0L) {

				LiveData lyricObservable = null;

				if (viewModel != null) {

					lyricObservable = viewModel.getLyric();
				}

				updateLiveDataRegistration(2, lyricObservable);

				lyric = null;

				if (lyricObservable != null) {

					lyric = (String) lyricObservable.getValue();
				}
			}
			else {

				lyric = null;
			}

			if ((dirtyFlags & 0xc8L) != 0L) {

				LiveData subtitleObservable = null;

				if (viewModel != null) {

					subtitleObservable = viewModel.getSubtitle();
				}

				updateLiveDataRegistration(3, subtitleObservable);

				subtitle = null;

				if (subtitleObservable != null) {

					subtitle = (String) subtitleObservable.getValue();
				}
			}
			else {

				subtitle = null;
			}
		}
		else {

			// 0x80 is inside 0xcf, so when this test fails no later block runs either and these
			// nulls go unused.
			title = null;
			artist = null;
			subtitle = null;
			lyric = null;
		}

		// Only invalidateAll() sets 0x80, so listeners are attached once per invalidation and not
		// on data changes.
		if ((dirtyFlags & 0x80L) != 0L) {

			this.menuButton.setOnClickListener(this.menuListener);

			this.nextButton.setOnClickListener(this.skipNextListener);

			this.previousButton.setOnClickListener(this.skipPrevListener);

			this.songListButton.setOnClickListener(this.songListListener);

			this.favouriteButton.setOnClickListener(this.favouriteListener);

			this.repeatButton.setOnClickListener(this.repeatListener);

			this.playPauseButton.setOnClickListener(this.playPauseListener);

			this.backButton.setOnClickListener(this.backListener);

			this.thumbButton.setOnClickListener(this.thumbSongListener);

			this.sleepTimerButton.setOnClickListener(this.themeListener);

			// totalTimeText and subtitleText carry the listeners with source ids 5 and 4, which
			// call listHandler rather than handler.
			this.totalTimeText.setOnClickListener(this.onLyricNextListener);

			this.subtitleText.setOnClickListener(this.onLyricPrevListener);
		}

		if ((dirtyFlags & 0xc2L) != 0L) {

			// progress may be null when there is no view model or no value yet, and
			// SeekBarBindingAdapter receives it as is.
			SeekBarBindingAdapter.setProgress(this.seekBar, progress);
		}

		if ((dirtyFlags & 0xc1L) != 0L) {

			TextBindingAdapters.setText(this.titleText, artist);

			TextBindingAdapters.setText(this.lyricText, title);

			SongViewBinder.bindCoverSmall(this.lyricButton, song);
		}

		if ((dirtyFlags & 0xc4L) != 0L) {

			TextBindingAdapters.setText(this.artistText, lyric);
		}

		if ((dirtyFlags & 0xc8L) != 0L) {

			TextBindingAdapters.setText(this.elapsedText, subtitle);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reports pending work while any bit is set, including 0x10 and 0x20, which no write
			// in executeBindings() tests.
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing is enough because 0x80 is part of every mask. The next
			// pass therefore reads all four observables and reattaches every listener.
			this.dirtyFlags = 0x80L;
		}

		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (6 == variableId) {
            setHandler((PlayerActions) variable);
        } else if (17 == variableId) {
            setListHandler((SongListActions) variable);
        } else if (18 == variableId) {
            setViewModel((PlayerViewModel) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            return false;
        }
        return true;
    }
}
