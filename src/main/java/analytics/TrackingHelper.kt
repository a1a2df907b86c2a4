package analytics

/**
 * Remembers where playback was last started from ("songs", "noti", "quick_bar", ...), so the
 * listening events of [AnalyticsTracker] can name it.
 */
class TrackingHelper private constructor() {

    @Volatile
    var source: String = ""
        private set

    fun setSource(source: String) {
        this.source = source
    }

    /** A play started from [source]: remembered, and logged as "Play_Start". */
    fun trackPlayStart(source: String) {
        this.source = source
        Analytics.INSTANCE.logEvent("Play_Start", "source", source)
    }

    companion object {
        @JvmField
        val INSTANCE = TrackingHelper()

        @JvmStatic
        fun getInstance(): TrackingHelper = INSTANCE

        fun setSource(source: String) = INSTANCE.setSource(source)

        fun trackPlayStart(source: String) = INSTANCE.trackPlayStart(source)
    }
}
