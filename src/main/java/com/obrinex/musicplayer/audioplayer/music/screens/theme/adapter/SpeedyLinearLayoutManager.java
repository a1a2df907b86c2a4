/*
 * LinearLayoutManager whose smooth scrolls run at a fixed 200 milliseconds per inch, so how long a
 * scroll takes follows the physical distance on screen, not the pixel count.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.theme.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public final float millisPerInch = 200.0f;

    /**
     * Four-argument form matching LinearLayoutManager's attribute-based constructor, which is the
     * one used when the manager is named in a layout.
     */
    public SpeedyLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        Context context = recyclerView.getContext();
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            // Scroll speed is a fixed number of milliseconds per inch of screen.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at densityDpi 400 this is 200 / 400 = 0.5, so a
                // 1,000-pixel scroll takes about 500 ms.
                return SpeedyLinearLayoutManager.this.getMillisPerInch() / ((float) displayMetrics.densityDpi);
            }
        };
        smoothScroller.setTargetPosition(i);
        startSmoothScroll(smoothScroller);
    }

    public final float getMillisPerInch() {
        return millisPerInch;
    }
}
