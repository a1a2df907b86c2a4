package app.ads

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd

/**
 * Hands the player screen its bottom ads: a picture-in-picture ad, or a preloaded inline banner
 * helper. Ads here come from AdMob, whose stand-in in this build serves none, so both requests
 * answer null and the caller falls back to loading (or hiding) the banner itself.
 */
object PipAdController {

    /** What to run once a shown picture-in-picture ad goes away (null when none is pending). */
    private var pendingAction: (() -> Unit)? = null

    /** Gives the picture-in-picture ad that is ready, or null when there is none. */
    fun loadAd(onResult: (PictureInPictureAd?) -> Unit) {
        onResult(null)
    }

    /** Gives a preloaded inline banner helper, or null when none was loaded. */
    fun requestAd(onResult: (AdMobBannerHelper?) -> Unit) {
        onResult(null)
    }

    fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
    }
}
