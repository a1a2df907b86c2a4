package app.databinding.adapters;

import android.widget.ImageView;

import app.style.StyleItem;

/**
 * Binding adapter of the player style list: shows the style's preview picture.
 */
public final class StyleBindingAdapter {

    private StyleBindingAdapter() {
    }

    /** Shows the style's preview; a null style clears the image. */
    public static void bindAvatar(ImageView view, StyleItem item) {
        if (item != null) {
            view.setImageResource(item.getDrawableRes());
        } else {
            view.setImageDrawable(null);
        }
    }
}
