/*
 * Implements RewardItem with constant answers: getAmount always returns 1 and getType a fixed
 * literal.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class EmptyRewardItem implements RewardItem {
    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }
}
