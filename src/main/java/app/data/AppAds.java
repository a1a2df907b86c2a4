/*
 * Holds one ad configuration that Gson fills from JSON, with each field bound to the key named in
 * its SerializedName annotation rather than to the Java field name. Five of the fields have
 * getters. equals and hashCode cover all eight fields, and toString prints four of them.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AppAds {

    @SerializedName("adType")
    private int adType;
    @SerializedName("rewardType")
    private String rewardType;
    @SerializedName("rewardAmount")
    private int rewardAmount;
    @SerializedName("htmlStr")
    private String htmlStr;
    /**
     * The JSON key uses an underscore while the Java field is camel case, so renaming the
     * annotation value would leave this field null after parsing.
     */
    @SerializedName("background_ads")
    private String backgroundAds;
    @SerializedName("refreshTime")
    private int refreshTime;
    @SerializedName("countDown")
    private int countDown;
    @SerializedName("autoClose")
    private boolean autoClose;

    public final boolean getAutoClose() {
        return autoClose;
    }

    public final String getBackgroundAds() {
        return backgroundAds;
    }

    public final int getCountDown() {
        return countDown;
    }

    public final String getHtmlStr() {
        return htmlStr;
    }

    public final int getRefreshTime() {
        return refreshTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppAds)) {
            return false;
        }
        AppAds that = (AppAds) other;
        return adType == that.adType
                && Objects.equals(rewardType, that.rewardType)
                && rewardAmount == that.rewardAmount
                && Objects.equals(htmlStr, that.htmlStr)
                && Objects.equals(backgroundAds, that.backgroundAds)
                && refreshTime == that.refreshTime
                && countDown == that.countDown
                && autoClose == that.autoClose;
    }

    @Override
    public int hashCode() {
        // Builds the hash by starting from adType. For each later field it multiplies the running
        // value by 31 and adds that field's hash. For example, adType 2 gives 62 plus the
        // rewardType hash after the second step.
        int result = adType;
        result = 31 * result + rewardType.hashCode();
        result = 31 * result + rewardAmount;
        result = 31 * result + htmlStr.hashCode();
        result = 31 * result + (backgroundAds == null ? 0 : backgroundAds.hashCode());
        result = 31 * result + refreshTime;
        result = 31 * result + countDown;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(autoClose);
        return result;
    }

    @Override
    public String toString() {
        return "AppAds(adType=" + adType + ", rewardType='" + rewardType + "', rewardAmount=" + rewardAmount
                + ", data='" + htmlStr + "')";
    }
}
