/*
 * Creates the music playback notification channel on API 26 and newer, with the app name as its
 * description and lights, vibration and badges off. Older versions have no channels, so the call
 * does nothing there.
 */
package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.res.StringResources

internal fun createMusicChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= 26) {
        val notificationChannel =
            NotificationChannel("music_player_id", "Music Player", 2)
        notificationChannel.setDescription(context.getStringOrUnknown(StringResources.app_name))
        notificationChannel.enableLights(false)
        notificationChannel.enableVibration(false)
        notificationChannel.setShowBadge(false)
        (context.getSystemService("notification") as NotificationManager).createNotificationChannel(
            notificationChannel
        )
    }
}
