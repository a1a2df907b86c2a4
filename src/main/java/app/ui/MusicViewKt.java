/*
 * Binds player state from a MusicManager to views. Icons reflect favourite and playing state, a
 * seek bar drives seeking, and a ViewPager2 shows track cards that shift, shrink and fade as they
 * scroll. Dragging the seek bar pauses playback at touch start, seeks on each user change and
 * resumes at touch end.
 */
package app.ui;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewpager2.widget.ViewPager2;

import app.decoration.SpacingItemDecoration;
import app.dimen.SdpDimens;
import app.music.listener.MusicManager;
import app.res.DrawableResources;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MusicViewKt {
    public static final void setFavouriteIcon(AppCompatImageView appCompatImageView, SongModel songModel) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        // A null song is shown as not favourite.
        if (songModel == null || !songModel.isFavourite()) {
            appCompatImageView.setImageResource(DrawableResources.all_ic_un_favorite);
        } else {
            appCompatImageView.setImageResource(DrawableResources.all_ic_favorite);
        }
    }

    /**
     * Shows a pause icon while playing and a play icon otherwise; the twilight variant below does
     * the same with another icon pair.
     */
    public static final void setPlayPauseIcon(AppCompatImageView appCompatImageView, MusicManager musicManager) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        appCompatImageView.setImageResource(musicManager.isInPlayingState() ? DrawableResources.ic_pause_circle : DrawableResources.ic_play_circle);
    }

    public static final void setPlayPauseTwilightIcon(AppCompatImageView appCompatImageView, MusicManager musicManager) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        appCompatImageView.setImageResource(musicManager.isInPlayingState() ? DrawableResources.ic_pause_twilight : DrawableResources.ic_play_twilight);
    }

    public static final void bindSeekBar(AppCompatSeekBar appCompatSeekBar, final MusicManager musicManager, final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(appCompatSeekBar, "<this>");
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        appCompatSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Only user drags seek, and progress set from code is ignored, so updating the bar
                // during playback does not seek. For progress 25 and a duration of 200000, the
                // position is 25 * 200000 / 100 = 50000.
                if (z) {
                    // Progress is a percentage of the track duration.
                    long position = i * musicManager.getDuration() / 100;
                    musicManager.seekTo(position, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The optional callback runs before pausing, so the caller can react before
                // playback stops.
                if (function0 != null) {
                    function0.invoke();
                }
                musicManager.pause(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                musicManager.resume();
            }
        });
    }

    public static final void setupCardPager(final ViewPager2 viewPager2) {
        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
        viewPager2.setOffscreenPageLimit(1);
        // The translation offset is the 12sdp and 36sdp dimensions added together, computed once
        // and captured by the transformer.
        final int dimensionPixelSize = viewPager2.getResources().getDimensionPixelSize(SdpDimens._12sdp) + viewPager2.getResources().getDimensionPixelSize(SdpDimens._36sdp);
        viewPager2.setPageTransformer(new ViewPager2.PageTransformer() {
            public final void transformPage(View view, float f) {
                MusicViewKt.applyPageTransform(dimensionPixelSize, view, f);
            }
        });
        viewPager2.addItemDecoration(new SpacingItemDecoration(viewPager2.getResources().getDimensionPixelSize(SdpDimens._16sdp), false, 2, null));
    }

    /**
     * f2 is the page's offset from the centred page: 0 for the centred page and ±1 for its
     * neighbours. At f2 = 1 the page moves left by offset pixels, its height scales to 0.85, and
     * its alpha is 1 - 1 + 0.8 = 0.8.
     */
    public static final void applyPageTransform(int offset, View view, float f2) {
        Intrinsics.checkNotNullParameter(view, "page");
        view.setTranslationX(-offset * f2);
        view.setScaleY(1.0f - (Math.abs(f2) * ((float) 0.15d)));
        view.setAlpha(1.0f - Math.abs(f2) + ((float) 0.8d));
    }

    public static final void scrollToCurrentTrack(ViewPager2 viewPager2, MusicManager musicManager, boolean z) {
        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        // The current song is found in the song list by equality. A result of -1 means it is not
        // in the list, and the pager is left alone.
        int indexOfSong = kotlin.collections.CollectionsKt.indexOf(musicManager.getSongList(), musicManager.getCurrentSong());
        if (indexOfSong != -1 && indexOfSong != viewPager2.getCurrentItem()) {
            // Scrolling is smooth only when the flag is set and the target page is adjacent. A
            // jump from page 2 to page 5 is instant even with the flag set.
            viewPager2.setCurrentItem(indexOfSong, !z ? false : indexOfSong - viewPager2.getCurrentItem() == 1 || indexOfSong - viewPager2.getCurrentItem() == -1);
        }
    }
}
