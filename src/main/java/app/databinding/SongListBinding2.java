/*
 * Holds a CardView, an artwork image, a LinearLayoutCompat, a RecyclerView, five text views and a
 * second image, plus a MainViewModel reference that implementations receive through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainViewModel;

public abstract class SongListBinding2 extends ViewDataBinding {

  public final AppCompatImageView artworkImage;

  public final CardView cardView;

  public final LinearLayoutCompat itemLayout;

  public final RecyclerView songRecycler;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView countText;

  public final AppCompatTextView moreText;

  public final AppCompatImageView moreIcon;

  /**
   * Not final and not set by the constructor, so it stays null until assigned.
   */
  public MainViewModel viewModel;

  /**
   * The constructor takes cardView before artworkImage, the reverse of the field order. Swapping
   * those two would not compile, but the five text views share a type, so a swap among them would.
   */
  public SongListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView artworkImage, LinearLayoutCompat itemLayout,
      RecyclerView songRecycler, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView durationText, AppCompatTextView countText, AppCompatTextView moreText,
      AppCompatImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.artworkImage = artworkImage;
    this.itemLayout = itemLayout;
    this.songRecycler = songRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.countText = countText;
    this.moreText = moreText;
    this.moreIcon = moreIcon;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
