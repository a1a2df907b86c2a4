package startup

import android.app.Application

/**
 * App-start wiring that MusicApplication runs before Koin starts. Every part the code names (channels,
 * billing, Koin, ads, database) is started by MusicApplication itself, so nothing else is wired here.
 */
class AppComponent(private val application: Application) {
    fun setup() {
    }
}
