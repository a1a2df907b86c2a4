/*
 * Wraps an ads object and an activity as a no-argument Kotlin function, so any caller that expects
 * a Function0<Unit> can later run the activity's static createRewardInterstitialAd with both. The
 * two references are fixed at construction and are exposed as public final fields.
 */
package app.ads.interstitial;

import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke shows the received reward interstitial on the stored activity.
 */
public final class RewardInterstitialLauncher implements Function0<Unit> {
    public final RewardInterstitialAds ads;
    public final EcoRewardInterstitialActivity activity;

    public RewardInterstitialLauncher(RewardInterstitialAds ads, EcoRewardInterstitialActivity ecoRewardInterstitialActivity) {
        this.ads = ads;
        this.activity = ecoRewardInterstitialActivity;
    }

    @Override
    public final Unit invoke() {
        return EcoRewardInterstitialActivity.createRewardInterstitialAd(this.ads, this.activity);
    }
}
