package analytics

import android.os.Bundle

/**
 * Click and screen events of the player, paywall and dialog screens; they go to the one event log,
 * [Analytics]. Reached as `EventTracker.logEvent(..)` from Kotlin and through `getInstance()` /
 * `INSTANCE` / `Companion` from Java.
 */
class EventTracker private constructor() {

    fun logEvent(name: String) = Analytics.INSTANCE.logEvent(name)

    fun logEvent(name: String, params: Bundle?) = Analytics.INSTANCE.logEvent(name, params)

    fun logEvent(name: String, key: String, value: Any?) = Analytics.INSTANCE.logEvent(name, key, value)

    fun logEventWithParam(name: String, key: String, value: Any?) = Analytics.INSTANCE.logEvent(name, key, value)

    fun track(name: String) = Analytics.INSTANCE.logEvent(name)

    fun track(name: String, key: String, value: Any?) = Analytics.INSTANCE.logEvent(name, key, value)

    companion object {
        @JvmField
        val INSTANCE = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = INSTANCE

        fun logEvent(name: String) = INSTANCE.logEvent(name)

        fun logEvent(name: String, params: Bundle?) = INSTANCE.logEvent(name, params)

        fun logEvent(name: String, key: String, value: Any?) = INSTANCE.logEvent(name, key, value)

        fun logEventWithParam(name: String, key: String, value: Any?) = INSTANCE.logEvent(name, key, value)

        fun track(name: String) = INSTANCE.track(name)

        fun track(name: String, key: String, value: Any?) = INSTANCE.track(name, key, value)
    }
}
