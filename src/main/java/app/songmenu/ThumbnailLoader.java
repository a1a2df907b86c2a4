/*
 * Loads a menu item's thumbnail into an image view with Glide, reached through the static
 * loadThumbnail, which forwards to one shared Companion instance.
 */
package app.songmenu;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.ViewAnimationsKt;
import app.util.window.AppContext;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import app.model.MenuItemModel;

/**
 * Utility for loading song thumbnails into ImageView using Glide.
 */
public final class ThumbnailLoader {

    public static final Companion companion = new Companion();

    public static void loadThumbnail(AppCompatImageView imageView, MenuItemModel song) {
        companion.loadThumbnail(imageView, song);
    }

    public static final class Companion {
        public Companion() { }

        public final void loadThumbnail(AppCompatImageView imageView, MenuItemModel song) {
            // The image view must be non-null, while the song may be null.
            Intrinsics.checkNotNullParameter(imageView, "compatImageView");

            // A null song returns before the view is made visible, so its visibility and current
            // image are left as they were.
            if (song == null) return;

            ViewAnimationsKt.makeVisibleOpaque(imageView);

            // Load thumbnail with Glide
            Glide.with(AppContext.Companion.getContext())
                    .load(song.getThumbnail())
                    .into(imageView);
        }
    }
}
