package app.adapter;

import app.ui.ContextExtensions;
import app.ui.ImageLoaderKt;
import app.ui.RecyclerViewExtensions;
import app.ui.ViewAnimationsKt;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.charcoaldisc.CharcoalDiscView;

import app.res.ColorIds;
import app.res.DrawableResources;
import app.res.StringResources;

import java.util.List;
import java.util.Locale;

/**
 * Binding helpers for song-related views.
 */
public final class SongViewBinder {

    public static final SongViewBinder shared = new SongViewBinder();

    /**
     * Shows a duration in milliseconds as minutes and seconds.
     */
    public static void bindDuration(AppCompatTextView textView, long durationMs) {
        // Integer division truncates: 125,999 ms becomes 125 s, shown as "2:05". Minutes are not
        // wrapped into hours, so 3,725,000 ms shows "62:05".
        long totalSeconds = durationMs / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        String formatted = String.format("%d:%02d", minutes, seconds);
        textView.setText(formatted);
    }

    /**
     * Synchronizes the disc icon with the current song.
     */
    public static void bindCharcoalDisc(CharcoalDiscView view, SongModel song) {
        if (song == null) return;
        view.showSong(song);
    }

    /**
     * Updates the primary artwork for the current track.
     */
    public static void bindCover(ImageView view, SongModel song) {
        if (song == null) return;
        ImageLoaderKt.loadSongImage$default(view, song, 0, 2, null);
    }

    /**
     * Loads the smaller cover variant used in compact cards and lists.
     */
    public static void bindCoverSmall(ImageView view, SongModel song) {
        if (song == null) return;
        ImageLoaderKt.loadSongImageWithGradient$default(view, song, 0, 2, null);
    }

    /**
     * Loads sample songs' artwork from their drawable resource, other songs' through the cover loader.
     */
    public static void bindSampleCover(ImageView view, SongModel song) {
        if (song == null) return;

        // A sample song without a resource id leaves the view showing its previous image.
        if (song.isSample()) {
            Integer num = song.getSampleCoverResId();
            if (num != null) {
                int resId = num.intValue();
                Glide.with(view).load(resId).into(view);
            }
        } else {
            ImageLoaderKt.loadSongImageWithPlaceholder$default(view, song, 150, 0, 4, null);
        }
    }

    /**
     * Updates the now-playing animation's visibility and state.
     */
    public static void bindAnimationState(LottieAnimationView animationView, Integer playbackState) {
        // Only states 1, 2 and 3 change the view; null or any other value leaves it as it was.
        if (playbackState == null) return;

        if (playbackState.intValue() == 3) {
            ViewAnimationsKt.makeInvisible(animationView);
            animationView.pauseAnimation();
        } else if (playbackState.intValue() == 2) {
            ViewAnimationsKt.makeVisibleOpaque(animationView);
            animationView.pauseAnimation();
        } else if (playbackState.intValue() == 1) {
            ViewAnimationsKt.makeVisibleOpaque(animationView);
            animationView.playAnimation();
        }
    }

    /**
     * Highlights the active song title with a distinct color per state.
     */
    public static void bindTextColor(AppCompatTextView appCompatTextView, Integer playbackState) {
        if (playbackState == null) return;

        // State 3 gets white and everything else orange, but the color is applied only for states
        // 1, 2 and 3.
        int textColor = playbackState.intValue() == 3
                ? ContextExtensions.getColorFromRes(appCompatTextView.getContext(), ColorIds.white)
                : ContextExtensions.getColorFromRes(appCompatTextView.getContext(), ColorIds.orange_9f73da);

        if (playbackState.intValue() == 3) {
            appCompatTextView.setTextColor(textColor);
        } else if (playbackState.intValue() == 2 || playbackState.intValue() == 1) {
            appCompatTextView.setTextColor(textColor);
        }
    }

    /**
     * Publishes a fresh song list into the recycler view and toggles visibility.
     */
    public static void bindSongList(RecyclerView recyclerView, List<SongModel> songList) {
        // Null and empty both hide the list, and setSongs is not called for them.
        if (songList == null || songList.isEmpty()) {
            ViewAnimationsKt.hideGone(recyclerView);
        } else {
            ViewAnimationsKt.makeVisibleOpaque(recyclerView);
            RecyclerViewExtensions.setSongs(recyclerView, songList);
        }
    }

    /**
     * Displays the number of songs.
     */
    @SuppressLint({"SetTextI18n"})
    public static void bindSongCount(AppCompatTextView textView, List<SongModel> songList) {
        // A null list leaves the previous text in place.
        if (songList == null) return;

        int songListSize = songList.size();

        // Example: 12 songs with the string "Songs" gives "12 songs", since the whole text is
        // lowercased.
        String songListString = (songListSize + " "
                + ContextExtensions.getStringOrUnknown(textView.getContext(), StringResources.tv_songs))
                .toLowerCase(Locale.ROOT);

        textView.setText(songListString);
    }

    /**
     * Applies a gray background when selected, otherwise clears it.
     */
    public static void bindBackground(View parentLayout, Boolean isSelected) {
        // Null counts as not selected; color 0 is fully transparent.
        if (isSelected != null && isSelected) {
            parentLayout.setBackgroundResource(DrawableResources.shape_drawable_gray_dadada);
        } else {
            parentLayout.setBackgroundColor(0);
        }
    }

}
