/*
 * Holds the small set of fields Gson reads for a floating ad: refresh time, tracking link, icon,
 * app name and image. Every field carries Expose, so all of them are kept even by a Gson instance
 * that skips fields without that annotation.
 */
package app.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class FloatAdResponse {
    @Expose
    @SerializedName("refreshTime")
    private int refreshTime;
    @Expose
    @SerializedName("linkTracking")
    private String linkTracking;
    /**
     * Field names differ from JSON keys: icon fills iconUrl, headline fills appName and
     * horizontalImage fills imageUrl.
     */
    @Expose
    @SerializedName("icon")
    private String iconUrl;
    @Expose
    @SerializedName("headline")
    private String appName;
    @Expose
    @SerializedName("horizontalImage")
    private String imageUrl;

    public final String getLinkTracking() {
        return linkTracking;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatAdResponse)) {
            return false;
        }
        FloatAdResponse that = (FloatAdResponse) other;
        return refreshTime == that.refreshTime
                && Objects.equals(linkTracking, that.linkTracking)
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(appName, that.appName)
                && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        int result = refreshTime;
        // Each string field is null-checked and adds 0 when absent, so a response missing any key
        // still hashes. The running value is multiplied by 31 before each addition.
        result = 31 * result + (linkTracking == null ? 0 : linkTracking.hashCode());
        result = 31 * result + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = 31 * result + (appName == null ? 0 : appName.hashCode());
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FloatAdResponse(refreshTime=" + refreshTime + ", linkTracking=" + linkTracking + ", iconUrl="
                + iconUrl + ", appName=" + appName + ", imageUrl=" + imageUrl + ")";
    }
}
