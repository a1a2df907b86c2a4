package rewarded;

import com.obrinex.ads.reward.EcoRewardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the received rewarded ad on its screen; the screen keeps the web view it is shown in.
 */
public final class RewardedLauncher implements Function0<Unit> {
    public final EcoRewardedAds ads;
    public final EcoRewardActivity activity;

    public RewardedLauncher(EcoRewardedAds ads, EcoRewardActivity activity) {
        this.ads = ads;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.webView = activity.rewardedAds.show(ads.getAd(), ads.getListener());
        return Unit.INSTANCE;
    }
}
