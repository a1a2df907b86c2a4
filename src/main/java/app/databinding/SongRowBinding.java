/*
 * Holds a row's image, RelativeLayout and title text, plus a SongModel and a SongSelectListener
 * that implementations receive through the abstract setSong and setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import listener.SongSelectListener;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

public abstract class SongRowBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final RelativeLayout itemLayout;

  public SongModel song;

  public final AppCompatTextView titleText;

  /**
   * setListener's parameter shares this name, but only implementations decide whether the listener
   * is stored here; it starts null.
   */
  public SongSelectListener menuItem;

  public SongRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RelativeLayout itemLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  public abstract void setSong(SongModel song);

  public abstract void setListener(SongSelectListener menuItem);
}
