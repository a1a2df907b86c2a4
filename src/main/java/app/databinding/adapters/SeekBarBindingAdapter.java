package app.databinding.adapters;

import android.view.View;
import android.widget.SeekBar;

import com.obrinex.musicplayer.audioplayer.music.views.seekbar.CircularSeekBar;

/**
 * Seek bar binding adapters of the player styles. The bound progress is a percentage of the
 * track (0..100), as the seek listener in app.ui.MusicViewKt reads it back; null leaves the bar
 * where it is.
 */
public final class SeekBarBindingAdapter {

    private SeekBarBindingAdapter() {
    }

    public static void setProgress(SeekBar view, Float percent) {
        if (percent != null) {
            view.setProgress(Math.round(percent * view.getMax() / 100f));
        }
    }

    public static void setProgress(CircularSeekBar view, Float percent) {
        if (percent != null) {
            view.setProgress(Math.round(percent * view.getMax() / 100f));
        }
    }

    public static void bindProgress(SeekBar view, Float percent) {
        setProgress(view, percent);
    }

    /** Marks the favourite button selected for a favourite song, so its state drawable shows it. */
    public static void setFavourite(View view, Boolean favourite) {
        view.setSelected(Boolean.TRUE.equals(favourite));
    }
}
