/*
 * Keeps the views of an inflated layout in public final fields and can inflate layout_paywall13
 * into a binding of this type. The constructor receives each view once but stores several under
 * two names, so pairs such as subtitleText and tvPriceSub0 refer to one widget, and a change
 * through either name affects the same view. The class is abstract, so inflate must yield a
 * concrete subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import app.res.LayoutIds;

public abstract class PaywallBinding3 extends ViewDataBinding {
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout lyricsLayout;

  @NonNull
  public final ConstraintLayout playerLayout;
  /**
   * Same object as playerLayout.
   */
  public final ConstraintLayout layoutItem0;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;
  /**
   * Same object as titleText.
   */
  public final AppCompatTextView btBuyNow;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final androidx.constraintlayout.widget.Group contentGroup;

  @NonNull
  public final AppCompatImageView favouriteImage;

  @NonNull
  public final AppCompatImageView repeatImage;

  @NonNull
  public final LinearLayoutCompat buttonRow;

  @NonNull
  public final ConstraintLayout controlsLayout;
  /**
   * Same object as controlsLayout.
   */
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView durationText;
  /**
   * Same object as durationText.
   */
  public final AppCompatTextView tvBilled0;

  @NonNull
  public final AppCompatTextView artistText;
  /**
   * Same object as artistText.
   */
  public final AppCompatTextView tvBilled1;

  @NonNull
  public final AppCompatTextView playText;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatTextView shuffleText;
  /**
   * Same object as shuffleText.
   */
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView repeatText;
  /**
   * Same object as repeatText.
   */
  public final AppCompatTextView tvPopular0;

  @NonNull
  public final AppCompatTextView sleepTimerText;
  /**
   * Same object as sleepTimerText.
   */
  public final AppCompatTextView tvPrice0;

  @NonNull
  public final AppCompatTextView lyricText;

  @NonNull
  public final AppCompatTextView lyricEmptyText;
  /**
   * Same object as lyricEmptyText.
   */
  public final AppCompatTextView tvPriceMessage;

  @NonNull
  public final AppCompatTextView subtitleText;
  /**
   * Same object as subtitleText.
   */
  public final AppCompatTextView tvPriceSub0;

  @NonNull
  public final AppCompatTextView songNameText;

  @NonNull
  public final AppCompatTextView songTitleText;

  @NonNull
  public final AppCompatTextView songArtistText;

  @NonNull
  public final AppCompatTextView elapsedText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Same object as contentGroup.
   */
  public final androidx.constraintlayout.widget.Group grLoading;
  /**
   * Same object as buttonRow.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTryAgain;

  public PaywallBinding3(Object bindingComponent, View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText
      , android.widget.FrameLayout frameContainer
      , androidx.constraintlayout.widget.Group contentGroup
      , androidx.appcompat.widget.AppCompatImageView menuImage
      , androidx.appcompat.widget.AppCompatImageView favouriteImage
      , androidx.appcompat.widget.AppCompatImageView repeatImage
      , androidx.constraintlayout.widget.ConstraintLayout playerLayout
      , androidx.constraintlayout.widget.ConstraintLayout controlsLayout
      , androidx.constraintlayout.widget.ConstraintLayout lyricsLayout
      , androidx.appcompat.widget.LinearLayoutCompat buttonRow
      , android.view.View divider
      , androidx.core.widget.NestedScrollView scrollView
      , com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView
      , androidx.appcompat.widget.AppCompatTextView timeText
      , androidx.appcompat.widget.AppCompatTextView durationText
      , androidx.appcompat.widget.AppCompatTextView artistText
      , androidx.appcompat.widget.AppCompatTextView playText
      , androidx.appcompat.widget.AppCompatImageView playImage
      , androidx.appcompat.widget.AppCompatTextView shuffleText
      , androidx.appcompat.widget.AppCompatTextView repeatText
      , androidx.appcompat.widget.AppCompatTextView sleepTimerText
      , androidx.appcompat.widget.AppCompatTextView lyricText
      , androidx.appcompat.widget.AppCompatTextView lyricEmptyText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      , androidx.appcompat.widget.AppCompatTextView songNameText
      , androidx.appcompat.widget.AppCompatTextView songTitleText
      , androidx.appcompat.widget.AppCompatTextView songArtistText
      , androidx.appcompat.widget.AppCompatTextView elapsedText
      , androidx.appcompat.widget.AppCompatTextView totalText
      , android.widget.ProgressBar loadingBar
      ) {
    super(bindingComponent, root, localFieldCount);
    // Each alias is assigned from the same argument as its named field, so the two can never
    // differ. Every field is written exactly once, so the order of these assignments has no
    // effect.
    this.grLoading = contentGroup;
    this.layoutTryAgain = buttonRow;
    this.titleText = titleText;
    this.btBuyNow = titleText;
    this.frameContainer = frameContainer;
    this.contentGroup = contentGroup;
    this.menuImage = menuImage;
    this.favouriteImage = favouriteImage;
    this.repeatImage = repeatImage;
    this.playerLayout = playerLayout;
    this.layoutItem0 = playerLayout;
    this.controlsLayout = controlsLayout;
    this.layoutItem1 = controlsLayout;
    this.lyricsLayout = lyricsLayout;
    this.buttonRow = buttonRow;
    this.divider = divider;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.timeText = timeText;
    this.durationText = durationText;
    this.tvBilled0 = durationText;
    this.artistText = artistText;
    this.tvBilled1 = artistText;
    this.playText = playText;
    this.playImage = playImage;
    this.shuffleText = shuffleText;
    this.tvPercent = shuffleText;
    this.repeatText = repeatText;
    this.tvPopular0 = repeatText;
    this.sleepTimerText = sleepTimerText;
    this.tvPrice0 = sleepTimerText;
    this.lyricText = lyricText;
    this.lyricEmptyText = lyricEmptyText;
    this.tvPriceMessage = lyricEmptyText;
    this.subtitleText = subtitleText;
    this.tvPriceSub0 = subtitleText;
    this.songNameText = songNameText;
    this.songTitleText = songTitleText;
    this.songArtistText = songArtistText;
    this.elapsedText = elapsedText;
    this.totalText = totalText;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static PaywallBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, passing the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates LayoutIds.layout_paywall13 with no parent and attachToParent false, so the caller
   * must add the returned root to a view hierarchy itself. The cast throws ClassCastException if
   * that layout produces a different binding class.
   */
  @NonNull
  @Deprecated
  public static PaywallBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PaywallBinding3)inflateInternal(inflater, LayoutIds.layout_paywall13, null, false, bindingComponent);
  }

}
