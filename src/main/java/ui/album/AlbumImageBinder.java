/*
 * Exposes static image and list binding helpers that forward to a single Companion instance.
 * bindImage does nothing for a null album; otherwise it loads the album art through the Kotlin
 * default-argument bridge. bindList hides the RecyclerView when the list is null or empty.
 * Otherwise it makes the view visible and opaque before handing it the albums, so a hidden list
 * reappears once data arrives.
 */
package ui.album;

import app.ui.ImageLoaderKt;
import app.ui.RecyclerViewExtensions;
import app.ui.ViewAnimationsKt;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;

import java.util.List;

public final class AlbumImageBinder {

    public static final Companion Companion = new Companion();

    public static final void bindImage(ImageView imageView, AlbumModel album) {
        Companion.bindImage(imageView, album);
    }

    public static final void bindList(RecyclerView recyclerView, List<AlbumModel> albums) {
        Companion.bindList(recyclerView, albums);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void bindImage(ImageView imageView, AlbumModel album) {
            if (album == null) {
                return;
            }
            ImageLoaderKt.loadAlbumArt$default(imageView, album, 0, 2, null);
        }

        public final void bindList(RecyclerView recyclerView, List<AlbumModel> albums) {
            if (albums == null || albums.isEmpty()) {
                ViewAnimationsKt.hideGone(recyclerView);
                return;
            }
            ViewAnimationsKt.makeVisibleOpaque(recyclerView);
            RecyclerViewExtensions.setAlbums(recyclerView, albums);
        }
    }
}
