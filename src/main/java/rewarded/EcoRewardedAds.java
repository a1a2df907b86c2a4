package rewarded;

import ads.resources.AdEventListener;
import app.data.AppAds;

/**
 * A loaded rewarded in-house ad on its way to its screen, EcoRewardActivity, which receives it as a
 * sticky EventBus event: the ad and the listener told of its show, click and close.
 */
public final class EcoRewardedAds {
    private final AppAds ad;
    private final AdEventListener listener;

    public EcoRewardedAds(AppAds ad, AdEventListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public AppAds getAd() {
        return ad;
    }

    public AdEventListener getListener() {
        return listener;
    }
}
