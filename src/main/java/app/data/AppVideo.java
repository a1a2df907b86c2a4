/*
 * Holds playback settings and media addresses for a video that Gson reads from a nested JSON
 * object. Its seven fields all take part in equals, hashCode and toString.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AppVideo {
    @SerializedName("autoPlay")
    private boolean autoPlay;
    @SerializedName("mediaControl")
    private boolean mediaControl;
    @SerializedName("mute")
    private boolean mute;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    /**
     * Width and height are plain ints, and a missing key leaves them 0.
     */
    @SerializedName("videoWidth")
    private int videoWidth;
    @SerializedName("videoHeight")
    private int videoHeight;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVideo)) {
            return false;
        }
        AppVideo that = (AppVideo) other;
        return autoPlay == that.autoPlay
                && mediaControl == that.mediaControl
                && mute == that.mute
                && Objects.equals(videoUrl, that.videoUrl)
                && Objects.equals(thumbnailUrl, that.thumbnailUrl)
                && videoWidth == that.videoWidth
                && videoHeight == that.videoHeight;
    }

    @Override
    public int hashCode() {
        // Each boolean hashes to 1231 for true or 1237 for false. So autoPlay true and
        // mediaControl false give 1231 * 31 + 1237 = 39398 after two steps.
        int result = Boolean.hashCode(autoPlay);
        result = 31 * result + Boolean.hashCode(mediaControl);
        result = 31 * result + Boolean.hashCode(mute);
        result = 31 * result + videoUrl.hashCode();
        result = 31 * result + thumbnailUrl.hashCode();
        result = 31 * result + videoWidth;
        result = 31 * result + videoHeight;
        return result;
    }

    @Override
    public String toString() {
        // The toString labels url and preview stand for videoUrl and thumbnailUrl.
        return "AppVideo(autoPlay=" + autoPlay + ", mediaControl=" + mediaControl + ", mute=" + mute + ", url="
                + videoUrl + ", preview=" + thumbnailUrl + ", videoWidth=" + videoWidth + ", videoHeight="
                + videoHeight + ")";
    }
}
