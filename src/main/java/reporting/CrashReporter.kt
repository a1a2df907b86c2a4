package reporting

/**
 * Starts crash reporting: an uncaught exception is reported before the previous handler ends the process.
 */
object CrashReporter {
    private var started = false

    @JvmStatic
    fun start() {
        if (started) return
        started = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            ErrorReporter.getInstance().report(error)
            previous?.uncaughtException(thread, error)
        }
    }
}
