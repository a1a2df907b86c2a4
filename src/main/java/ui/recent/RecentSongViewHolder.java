/*
 * Sizes each recent-song item to a fixed share of the screen width and binds its song into the
 * layout.
 */
package ui.recent;

import android.content.Context;
import android.widget.RelativeLayout;

import adapter.BaseBindingViewHolder;

import app.databinding.SongRowBinding;
import app.ui.ViewAnimationsKt;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.math.MathKt;

public final class RecentSongViewHolder extends BaseBindingViewHolder<SongModel, SongRowBinding> {

    public RecentSongViewHolder(Context context, SongRowBinding viewBinding) {
        super(context, viewBinding);
    }

    public void bind(SongModel model, int position) {
        double widthRelative = 2.35d;
        double widthContext = (double) getContext().getResources().getDisplayMetrics().widthPixels;
        // Example: a screen 1080 px wide gives 1080 / 2.35 ≈ 459.57, which rounds to 460 px, so
        // about two and a third items fit across.
        double itemWidth = widthContext / widthRelative;
        RelativeLayout rootView = getBinding().itemLayout;
        ViewAnimationsKt.setWidth(rootView, MathKt.roundToInt(itemWidth));
        getBinding().setSong(model);
    }
}
