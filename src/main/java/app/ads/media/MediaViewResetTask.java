/*
 * Runnable that, when run, calls NativeAdBindingTask.bind with a null ad for the EcoMediaView
 * given at construction, clearing what that view shows.
 */
package app.ads.media;

import ads.NativeAd2;

import com.obrinex.ads.nativead.view.EcoMediaView;
import com.obrinex.ads.nativead.view.EcoMediaView.NativeAdBindingTask;

public final class MediaViewResetTask implements Runnable {
    public final EcoMediaView mediaView;

    public MediaViewResetTask(EcoMediaView mediaView, NativeAd2 nativeAd) {
        this.mediaView = mediaView;
    }

    @Override
    public final void run() {
        NativeAdBindingTask.bind(mediaView, null);
    }
}
