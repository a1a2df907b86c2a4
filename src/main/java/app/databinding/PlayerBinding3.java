/*
 * Abstract binding for a music-player layout. It keeps the layout's views in final fields and
 * declares setters for three bound variables: a PlayerViewModel, a PlayerActions handler and a
 * SongListActions handler. A concrete subclass passes the views in constructor order and
 * implements the setters; this class never assigns the three variable fields. Six view fields are
 * second names for a view another field already holds, so there are fewer distinct views than
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import actions.PlayerActions;
import listener.SongListActions;
import viewmodel.PlayerViewModel;

import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.PerfectScrollableTextView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;

public abstract class PlayerBinding3 extends ViewDataBinding {

	// variables
	public PlayerViewModel viewModel;
	/**
	 * Like viewModel above, handler and listHandler are mutable and start null; only the view
	 * fields that follow are final.
	 */
	public PlayerActions handler;
	public SongListActions listHandler;
	public final FrameLayout adContainer;
	/**
	 * Same object as adContainer; both come from one constructor argument.
	 */
	public final FrameLayout frameBannerAds;
	public final AppCompatImageView backButton;
	public final ConstraintLayout bottomLayout;
	/**
	 * Same object as bottomLayout.
	 */
	public final ConstraintLayout csLayoutPlay;
	public final AppCompatTextView centerText;
	public final AppCompatImageView coverImage;
	public final AppCompatTextView durationText;
	public final View dividerView;
	public final AppCompatImageView favouriteButton;
	public final ConstraintLayout controlLayout;
	public final AppCompatTextView elapsedText;
	public final AppCompatImageView menuButton;
	public final PerfectScrollableTextView lyricView;
	/**
	 * Same object as lyricView.
	 */
	public final PerfectScrollableTextView tvLyric;
	public final LinearLayoutCompat lyricLayout;
	/**
	 * Same object as lyricLayout, not as the separate lyricEmptyLayout FrameLayout below.
	 */
	public final LinearLayoutCompat layoutLyricEmpty;
	public final FrameLayout lyricEmptyLayout;
	public final AppCompatTextView lyricText;
	public final AppCompatImageView nextButton;
	public final AppCompatTextView artistText;
	public final CsLayoutClickAnimation playPauseButton;
	public final AppCompatImageView previousButton;
	public final ViewPager2 pager;
	/**
	 * Same object as pager.
	 */
	public final ViewPager2 viewPager;
	public final AppCompatImageView repeatButton;
	public final AppCompatSeekBar seekBar;
	public final AppCompatImageView shuffleButton;
	public final AppCompatImageView sleepTimerButton;
	public final SongListView songListView;
	public final AppCompatImageView songListButton;
	public final StatusView statusView;
	public final AppCompatTextView subtitleText;
	public final ToastView toastView;
	public final AppCompatImageView thumbButton;
	public final ConstraintLayout themeLayout;
	/**
	 * Same object as themeLayout.
	 */
	public final ConstraintLayout layoutLyric;
	public final AppCompatTextView titleText;
	public final AppCompatTextView totalTimeText;
	public final AppCompatImageView lyricButton;
	public final ConstraintLayout toolbarLayout;

	/**
	 * The 35 view arguments fill 41 final fields, because six arguments are each stored under two
	 * names. Argument order must match what the subclass passes, since several neighbours share a
	 * type and a swap would compile.
	 */
	public PlayerBinding3(Object bindingComponent, View root, int localFieldCount,
			AppCompatImageView menuButton, AppCompatImageView nextButton,
			AppCompatImageView previousButton, AppCompatImageView songListButton,
			AppCompatImageView coverImage, AppCompatTextView durationText,
			AppCompatImageView favouriteButton, AppCompatImageView repeatButton,
			AppCompatImageView shuffleButton, ConstraintLayout controlLayout,
			ConstraintLayout bottomLayout, CsLayoutClickAnimation playPauseButton,
			FrameLayout adContainer, AppCompatImageView backButton,
			AppCompatImageView thumbButton, AppCompatImageView sleepTimerButton,
			ConstraintLayout themeLayout, LinearLayoutCompat lyricLayout,
			FrameLayout lyricEmptyLayout, AppCompatSeekBar seekBar,
			SongListView songListView, StatusView statusView, ToastView toastView,
			ConstraintLayout toolbarLayout, AppCompatTextView titleText,
			AppCompatTextView artistText, AppCompatTextView elapsedText,
			PerfectScrollableTextView lyricView, AppCompatTextView centerText,
			AppCompatTextView lyricText, AppCompatTextView totalTimeText,
			AppCompatTextView subtitleText, View dividerView,
			AppCompatImageView lyricButton, ViewPager2 pager) {
		// The superclass must be initialised before any view field is assigned.
		super(bindingComponent, root, localFieldCount);
		this.menuButton = menuButton;
		this.nextButton = nextButton;
		this.previousButton = previousButton;
		this.songListButton = songListButton;
		this.coverImage = coverImage;
		this.durationText = durationText;
		this.favouriteButton = favouriteButton;
		this.repeatButton = repeatButton;
		this.shuffleButton = shuffleButton;
		this.controlLayout = controlLayout;
		this.bottomLayout = bottomLayout;
		this.csLayoutPlay = bottomLayout;
		this.playPauseButton = playPauseButton;
		this.adContainer = adContainer;
		this.frameBannerAds = adContainer;
		this.backButton = backButton;
		this.thumbButton = thumbButton;
		this.sleepTimerButton = sleepTimerButton;
		this.themeLayout = themeLayout;
		this.layoutLyric = themeLayout;
		this.lyricLayout = lyricLayout;
		this.layoutLyricEmpty = lyricLayout;
		this.lyricEmptyLayout = lyricEmptyLayout;
		this.seekBar = seekBar;
		this.songListView = songListView;
		this.statusView = statusView;
		this.toastView = toastView;
		this.toolbarLayout = toolbarLayout;
		this.titleText = titleText;
		this.artistText = artistText;
		this.elapsedText = elapsedText;
		this.lyricView = lyricView;
		this.tvLyric = lyricView;
		this.centerText = centerText;
		this.lyricText = lyricText;
		this.totalTimeText = totalTimeText;
		this.subtitleText = subtitleText;
		this.dividerView = dividerView;
		this.lyricButton = lyricButton;
		this.pager = pager;
		this.viewPager = pager;
	}

	/**
	 * The three setters are abstract; how a new handler or view model reaches the views, and
	 * whether a rebind follows, is decided by the concrete binding.
	 */
	public abstract void setHandler(PlayerActions handler);

	public abstract void setListHandler(SongListActions listHandler);

	public abstract void setViewModel(PlayerViewModel viewModel);

}
