package com.obrinex.ads.adscross.moreApp

/** Told once per [MoreAppView.loadAd] whether the list could be shown. */
interface AdLoadCallback {
    fun onAdLoaded()

    fun onAdFailed()
}
