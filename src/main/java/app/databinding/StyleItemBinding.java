/*
 * Abstract binding for a style list item, holding four views (an icon, a crown icon, a rounded
 * avatar and a title) plus a bindable StyleItem that subclasses change through setItem. The static
 * inflate methods create it from item_style_layout, optionally inside a parent. The three-argument
 * form only supplies the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.style.StyleItem;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class StyleItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView crownIcon;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    public StyleItem item;

    /**
     * total is passed on as the local field count. bitmap becomes icon and desc becomes crownIcon,
     * while avatar and title keep their names.
     */
    public StyleItemBinding(Object bindingComponent, View color, int total, AppCompatImageView bitmap, AppCompatImageView desc, RoundedImageView avatar, AppCompatTextView title) {
        super(bindingComponent, color, total);
        this.icon = bitmap;
        this.crownIcon = desc;
        this.avatar = avatar;
        this.title = title;
    }

    /**
     * The parameter is nullable, so implementations must accept a null item.
     */
    public abstract void setItem(@Nullable StyleItem item);

    @NonNull
    public static StyleItemBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup color,
        boolean attachToParent
    ) {
        // Same as the four-argument inflate, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, color, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup color,
                                           boolean attachToParent, Object component) {
        // As with LayoutInflater, a parent with attachToParent false only supplies layout
        // parameters for the root, while true also adds the root to the parent.
        return (StyleItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_style_layout, color, attachToParent, component);
    }
}
