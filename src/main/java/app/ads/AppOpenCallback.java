/*
 * Callbacks for the app-open ad lifecycle: the load request with its ad type and manager, the
 * loaded ad, then shown and dismissed.
 */
package app.ads;

import com.obrinex.ads.appopen.EcoAppOpenAd;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

public interface AppOpenCallback {
    void onAdLoadRequested(EcoAppOpenAd adType, AppOpenManager manager);
    void onAdLoaded(AppOpenAd loadedAd, AppOpenManager manager);
    void onAdShown();
    void onAdDismissed();
}
