/*
 * Holds the ten views of one song row, among them a rounded cover, a progress indicator and an
 * overlay group, together with the SongModel they display. getSong returns mSong, which stays null
 * until something assigns it. rootLayout is a declared field here, so subclasses pass the root
 * container in as a constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.ConstraintNoneRadius;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SongItemBinding extends ViewDataBinding {

  public final RoundedImageView coverImage;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  public final Group overlayGroup;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView moreIcon;

  public final AppCompatTextView titleText;

  public final LinearProgressIndicator progressIndicator;

  public final LinearLayoutCompat infoLayout;

  public final AppCompatTextView artistText;

  public final ConstraintNoneRadius roundedLayout;

  public final AppCompatImageView playIcon;

  public SongModel mSong;

  /**
   * Several parameters share a type, such as playIcon and moreIcon or titleText and artistText, so
   * a swapped argument still compiles and binds the wrong view.
   */
  public SongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintNoneRadius roundedLayout,
      LinearProgressIndicator progressIndicator, AppCompatImageView playIcon,
      AppCompatImageView moreIcon, Group overlayGroup, RoundedImageView coverImage,
      AppCompatTextView titleText, LinearLayoutCompat infoLayout, AppCompatTextView artistText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.roundedLayout = roundedLayout;
    this.progressIndicator = progressIndicator;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.overlayGroup = overlayGroup;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.artistText = artistText;
  }

  public SongModel getSong() {
    return mSong;
  }

  public abstract void setSong(SongModel song);
}
