/*
 * Holds the views of one artist row, including a circular avatar and two icons, together with the
 * ArtistModel they display; the concrete subclass supplies the views and turns setArtist calls
 * into rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;
import com.obrinex.musicplayer.audioplayer.music.views.CircleImageView;

public abstract class ArtistItemBinding extends ViewDataBinding {

  public final AppCompatImageView moreIcon;

  public final AppCompatTextView nameText;

  public final CircleImageView avatarImage;

  public final AppCompatImageView playIcon;

  public final AppCompatTextView titleText;

  /**
   * Artist given to setArtist and read again on each rebind; while it is null the implementation
   * leaves the title text empty.
   */
  public ArtistModel mArtist;

  public ArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playIcon, AppCompatTextView nameText, AppCompatImageView moreIcon,
      CircleImageView avatarImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.nameText = nameText;
    this.moreIcon = moreIcon;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }

  public abstract void setArtist(ArtistModel artist);
}
