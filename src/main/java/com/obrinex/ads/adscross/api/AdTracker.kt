package com.obrinex.ads.adscross.api

/** Show and click events of cross-promoted apps, sent through [AdsRequest]. */
object AdTracker {

    enum class Feature(val value: String) {
        SHOW(AdsRequest.FEATURE_SHOW),
        CLICK(AdsRequest.FEATURE_CLICK)
    }

    /** [packages] are the promoted apps concerned, "p1,p2". */
    fun logEvent(appPackage: String, feature: Feature, idAd: String, packages: String) {
        AdsRequest.requests().track(appPackage, feature.value, idAd, packages)
    }
}
