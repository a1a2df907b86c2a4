/*
 * A LinearLayoutManager whose smoothScrollToPosition uses its own LinearSmoothScroller. That
 * scroller's time per pixel is scrollSpeed divided by the screen's densityDpi, so scrolling takes
 * the same time per inch on every screen. Scroll jumps that don't animate behave as in the base
 * class.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.theme.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds to scroll one inch, fixed at 200 by the constructor. Larger values give slower
     * scrolls.
     */
    private final float scrollSpeed;

    public SpeedyLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scrollSpeed = 200f;
    }


    /**
     * @param position Scroll to this adapter position
     */
    @Override
    public void smoothScrollToPosition(@NonNull RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel. At 400 dpi it is 200 / 400 = 0.5, so a 1000 px
                        // scroll takes about 500 ms.
                        return getScrollSpeed() / (float) displayMetrics.densityDpi;
                    }
                };
        // The target must be set before startSmoothScroll hands the scroller to the layout
        // manager.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public final float getScrollSpeed() {
        return scrollSpeed;
    }
}
