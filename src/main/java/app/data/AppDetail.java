/*
 * Describes one promoted app as Gson parses it from JSON: text and image fields, download and
 * rating numbers, a list of screenshot addresses and a nested video object decoded as AppVideo.
 * Six string getters expose part of it. equals compares all thirteen fields, and hashCode folds
 * the same fields in the same order. toString prints them under labels that differ from the field
 * names.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class AppDetail {
    @SerializedName("refreshTime")
    private int refreshTime;
    @SerializedName("horizontalImage")
    private String horizontalImage;
    @SerializedName("description")
    private String description;
    @SerializedName("totalDownloads")
    private double totalDownloads;
    @SerializedName("headline")
    private String headline;
    @SerializedName("rating")
    private double rating;
    /**
     * Gson builds this as a List from a JSON array, and a missing key leaves it null.
     */
    @SerializedName("screenshotCollection")
    private List<String> screenshotCollection;
    @SerializedName("appSize")
    private String appSize;
    @SerializedName("appTitle")
    private String appTitle;
    /**
     * Decoded from a nested JSON object using AppVideo's own annotated keys, so its equality and
     * hash come from AppVideo.
     */
    @SerializedName("horizontalVideo")
    private AppVideo horizontalVideo;
    @SerializedName("icon")
    private String icon;
    @SerializedName("linkTracking")
    private String linkTracking;
    @SerializedName("cta")
    private String cta;

    public final String getHorizontalImage() {
        return horizontalImage;
    }

    public final String getDescription() {
        return description;
    }

    public final String getHeadline() {
        return headline;
    }

    public final String getCta() {
        return cta;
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
        if (!(other instanceof AppDetail)) {
            return false;
        }
        AppDetail that = (AppDetail) other;
        return refreshTime == that.refreshTime
                && Objects.equals(horizontalImage, that.horizontalImage)
                && Objects.equals(description, that.description)
                && Double.compare(totalDownloads, that.totalDownloads) == 0
                && Objects.equals(headline, that.headline)
                && Double.compare(rating, that.rating) == 0
                && Objects.equals(screenshotCollection, that.screenshotCollection)
                && Objects.equals(appSize, that.appSize)
                && Objects.equals(appTitle, that.appTitle)
                && Objects.equals(horizontalVideo, that.horizontalVideo)
                && Objects.equals(icon, that.icon)
                && Objects.equals(linkTracking, that.linkTracking)
                && Objects.equals(cta, that.cta);
    }

    @Override
    public int hashCode() {
        int result = refreshTime;
        // A null horizontalImage, screenshotCollection or horizontalVideo adds 0 to the running
        // value before the next multiply by 31.
        result = 31 * result + (horizontalImage == null ? 0 : horizontalImage.hashCode());
        result = 31 * result + description.hashCode();
        result = 31 * result + Double.hashCode(totalDownloads);
        result = 31 * result + headline.hashCode();
        result = 31 * result + Double.hashCode(rating);
        result = 31 * result + (screenshotCollection == null ? 0 : screenshotCollection.hashCode());
        result = 31 * result + appSize.hashCode();
        result = 31 * result + appTitle.hashCode();
        result = 31 * result + (horizontalVideo == null ? 0 : horizontalVideo.hashCode());
        result = 31 * result + icon.hashCode();
        result = 31 * result + linkTracking.hashCode();
        result = 31 * result + cta.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output prefix is App, and fields appear under other labels, such as appBanner for
        // horizontalImage and iconUrl for icon, so searches through logged output must use these
        // labels.
        return "App(refreshTime=" + refreshTime + ", appBanner=" + horizontalImage + ", appDescription=" + description
                + ", appDownload=" + totalDownloads + ", appHeadline=" + headline + ", appRating=" + rating
                + ", appScreenshots=" + screenshotCollection + ", appSize=" + appSize + ", appTitle=" + appTitle
                + ", appVideo=" + horizontalVideo + ", iconUrl=" + icon + ", linkTracking=" + linkTracking
                + ", ctaContent=" + cta + ")";
    }
}
