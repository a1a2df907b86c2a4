/*
 * Abstract binding for a menu row with an icon and a label bound to a MenuItemModel. Subclasses
 * implement setViewModel and keep the model in the public viewModel field. The static inflate
 * methods inflate the item_menu layout through ViewDataBinding.inflateInternal and return the
 * binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItemModel;
import app.res.LayoutIds;

public abstract class ItemMenuBinding extends ViewDataBinding {
  public abstract void setViewModel(@Nullable MenuItemModel viewModel);

  public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public MenuItemModel viewModel;

  public final AppCompatImageView iconView;

  public final AppCompatTextView labelView;

  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on unchanged and may be null per its annotation.
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, LayoutIds.item_menu, root, attachToRoot, component);
  }
}
