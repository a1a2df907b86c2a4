/*
 * Holds the view references and bindable variables of the player screen layout and leaves the
 * three variable setters to concrete subclasses. The constructor receives every view already
 * resolved and stores each one in a final field. Nine fields are second names for a view already
 * held by another field, so both names reach the same object. The three m-prefixed variable fields
 * are public and non-final, and the constructor leaves them null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.CircleView;
import com.obrinex.musicplayer.audioplayer.music.views.CsLayoutClickAnimation;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.views.ToastView;
import com.obrinex.musicplayer.audioplayer.music.views.seekbar.CircularSeekBar;
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView;

import actions.PlayerActions;
import viewmodel.PlayerViewModel;
import listener.SongListActions;

public abstract class PlayerScreenBinding extends ViewDataBinding {
  public PlayerViewModel mPlayerViewModel;

  public PlayerActions mFolderListener;

  public SongListActions mPremiumListener;

  @NonNull
  public final AppCompatImageView albumArt;

  @NonNull
  public final AppCompatImageView artistImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView equalizerImage;

  @NonNull
  public final AppCompatTextView albumText;

  @NonNull
  public final AppCompatImageView lyricsImage;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final AppCompatImageView queueImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout controlsLayout;
  public final ConstraintLayout csLayoutPlay;

  @NonNull
  public final CsLayoutClickAnimation clickAnimation;

  @NonNull
  public final FrameLayout frameContainer;
  /**
   * Same view object as frameContainer.
   */
  public final FrameLayout frameBannerAds;

  @NonNull
  public final AppCompatImageView repeatImage;

  @NonNull
  public final AppCompatImageView sleepTimerImage;

  @NonNull
  public final AppCompatImageView songFavImage;

  @NonNull
  public final AppCompatImageView viewMore;

  @NonNull
  public final ConstraintLayout playerLayout;
  /**
   * Same view object as playerLayout.
   */
  public final ConstraintLayout layoutLyric;

  @NonNull
  public final LinearLayoutCompat buttonRow;
  /**
   * Same view object as buttonRow.
   */
  public final LinearLayoutCompat layoutLyricEmpty;

  @NonNull
  public final FrameLayout overlayFrame;
  /**
   * Same view object as overlayFrame.
   */
  public final FrameLayout lyricView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final SongListView songListView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ToastView toastView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView artistText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView elapsedText;

  @NonNull
  public final AppCompatTextView lyricText;

  @NonNull
  public final AppCompatTextView queueText;
  /**
   * Same view object as queueText.
   */
  public final AppCompatTextView tvLyric;

  @NonNull
  public final AppCompatTextView sleepTimerText;

  @NonNull
  public final AppCompatTextView titleText;
  /**
   * Same view object as titleText.
   */
  public final AppCompatTextView tvTabLyric;

  @NonNull
  public final AppCompatTextView totalText;
  /**
   * Same view object as totalText.
   */
  public final AppCompatTextView tvTabPlaying;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView volumeImage;
  /**
   * Same view object as volumeImage.
   */
  public final AppCompatImageView viewTouch;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields a
   * subclass can register. Each view lands in the field matching its parameter position, so
   * callers must keep this exact argument order; only the declared parameter types are checked.
   */
  public PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView albumArt, AppCompatImageView artistImage, AppCompatImageView closeImage,
      AppCompatImageView divider, AppCompatImageView equalizerImage, AppCompatTextView albumText,
      AppCompatImageView lyricsImage, AppCompatImageView previousButton,
      AppCompatImageView queueImage, ConstraintLayout bottomLayout,
      ConstraintLayout controlsLayout, CsLayoutClickAnimation clickAnimation,
      FrameLayout frameContainer, AppCompatImageView repeatImage,
      AppCompatImageView sleepTimerImage, AppCompatImageView songFavImage,
      AppCompatImageView viewMore, ConstraintLayout playerLayout, LinearLayoutCompat buttonRow,
      FrameLayout overlayFrame, CircleView circleView, CircularSeekBar seekBar,
      SongListView songListView, StatusView statusView, ToastView toastView,
      ConstraintLayout contentLayout, AppCompatTextView artistText,
      AppCompatTextView durationText, AppCompatTextView elapsedText, AppCompatTextView lyricText,
      AppCompatTextView queueText, AppCompatTextView sleepTimerText, AppCompatTextView titleText,
      AppCompatTextView totalText, View lineView, AppCompatImageView volumeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.artistImage = artistImage;
    this.closeImage = closeImage;
    this.divider = divider;
    this.equalizerImage = equalizerImage;
    this.albumText = albumText;
    this.lyricsImage = lyricsImage;
    this.previousButton = previousButton;
    this.queueImage = queueImage;
    this.bottomLayout = bottomLayout;
    this.controlsLayout = controlsLayout;
    // Assigned from the same argument as controlsLayout; frameBannerAds, layoutLyric,
    // layoutLyricEmpty, lyricView, tvLyric, tvTabLyric, tvTabPlaying and viewTouch follow the same
    // pattern with their partner views.
    this.csLayoutPlay = controlsLayout;
    this.clickAnimation = clickAnimation;
    this.frameContainer = frameContainer;
    this.frameBannerAds = frameContainer;
    this.repeatImage = repeatImage;
    this.sleepTimerImage = sleepTimerImage;
    this.songFavImage = songFavImage;
    this.viewMore = viewMore;
    this.playerLayout = playerLayout;
    this.layoutLyric = playerLayout;
    this.buttonRow = buttonRow;
    this.layoutLyricEmpty = buttonRow;
    this.overlayFrame = overlayFrame;
    this.lyricView = overlayFrame;
    this.circleView = circleView;
    this.seekBar = seekBar;
    this.songListView = songListView;
    this.statusView = statusView;
    this.toastView = toastView;
    this.contentLayout = contentLayout;
    this.artistText = artistText;
    this.durationText = durationText;
    this.elapsedText = elapsedText;
    this.lyricText = lyricText;
    this.queueText = queueText;
    this.tvLyric = queueText;
    this.sleepTimerText = sleepTimerText;
    this.titleText = titleText;
    this.tvTabLyric = titleText;
    this.totalText = totalText;
    this.tvTabPlaying = totalText;
    this.lineView = lineView;
    this.volumeImage = volumeImage;
    this.viewTouch = volumeImage;
  }

  /**
   * These setters are abstract, so the concrete subclass decides how each value is stored and when
   * the views rebind.
   */
  public abstract void setFolderListener(@Nullable PlayerActions folderListener);

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  public abstract void setPremiumListener(@Nullable SongListActions premiumListener);
}
