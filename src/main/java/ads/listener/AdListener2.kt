package ads.listener

/** Events of an in-house banner. */
interface AdListener2 {
    fun onAdShown()

    fun onAdFailed(error: String)

    fun onAdClosed() {}
}
