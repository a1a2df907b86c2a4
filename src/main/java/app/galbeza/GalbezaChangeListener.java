package app.galbeza;

import com.obrinex.musicplayer.audioplayer.music.galbezaTest.Galbeza;

/**
 * Receives progress changes from a Galbeza and the start and end of each touch on it.
 */
public interface GalbezaChangeListener {
    /**
     * Callback invoked when the Galbeza's progress level
     * has changed.
     *
     * @param galbeza    The associated Galbeza with this listener.
     * @param progress  The new progress level.
     */
    void onProgressChanged(Galbeza galbeza, int progress);

    /**
     * Callback invoked when Galbeza is touched.
     *
     * @param galbeza The associated Galbeza with this listener.
     */
    void onStartTrackingTouch(Galbeza galbeza);

    /**
     * Callback invoked when Galbeza touch is completed & the touch is
     * just released.
     *
     * @param galbeza The associated Galbeza with this listener.
     */
    void onStopTrackingTouch(Galbeza galbeza);
}
