/*
 * Holds the views of a list row, an icon and three text views, plus a PermissionListener in model
 * that implementations bind through the abstract setItem; the constructor stores each view in a
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialogs.permission.PermissionListener;

public abstract class ListItemBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public PermissionListener model;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView detailText;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public abstract void setItem(PermissionListener model);
}
