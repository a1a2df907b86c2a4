/*
 * Casts the application context; any other application class throws ClassCastException.
 */
package app.util.window

import android.content.Context
import com.obrinex.musicplayer.audioplayer.music.application.MusicApplication

fun Context.getMusicApplication(): MusicApplication = applicationContext as MusicApplication
