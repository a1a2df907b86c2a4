/*
 * A LinearLayoutManager that turns off predictive item animations and stops an exception in a
 * layout pass from propagating.
 */
package com.obrinex.musicplayer.audioplayer.music.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from the layout pass is logged through LogHelper as its toString text and
        // is not rethrown.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogHelper.instance.printJson(e.toString());
        }
    }

}
