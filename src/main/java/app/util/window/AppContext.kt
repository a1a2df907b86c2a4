package app.util.window

import android.app.Application
import android.content.Context

/**
 * Holds the application context for code that has no Context of its own (helpers, image loading,
 * toasts). MusicApplication.onCreate calls [init] before anything reads it.
 */
class AppContext private constructor() {
    val context: Context get() = get()

    companion object {
        @JvmField
        val INSTANCE = AppContext()
        val instance: AppContext get() = INSTANCE
        private lateinit var application: Application

        @JvmStatic
        fun init(app: Application) {
            application = app
        }

        @JvmStatic
        fun get(): Context = application

        fun getContext(): Context = application
    }
}
