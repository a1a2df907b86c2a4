/*
 * Static binding helpers for artist views, each forwarding to one shared Companion instance that
 * does the work. The helpers tolerate missing data. A null artist leaves the image or stats view
 * untouched, and a null or empty artist list hides the list instead of filling it.
 */
package artists;

import app.ui.ContextExtensions;
import app.ui.ImageLoaderKt;
import app.ui.RecyclerViewExtensions;
import app.ui.ViewAnimationsKt;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.StringResources;

import java.util.Collection;
import java.util.List;

public final class ArtistBindings {
    /**
     * The single shared instance behind every static helper below.
     */
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @SuppressLint("")
        public final void bindImage(ImageView imageView, ArtistModel artistModel) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Returns without clearing, so a reused view keeps whatever image it showed before.
            if (artistModel == null) {
                return;
            }
            ImageLoaderKt.loadArtistImage(imageView, artistModel);
        }

        public final void bindList(RecyclerView recyclerView, List<ArtistModel> list) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Collection collection = (Collection) list;
            // Null and empty lists are handled alike: the list is hidden and setArtists is not
            // called.
            if (collection == null || collection.isEmpty()) {
                ViewAnimationsKt.hideGone(recyclerView);
                return;
            }
            // Made visible again before filling, since an earlier empty list may have hidden it.
            ViewAnimationsKt.makeVisibleOpaque(recyclerView);
            RecyclerViewExtensions.setArtists(recyclerView, list);
        }

        @SuppressLint("")
        public final void bindStats(AppCompatTextView appCompatTextView, ArtistModel artistModel) {
            Intrinsics.checkNotNullParameter(appCompatTextView, "compatTextView");
            if (artistModel == null) {
                return;
            }
            String songsText = ContextExtensions.getAppString(StringResources.tv_song);
            String albumsText = ContextExtensions.getAppString(StringResources.tv_albums);
            // For an artist with 12 songs and 3 albums this gives "12 <songs label> | 3 <albums
            // label>", with both labels read from string resources.
            appCompatTextView.setText(artistModel.getSongs().size() + " " + songsText + " | " + artistModel.getAlbums().size() + " " + albumsText);
        }
    }

    @SuppressLint("")
    public static final void bindImage(ImageView imageView, ArtistModel artistModel) {
        instance.bindImage(imageView, artistModel);
    }

    /**
     * Forwards to bindList, which carries the visibility rule for null or empty lists.
     */
    public static final void bindArtists(RecyclerView recyclerView, List<ArtistModel> list) {
        instance.bindList(recyclerView, list);
    }

    @SuppressLint("")
    public static final void bindStats(AppCompatTextView appCompatTextView, ArtistModel artistModel) {
        instance.bindStats(appCompatTextView, artistModel);
    }
}
