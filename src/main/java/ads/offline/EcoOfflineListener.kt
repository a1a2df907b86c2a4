package ads.offline

/** Receives the cached offline ad, or why there is none. */
interface EcoOfflineListener {
    fun onLoaded(offlineAd: OfflineAd)

    fun onError(error: String)
}
