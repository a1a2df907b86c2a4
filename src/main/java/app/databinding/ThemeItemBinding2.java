/*
 * Declares the binding for a theme list item: four typed views, the item and click-listener
 * variables, abstract setters for them, and static inflate methods that inflate the item layout
 * and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.res.LayoutIds;
import app.theme.ThemeClickListener;
import app.theme.ThemeModel;

public abstract class ThemeItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView previewCard;
    @NonNull
    public final AppCompatImageView tagNewImage;
    @NonNull
    public final AppCompatImageView vipImage;
    @NonNull
    public final View selectedView;

    /**
     * These hold the current variable values. The subclass setters write them, and they are read
     * during binding and when a click arrives.
     */
    public ThemeModel item;
    public ThemeClickListener listener;

    public ThemeItemBinding2(Object bindingComponent, View root, int localFieldCount, CardView previewCard, AppCompatImageView tagNewImage, AppCompatImageView vipImage, View selectedView) {
        super(bindingComponent, root, localFieldCount);
        this.previewCard = previewCard;
        this.tagNewImage = tagNewImage;
        this.vipImage = vipImage;
        this.selectedView = selectedView;
    }

    public abstract void setItem(@Nullable ThemeModel item);

    public abstract void setListener(@Nullable ThemeClickListener listener);

    @NonNull
    public static ThemeItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThemeItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params. The cast fails if the layout's binding class does not extend
        // this one.
        return (ThemeItemBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_main_theme, root, attachToRoot, component);
    }
}
