package app.base;

import android.view.View;

/**
 * Host callbacks of the BaseViewMusic views (mini player, queue list, detail view).
 */
public interface BaseViewListener {
    /** The mini player's queue button was tapped. */
    default void showQueue() {
    }

    /** The back button of an overlay view was tapped. */
    default void onBackClicked() {
    }

    /** An overlay view (DetailView or SongListView) closed itself. */
    default void onMainViewBack(View view) {
    }
}
