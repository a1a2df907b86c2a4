package ads.offline

import com.google.gson.annotations.SerializedName

/**
 * The in-house ad kept on disk for when the ad server cannot be reached: the `info` block of the
 * server's offline answer.
 */
data class OfflineAd(
    @SerializedName("info") val info: Info = Info()
) {
    data class Info(
        @SerializedName("title") val title: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("icon_url") val iconUrl: String = "",
        @SerializedName("cta_text") val ctaText: String = "",
        @SerializedName("banner_url") val bannerUrl: String = "",
        @SerializedName("link") val link: String = ""
    )
}
