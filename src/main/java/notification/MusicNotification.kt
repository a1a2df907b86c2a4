/*
 * Builds and posts the media-playback notification for MusicService. pushNotification skips a
 * model whose hashCode matches the last one, stores a fresh random image id and asks the image
 * loader for the song's bitmap. The load callback goes on only if that id is still the latest, so
 * a slow load for an earlier song cannot overwrite a newer notification. The builder combines the
 * media style, the song texts and the five actions built once in init. showNotification then adds
 * the bitmap and either promotes the service to foreground (playing) or posts a plain
 * notification. Every post and cancel2 use id 123, so each new notification replaces the previous
 * one.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.ui.getColorFromRes
import app.ui.ImageLoaderKt
import app.ui.getStringOrUnknown
import app.ui.isServiceRunning
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.screens.splash.NActivity
import com.obrinex.musicplayer.audioplayer.music.service.MusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class MusicNotification(
    private val service: MusicService
) {

    private val notificationManagerLazy: NotificationManager by lazy { createNotificationManager() }
    /**
     * Last model passed to pushNotification. It is only compared by hashCode, and cancel2 clears
     * it so the next push always rebuilds, even for the same state.
     */
    private var lastModel: MediaState? = null
    private lateinit var actionPlayer: NotificationCompat.Action
    private lateinit var actionPause: NotificationCompat.Action
    private lateinit var actionNext: NotificationCompat.Action
    private lateinit var actionPrev: NotificationCompat.Action
    private lateinit var actionClose: NotificationCompat.Action
    /**
     * Token of the most recent thumbnail request. Any load callback or coroutine holding a
     * different token is stale and dropped.
     */
    private var imgId: String = ""

    private fun createNotificationManager(): NotificationManager {
        return service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The compact view shows action indexes 0, 1 and 2, which are prev, play/pause and next in the
     * order the addAction calls below add them. Close appears only in the expanded view, so
     * reordering those calls changes the compact buttons.
     */
    private fun buildNotification(notificationModel: MediaState): NotificationCompat.Builder {
        var nBuilder = NotificationCompat.Builder(service, "music_player_id")
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(notificationModel.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
                    .setShowCancelButton(false)
            )
            .setColor(service.getColorFromRes(R.color.gray_4f4f4f))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationModel.song.name)
            .setContentText(notificationModel.song.artist)
            .setContentIntent(createContentIntent())
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setWhen(
                when (notificationModel.isPlaying) {
                    // The timestamp is the moment playback would have started. For example, now =
                    // 1,000,000 ms and position = 30,000 ms gives 970,000. When paused it is 0,
                    // and setShowWhen hides it.
                    true -> {
                        System.currentTimeMillis() - notificationModel.progress.currentPosition
                    }

                    else -> 0L
                }
            )
            .setShowWhen(
                if (Build.VERSION.SDK_INT > 28)
                    notificationModel.isPlaying
                else
                    false
            )
        nBuilder = nBuilder.addAction(actionPrev)
        // The play/pause button comes from the player manager's current state, not from
        // notificationModel.isPlaying.
        nBuilder = nBuilder.addAction(
            if (service.playerManager.isPlaying()) actionPause else actionPlayer
        )
        nBuilder = nBuilder.addAction(actionNext)
        nBuilder = nBuilder.addAction(actionClose)
        return nBuilder
    }

    private fun notifyForeground(notification: Notification) {
        var _noti = notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12+ the service is only promoted to foreground while the app is resumed
            if (service.appOpenManager.getLastEvent() == "ON_RESUME") {
                ServiceCompat.startForeground(
                    service, 123, _noti, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
            } else {
                // When the app is not resumed, the same id 123 is posted without calling
                // startForeground.
                getNotificationManager()
                    .notify(
                        123, _noti
                    )
            }
        } else {
            // Below Android 12 a playing notification always promotes the service to foreground
            // with the media-playback type.
            ServiceCompat.startForeground(
                service, 123, _noti, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        }
    }

    /**
     * Used while paused. It replaces the notification in place without touching the service's
     * foreground state.
     */
    private fun notifyPlain(notification: Notification) {
        getNotificationManager().notify(123, notification)
    }

    fun pushNotification(notificationModel: MediaState) {
        val last = lastModel
        // A model with an equal hashCode counts as unchanged, so no bitmap load or rebuild
        // happens.
        if (last != null && last.hashCode() == notificationModel.hashCode()) {
            return
        }

        lastModel = notificationModel
        // Overwriting imgId makes every earlier pending load stale before the new load starts.
        val id = UUID.randomUUID().toString().also { imgId = it }
        ImageLoaderKt.loadSongBitmap(notificationModel.song, id) { bitmap, imageId ->
            onThumbnailLoaded(notificationModel, bitmap, imageId)
        }
    }

    private fun onThumbnailLoaded(
        notificationModel: MediaState,
        bitmap: Bitmap?, id: String
    ) {

        // The callback is ignored if a newer push changed imgId or the service has stopped. A null
        // bitmap falls back to the default image.
        if (imgId == id && isServiceRunning(service, MusicService::class.java)) {

        var nBuilder = buildNotification(notificationModel)

        val isPlaying = notificationModel.isPlaying

            if (bitmap == null) {
                pushNoThumbnailSong(nBuilder, isPlaying)
            } else {
                showNotification(bitmap, nBuilder, isPlaying)
            }
        }
    }

    private fun pushNoThumbnailSong(
        nBuilder: NotificationCompat.Builder,
        isPlaying: Boolean
    ) {
        // Captures the token before switching to IO and checks it again after the default bitmap
        // loads, because a newer push may arrive during the load.
        val id = imgId
        service.coroutineScope.launch(Dispatchers.IO) {

            val bitmap = ImageLoaderKt.getDefaultBitmap(service)

            if (imgId == id && isServiceRunning(service, MusicService::class.java)) {
                showNotification(bitmap, nBuilder, isPlaying)
            }
        }
    }

    private fun showNotification(
        bitmap: Bitmap,
        nBuilder: NotificationCompat.Builder,
        isPlaying: Boolean
    ) {
        // Checked again because this can run later on an IO coroutine, after the service has
        // stopped.
        if (!isServiceRunning(service, MusicService::class.java)) return
        nBuilder.setLargeIcon(bitmap)
        val notification = nBuilder.build()
        when {
            isPlaying -> notifyForeground(
                notification
            )

            else -> notifyPlain(notification)
        }
    }

    /**
     * All five broadcasts share request code 0 but have different action strings, so Android keeps
     * them as separate PendingIntents. setPackage limits delivery to this app's own package.
     */
    private fun createActions() {
        val pkgName = service.packageName
        val flags = getPendingFlags()
        var pi = PendingIntent
            .getBroadcast(service, 0, Intent("ACTION_PLAY").setPackage(pkgName), flags)
        actionPlayer = NotificationCompat.Action(
            R.drawable.all_ic_play,
            service.getStringOrUnknown(R.string.action_play_pause),
            pi
        )
        pi = PendingIntent
            .getBroadcast(service, 0, Intent("ACTION_PAUSE").setPackage(pkgName), flags)
        actionPause = NotificationCompat.Action(
            R.drawable.all_ic_pause,
            service.getStringOrUnknown(R.string.action_play_pause),
            pi
        )
        pi = PendingIntent
            .getBroadcast(service, 0, Intent("ACTION_NEXT").setPackage(pkgName), flags)
        actionNext = NotificationCompat.Action(
            R.drawable.all_ic_skip_next,
            service.getStringOrUnknown(R.string.action_next),
            pi
        )
        pi = PendingIntent
            .getBroadcast(service, 0, Intent("ACTION_PREV").setPackage(pkgName), flags)
        actionPrev = NotificationCompat.Action(
            R.drawable.all_ic_skip_prev,
            service.getStringOrUnknown(R.string.action_previous),
            pi
        )
        pi = PendingIntent
            .getBroadcast(service, 0, Intent("ACTION_CLOSE").setPackage(pkgName), flags)
        actionClose = NotificationCompat.Action(
            R.drawable.all_ic_close_x,
            service.getStringOrUnknown(R.string.action_close),
            pi
        )
    }

    private fun createContentIntent(): PendingIntent = PendingIntent.getActivity(
        service,
        0,
        Intent(service, NActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing NActivity on top of the task instead of
            // stacking a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        },
        getPendingFlags()
    )

    /**
     * Android 12+ requires an explicit mutability flag, so FLAG_IMMUTABLE is added there. Below
     * that only FLAG_UPDATE_CURRENT is returned.
     */
    private fun getPendingFlags(): Int {
        var flags = PendingIntent.FLAG_UPDATE_CURRENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        return flags
    }

    private fun getNotificationManager(): NotificationManager = notificationManagerLazy

    /**
     * Clears lastModel together with the notification, so the next pushNotification is not skipped
     * as a duplicate.
     */
    public fun cancel2(){
        lastModel = null
        getNotificationManager().cancel(123)
    }

    /**
     * Builds the lateinit actions at construction, which buildNotification needs before its first
     * call.
     */
    init {
        createActions()
    }
}
