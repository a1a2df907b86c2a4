/*
 * Implements an app-open ad on top of EcoFullScreenAd's shared load and display flow. A show call
 * opens an ad that is already loaded. If none is loaded, it starts a load and reports only its
 * outcome to the load listener, so opening the ad needs another show after onLoaded. The Builder
 * gathers the zone and colours; colours left unset stay empty, and the base class then falls back
 * to its defaults.
 */
package com.obrinex.ads.appopen

import ads.listeners.EcoAdLoadListener
import android.content.Context
import com.obrinex.ads.fullscreen.EcoFullScreenAd

/**
 * In-house app-open ad of one ad zone. The first [show] loads it and reports to the load listener;
 * once loaded, [show] on an activity opens it full screen.
 */
class EcoAppOpenAd private constructor(
    adZone: String,
    private val loadListener: EcoAdLoadListener?,
    buttonColor: String,
    textColor: String,
    backgroundColor: String
) : EcoFullScreenAd(adZone, buttonColor, textColor, backgroundColor) {

    fun show(context: Context) {
        // While a load is running, the call adds nothing, because load ignores it. A loaded ad
        // given a context that is not a running activity reports an error, and the ad stays
        // loaded.
        if (!showLoaded(context)) load()
    }

    override fun onLoadResult(error: String?) {
        // Runs on the main thread, as the base class calls it there after each load ends.
        if (error == null) loadListener?.onLoaded(this) else loadListener?.onError(error)
    }

    class Builder(private val context: Context) {
        private var adZone = ""
        private var listener: EcoAdLoadListener? = null
        private var buttonColor = ""
        private var textColor = ""
        private var backgroundColor = ""

        fun setAdZone(adZone: String) = apply { this.adZone = adZone }

        fun setListener(listener: EcoAdLoadListener) = apply { this.listener = listener }

        fun setButtonColor(color: String) = apply { buttonColor = color }

        fun setTextColor(color: String) = apply { textColor = color }

        fun setBackgroundColor(color: String) = apply { backgroundColor = color }

        /**
         * The listener may be null, in which case load outcomes go unreported.
         */
        fun build(): EcoAppOpenAd = EcoAppOpenAd(adZone, listener, buttonColor, textColor, backgroundColor)
    }
}
