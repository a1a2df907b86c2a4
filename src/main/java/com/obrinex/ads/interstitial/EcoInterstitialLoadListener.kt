package com.obrinex.ads.interstitial

/** Result of loading an in-house interstitial. */
interface EcoInterstitialLoadListener {
    fun onLoaded(ecoInterstitialAd: EcoInterstitialAd)

    fun onError(error: String)
}
