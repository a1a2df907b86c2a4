/*
 * Carries a smaller set of app fields than AppDetail, read by Gson from the same JSON keys such as
 * headline, icon and linkTracking. It has no refresh time, title, images, screenshots or video.
 * Five getters expose values, while equals, hashCode and toString cover all seven fields.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AppLite {

    @SerializedName("description")
    private String description;
    @SerializedName("totalDownloads")
    private double totalDownloads;
    @SerializedName("headline")
    private String headline;
    /**
     * Kept as a double so fractional ratings are kept through parsing, and getRating returns it
     * unchanged.
     */
    @SerializedName("rating")
    private double rating;
    @SerializedName("appSize")
    private String appSize;
    @SerializedName("icon")
    private String icon;
    @SerializedName("linkTracking")
    private String linkTracking;

    public final String getHeadline() {
        return headline;
    }

    public final double getRating() {
        return rating;
    }

    public final String getAppSize() {
        return appSize;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getLinkTracking() {
        return linkTracking;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLite)) {
            return false;
        }
        AppLite that = (AppLite) other;
        return Objects.equals(description, that.description)
                && Double.compare(totalDownloads, that.totalDownloads) == 0
                && Objects.equals(headline, that.headline)
                && Double.compare(rating, that.rating) == 0
                && Objects.equals(appSize, that.appSize)
                && Objects.equals(icon, that.icon)
                && Objects.equals(linkTracking, that.linkTracking);
    }

    @Override
    public int hashCode() {
        // Starts from the description hash. For each following field it multiplies by 31 and adds
        // that field's hash, in the same order as equals.
        int result = description.hashCode();
        result = 31 * result + Double.hashCode(totalDownloads);
        result = 31 * result + headline.hashCode();
        result = 31 * result + Double.hashCode(rating);
        result = 31 * result + appSize.hashCode();
        result = 31 * result + icon.hashCode();
        result = 31 * result + linkTracking.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AppLite(appDescription=" + description + ", appDownload=" + totalDownloads + ", appHeadline="
                + headline + ", appRating=" + rating + ", appSize=" + appSize + ", iconUrl=" + icon
                + ", linkTracking=" + linkTracking + ")";
    }
}
