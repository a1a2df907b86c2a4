/*
 * Wraps Firebase Analytics behind one shared instance. Every overload and alias ends in a logEvent
 * on the firebase property or in setUserProperty. The companion repeats them so callers need no
 * instance. A single key and value are turned into a Bundle by bundleOf before logging.
 */
package analytics

import android.os.Bundle
import app.util.window.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one event log: screen, click and state events go to Firebase Analytics, with at most
 * one parameter or a ready Bundle. Reached as `Analytics.logEvent(..)` from Kotlin and through
 * `getInstance()` / `INSTANCE` / `Companion` from Java.
 */
class Analytics private constructor() {

    /**
     * The Firebase instance is looked up on every call rather than stored, so it is first fetched
     * when the first event is logged.
     */
    private val firebase: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(AppContext.get())

    fun logEvent(name: String) {
        firebase.logEvent(name, null)
    }

    fun logEvent(name: String, params: Bundle?) {
        firebase.logEvent(name, params)
    }

    /** One parameter: whole numbers go as long, fractions as double, anything else as its text. */
    fun logEvent(name: String, key: String, value: Any?) {
        // For example, value 3 is sent as long 3, 2.5f as double 2.5, and true as the string
        // "true".
        firebase.logEvent(name, bundleOf(key, value))
    }

    fun logEventWithParam(name: String, key: String, value: Any?) {
        logEvent(name, key, value)
    }

    fun logEventWithParams(name: String, params: Bundle?) {
        logEvent(name, params)
    }

    fun track(name: String) {
        logEvent(name)
    }

    fun track(name: String, key: String, value: Any?) {
        logEvent(name, key, value)
    }

    /**
     * Firebase removes the user property when value is null.
     */
    fun setUserProperty(name: String, value: String?) {
        firebase.setUserProperty(name, value)
    }

    companion object {
        /**
         * INSTANCE, instance, tracker and eventTracker all refer to the same object, so every
         * route writes to the same log.
         */
        @JvmField
        val INSTANCE = Analytics()

        @JvmField
        val instance = INSTANCE

        @JvmField
        val tracker = INSTANCE

        @JvmField
        val eventTracker = INSTANCE

        @JvmStatic
        fun getInstance(): Analytics = INSTANCE

        fun get(): Analytics = INSTANCE

        fun tracker(): Analytics = INSTANCE

        fun getTracker(): Analytics = INSTANCE

        fun logEvent(name: String) = INSTANCE.logEvent(name)

        fun logEvent(name: String, params: Bundle?) = INSTANCE.logEvent(name, params)

        fun logEvent(name: String, key: String, value: Any?) = INSTANCE.logEvent(name, key, value)

        fun logEventWithParam(name: String, key: String, value: Any?) = INSTANCE.logEvent(name, key, value)

        fun track(name: String) = INSTANCE.logEvent(name)

        fun track(name: String, key: String, value: Any?) = INSTANCE.logEvent(name, key, value)

        fun setUserProperty(name: String, value: String?) = INSTANCE.setUserProperty(name, value)

        /**
         * Number types other than the six listed, such as BigDecimal, fall to the last branch and
         * go as text. A null value stores a null string under the key.
         */
        internal fun bundleOf(key: String, value: Any?): Bundle = Bundle().apply {
            when (value) {
                null -> putString(key, null)
                is Int, is Long, is Short, is Byte -> putLong(key, (value as Number).toLong())
                is Float, is Double -> putDouble(key, (value as Number).toDouble())
                else -> putString(key, value.toString())
            }
        }
    }
}
