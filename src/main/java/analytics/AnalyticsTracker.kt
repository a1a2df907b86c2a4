package analytics

import android.os.Bundle

/**
 * Listening time: the playback service reports progress ticks and song changes. Time between two
 * ticks counts only while playing; when the song changes, the time heard of the song before goes
 * to the event log as "Song_Play_Time" (seconds, with the source of [TrackingHelper]).
 */
class AnalyticsTracker private constructor() {

    private var lastTickTime = 0L
    private var playedMs = 0L

    @Synchronized
    fun trackProgress(position: Long, isPlaying: Boolean) {
        val now = System.currentTimeMillis()
        // The first tick after a song change credits nothing; paused ticks only move the mark.
        if (isPlaying && lastTickTime != 0L) {
            playedMs += now - lastTickTime
        }
        lastTickTime = now
    }

    @Synchronized
    fun trackSongChanged() {
        if (playedMs > 0L) {
            Analytics.INSTANCE.logEvent("Song_Play_Time", Bundle().apply {
                putLong("play_seconds", playedMs / 1000L)
                putString("source", TrackingHelper.INSTANCE.source)
            })
        }
        playedMs = 0L
        lastTickTime = 0L
    }

    fun logEvent(name: String) = Analytics.INSTANCE.logEvent(name)

    fun logEvent(name: String, key: String, value: Any?) = Analytics.INSTANCE.logEvent(name, key, value)

    companion object {
        @JvmField
        val INSTANCE = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = INSTANCE

        fun trackProgress(position: Long, isPlaying: Boolean) = INSTANCE.trackProgress(position, isPlaying)

        fun trackSongChanged() = INSTANCE.trackSongChanged()
    }
}
