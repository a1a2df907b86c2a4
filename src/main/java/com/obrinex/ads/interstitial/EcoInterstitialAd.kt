package com.obrinex.ads.interstitial

import android.app.Activity
import android.content.Context
import com.obrinex.ads.fullscreen.EcoFullScreenAd

/**
 * In-house interstitial of one ad unit: [load] fetches it and reports to the load listener;
 * [show] opens a loaded one full screen over an activity.
 */
class EcoInterstitialAd private constructor(adId: String) :
    EcoFullScreenAd(adId, "", "", "") {

    private var loadListener: EcoInterstitialLoadListener? = null

    fun setLoadListener(listener: EcoInterstitialLoadListener) {
        loadListener = listener
    }

    fun load(context: Context) {
        load()
    }

    fun show(activity: Activity) {
        if (!showLoaded(activity)) adListener?.onAdError("No ad loaded")
    }

    override fun onLoadResult(error: String?) {
        if (error == null) loadListener?.onLoaded(this) else loadListener?.onError(error)
    }

    class Builder(private val context: Context) {
        private var adId = ""

        fun setAdId(adId: String) = apply { this.adId = adId }

        fun build(): EcoInterstitialAd = EcoInterstitialAd(adId)
    }
}
