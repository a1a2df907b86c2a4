package app.ads.interstitial;

import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;

import e9.Function0;

/**
 * Each invoke builds a new reward interstitial for the stored activity, passing null as the first
 * argument.
 */
public final class RewardInterstitialLauncher implements Function0 {
    public final EcoRewardInterstitialActivity activity;

    public RewardInterstitialLauncher(RewardInterstitialController ads, EcoRewardInterstitialActivity ecoRewardInterstitialActivity) {
        this.activity = ecoRewardInterstitialActivity;
    }

    @Override
    public final Object invoke() {
        return EcoRewardInterstitialActivity.createRewardInterstitialAd(null, this.activity);
    }
}
