/*
 * Abstract binding for the item_bottom_theme layout. It keeps four view references plus the theme
 * and click-listener variables, and subclasses supply the setters that store those variables and
 * schedule a rebind. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates
 * the layout and returns the binding the data-binding runtime builds for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.res.LayoutIds;
import app.theme.ThemeClickListener;
import app.theme.ThemeModel;

public abstract class ItemBottomThemeBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView previewImage;
    public final View selectedView;
    public final AppCompatImageView vipImage;
    /**
     * Subclasses read these when binding and when a click arrives. They are written through
     * setListener and setTheme, so assigning them directly skips the dirty flag and no rebind is
     * scheduled.
     */
    public ThemeClickListener listener;
    public ThemeModel theme;

    /**
     * Arguments are taken by position, so a subclass must pass the views in this order. Here
     * vipImage comes before selectedView, although the fields are declared the other way round.
     */
    public ItemBottomThemeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView,
            AppCompatImageView previewImage,
            AppCompatImageView vipImage,
            View selectedView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.previewImage = previewImage;
        this.vipImage = vipImage;
        this.selectedView = selectedView;
    }

    public static ItemBottomThemeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTheme(ThemeModel theme);

    public abstract void setListener(ThemeClickListener listener);

    @Deprecated
    public static ItemBottomThemeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component) {
        return (ItemBottomThemeBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.item_bottom_theme,
                parent,
                attachToParent,
                component);
    }
}
