package reporting

import android.util.Log

/**
 * Reports errors that the app caught and went on from (the crash-reporting service's non-fatal reports).
 * No crash-reporting service is reachable here, so each report goes to the device log.
 */
class ErrorReporter private constructor() {

    fun report(error: Throwable) {
        Log.e(TAG, "non-fatal: $error", error)
    }

    companion object {
        private const val TAG = "ErrorReporter"
        private val shared by lazy { ErrorReporter() }

        @JvmStatic
        fun getInstance(): ErrorReporter = shared
    }
}
