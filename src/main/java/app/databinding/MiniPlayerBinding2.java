/*
 * Holds the views of one song row: a Lottie animation, a thumbnail, name, artist and duration
 * text, and the RelativeLayout and RoundedView around them, plus the SongModel being shown.
 * MiniPlayerBindingImpl passes these in from its mapped view array, and its setSong stores the
 * song and schedules a rebind that writes the song's values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.RoundedView;

public abstract class MiniPlayerBinding2 extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final AppCompatImageView thumbnailImage;

  public final RelativeLayout itemLayout;

  public final RoundedView roundedContainer;

  public final AppCompatTextView artistText;

  /**
   * Starts null; MiniPlayerBindingImpl.setSong writes it before marking the binding dirty, so the
   * next rebind reads the newest song.
   */
  public SongModel song;

  public final AppCompatTextView durationText;

  public final AppCompatTextView nameText;

  public MiniPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatImageView thumbnailImage,
      RelativeLayout itemLayout, RoundedView roundedContainer, AppCompatTextView artistText,
      AppCompatTextView durationText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.thumbnailImage = thumbnailImage;
    this.itemLayout = itemLayout;
    this.roundedContainer = roundedContainer;
    this.artistText = artistText;
    this.durationText = durationText;
    this.nameText = nameText;
  }

  public abstract void setSong(SongModel song);
}
