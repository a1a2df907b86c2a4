package ads.listeners

import com.obrinex.ads.appopen.EcoAppOpenAd

/** Result of loading an in-house app-open ad. */
interface EcoAdLoadListener {
    fun onLoaded(ecoAppOpenAd: EcoAppOpenAd)

    fun onError(error: String)
}
