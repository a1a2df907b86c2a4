/*
 * Holds the four views of one album row and the album they show. A subclass fills the views in its
 * constructor, and it renders mAlbum into them once setAlbum marks the binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;

public abstract class AlbumItemBinding extends ViewDataBinding {

  public final AppCompatTextView artistText;

  public final AppCompatImageView moreImage;

  public final AppCompatImageView coverImage;

  public final AppCompatTextView titleText;

  /**
   * Album last passed to setAlbum; it stays null until that call, and the implementation reads it
   * on every rebind.
   */
  public AlbumModel mAlbum;

  public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView moreImage, AppCompatImageView coverImage, AppCompatTextView artistText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImage = moreImage;
    this.coverImage = coverImage;
    this.artistText = artistText;
    this.titleText = titleText;
  }

  public abstract void setAlbum(AlbumModel album);
}
