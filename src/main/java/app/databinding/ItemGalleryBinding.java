/*
 * Abstract binding for the item_gallery layout that exposes one image view. The static inflate
 * methods inflate the layout through the data binding library, with an optional parent, and return
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.res.LayoutIds;

public abstract class ItemGalleryBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    /**
     * Supplies the default component. As with LayoutInflater, the parent gives the root its layout
     * params even when attachToParent is false.
     */
    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_gallery, parent, attachToParent, component);
    }
}
