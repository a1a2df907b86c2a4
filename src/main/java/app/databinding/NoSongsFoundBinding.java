/*
 * Holds the views of the layout LayoutIds.activity_no_songs_found and inflates it. The constructor
 * stores plain views and four nested ReasonItemBinding objects in final fields. Both inflate
 * methods end in ViewDataBinding.inflateInternal, which builds the binding for that layout with no
 * parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

/**
 * The four ReasonItemBinding fields are nested bindings for included layouts, not plain views. Their
 * own views are reached through each binding's fields.
 */
public abstract class NoSongsFoundBinding extends ViewDataBinding {

  public final LinearLayoutCompat contentLayout;

  public final LinearLayoutCompat footerLayout;

  public final ReasonItemBinding itemOne;

  public final ReasonItemBinding itemTwo;

  public final ReasonItemBinding itemThree;

  public final ReasonItemBinding itemFour;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final NestedScrollView scrollView;

  public final LinearLayoutCompat buttonLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView actionText;

  public final StatusView statusView;

  /**
   * Several parameters share a type, such as titleText and subtitleText, so passing two of them in
   * swapped order compiles but binds the wrong views.
   */
  public NoSongsFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, LinearLayoutCompat footerLayout, ReasonItemBinding itemOne,
      ReasonItemBinding itemTwo, ReasonItemBinding itemThree, ReasonItemBinding itemFour,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, NestedScrollView scrollView,
      LinearLayoutCompat buttonLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView messageText, AppCompatTextView actionText,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.scrollView = scrollView;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.actionText = actionText;
    this.statusView = statusView;
  }

  /**
   * Passes the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(). The two-argument form it calls is deprecated.
   */
  public static NoSongsFoundBinding inflate(LayoutInflater inflater) {
    // getDefaultComponent returns the component last given to DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object here and passed through unchanged.
   */
  @Deprecated
  public static NoSongsFoundBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false the root comes back detached, and its layout
    // attributes get no parent LayoutParams; the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<NoSongsFoundBinding>inflateInternal(inflater, LayoutIds.activity_no_songs_found, null, false, component);
  }
}
