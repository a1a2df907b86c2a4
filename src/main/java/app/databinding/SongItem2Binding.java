/*
 * Holds the views of a song row (cover, favorite and more icons, an animation view, a rounded
 * view, and title and artist texts) plus the SongModel it shows. It also inflates
 * LayoutIds.item_song_layout2. The constructor copies each view into its field, and applying a
 * model is left to subclasses through setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.RoundedView;
import app.res.LayoutIds;

public abstract class SongItem2Binding extends ViewDataBinding {
  public final AppCompatImageView ivCover;

  public final AppCompatImageView ivFavorite;

  public final LottieAnimationView lottieAnimation;

  public final AppCompatImageView ivMore;

  public final RelativeLayout rootLayout;

  public final RoundedView roundedView;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvArtist;

  /**
   * Public and not final. Nothing in this class sets it, so it stays null until a subclass's
   * setModel writes it.
   */
  public SongModel mModel;

  /**
   * Fields match parameters by name and by order, so a subclass must pass its views in exactly
   * this order.
   */
  public SongItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatImageView ivFavorite,
      LottieAnimationView lottieAnimation, AppCompatImageView ivMore, RelativeLayout rootLayout,
      RoundedView roundedView, AppCompatTextView tvTitle, AppCompatTextView tvArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFavorite = ivFavorite;
    this.lottieAnimation = lottieAnimation;
    this.ivMore = ivMore;
    this.rootLayout = rootLayout;
    this.roundedView = roundedView;
    this.tvTitle = tvTitle;
    this.tvArtist = tvArtist;
  }

  /**
   * The only way declared here to supply a model; each implementation decides when the views are
   * refreshed.
   */
  public abstract void setModel(SongModel model);

  public static SongItem2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongItem2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires item_song_layout2 to produce a SongItem2Binding subclass.
    return ((SongItem2Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_song_layout2, root, attachToRoot, component));
  }

}
