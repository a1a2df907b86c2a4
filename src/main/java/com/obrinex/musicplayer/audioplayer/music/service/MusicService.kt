/*
 * Keeps a media session and its notification in step with the shared player manager, which is
 * reached through Koin injection. onCreate builds the session once, hands its token to the browser
 * service, registers the receivers and then adds the service as a listener; onDestroy undoes each
 * of these. Player callbacks (song change, play state) push metadata and playback state into the
 * session and post the media notification. Session callbacks and notification actions flow back
 * into the manager, with notification taps filtered by a 250 ms debounce. onStartCommand promotes
 * the service to the foreground with a plain placeholder notification.
 */
package com.obrinex.musicplayer.audioplayer.music.service

import analytics.Analytics
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.obrinex.musicplayer.audioplayer.music.service.notification.MusicNotificationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.lifecycle.ServiceListener
import listener.PlaybackListener
import listener.PlayerListener
import listener.QueueListener
import notification.MediaState
import notification.MusicNotification
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.android.scope.serviceScope
import org.koin.core.scope.Scope
import app.music.listener.MusicListenerManager
import app.music.listener.MusicManager
import app.ui.isActivityRunning

/**
 * One object receives player, playback, queue and service callbacks, so every handler below shares
 * the session, the song id and the debounce state.
 */
class MusicService : MediaBrowserServiceCompat(),
    PlayerListener,
    PlaybackListener,
    QueueListener,
    AndroidScopeComponent,
    ServiceListener {

    /**
     * The Koin scope is bound to this service's lifecycle.
     */
    override val scope: Scope by serviceScope()

    val playerManager by inject<MusicManager>()
    val appOpenManager: AppOpenManager by inject()

    /**
     * Lazy, so onDestroy's cancel() creates the scope if nothing used it before.
     */
    val coroutineScope by lazy { createIoScope() }
    private val mainHandler by lazy { createMainHandler() }
    private val notificationReceiver by lazy { createNotificationReceiver() }
    private val becomingNoisyReceiver by lazy { createBecomingNoisyReceiver() }
    private val notificationHelper by lazy { createNotificationHelper(this) }

    private lateinit var mediaSession: MediaSessionCompat

    /**
     * Debounce state for notification taps; lastClickTime only moves when a tap is accepted.
     */
    private var lastClickTime: Long = 0
    private var clickInterval: Long = 0
    /**
     * -1 until the first onSongChanged, so onPlayStateChanged drops events until a song has been
     * announced.
     */
    private var currentSongId = -1L

    companion object {
        private fun createIoScope() = CoroutineScope(Dispatchers.IO)
        private fun createMainHandler() = Handler(Looper.getMainLooper())
        private fun createNotificationReceiver() = MusicNotificationReceiver()
        private fun createNotificationHelper(service: MusicService) = MusicNotification(service)
        private fun createBecomingNoisyReceiver() = BecomingNoisyReceiver()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root with no extras; its id must match the one that
        // onLoadChildren compares against.
        return BrowserRoot("", null)
    }

    @SuppressLint("WrongConstant")
    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // The root lists the play queue; there is nothing below it.
        val items = if (parentId == "") {
            // Each queued song becomes a playable item built from its metadata description.
            // Nothing is browsable, so the tree is one level deep.
            playerManager.songList.map {
                MediaBrowserCompat.MediaItem(it.mediaMetadata.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }
        } else emptyList()
        // Results are sent synchronously; any other parent id gets an empty list.
        result.sendResult(items.toMutableList())
    }

    override fun onSongChanged(
        oldSong: SongModel?,
        newSong: SongModel,
        reason: Any?
    ) {
        AnalyticsTracker.trackSongChanged()
        // Stored before the token check, so the id matching in onPlayStateChanged works even while
        // the session has no token.
        currentSongId = newSong.id
        // sessionToken is null until onCreate sets it; without it, neither the session nor the
        // notification is touched.
        val token = sessionToken ?: return
        val state = playerManager.buildPlaybackState()
        val metadata = newSong.mediaMetadata

        mediaSession.apply {
            setMetadata(metadata)
            setPlaybackState(state)
        }

        // The notification is posted here only for the first song (no previous one); later song
        // changes update only the session in this method.
        if (oldSong == null) {
            notificationHelper.pushNotification(
                MediaState(
                    songModel = newSong,
                    playbackState = state,
                    sessionToken = token,
                    isPlaying = playerManager.isInPlayingState()
                )
            )
        }
    }

    override fun onPlayerReady() {
        super<PlayerListener>.onPlayerReady()
    }

    override fun onPlayStateChanged(isPlaying: Boolean) {
        playerManager.currentSong?.let { currentSong ->
            if (currentSongId == currentSong.id) {
                updateMediaSession(isPlaying)
            }
        }
    }

    override fun onPlayerError(error: String) {
        super<PlayerListener>.onPlayerError(error)
    }

    override fun onPlaylistEmpty() {
        super<PlayerListener>.onPlaylistEmpty()
    }

    override fun onPlaylistUpdated(newSongs: List<SongModel>) {
        super<PlayerListener>.onPlaylistUpdated(newSongs)
    }

    /**
     * Mirrors onSongChanged, but it always posts the notification and uses the caller's isPlaying
     * flag instead of asking the manager.
     */
    private fun updateMediaSession(isPlaying: Boolean) {
        val currentSong = playerManager.currentSong ?: return
        val token = sessionToken ?: return

        val state = playerManager.buildPlaybackState()
        val metadata = currentSong.mediaMetadata

        mediaSession.apply {
            setMetadata(metadata)
            setPlaybackState(state)
        }

        notificationHelper.pushNotification(
            MediaState(
                songModel = currentSong,
                playbackState = state,
                sessionToken = token,
                isPlaying = isPlaying
            )
        )
    }

    /**
     * Routes session transport controls (media buttons, external controllers) to the manager; play
     * and pause both go through startPlayback with a flag.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onSkipToNext() =
            playerManager.skipToNext()

        override fun onSkipToPrevious() =
            playerManager.playPrevious()

        override fun onPlay() =
            playerManager.startPlayback(true)

        @SuppressLint("WrongConstant")
        override fun onPause() =
            playerManager.startPlayback(false)

        override fun onSeekTo(pos: Long) {
            playerManager.seekTo(pos)
        }
    }

    /**
     * Analytics are logged before the debounce check, so taps that are later ignored as rapid are
     * still counted.
     */
    override fun onNotificationAction(action: String) {
        when (action) {
            "ACTION_PLAY" -> {
                Analytics.tracker().logEvent("MediaNoti_Play_Clicked")
            }

            "ACTION_PAUSE" -> {
                Analytics.tracker().logEvent("MediaNoti_Pause_Clicked")
            }

            "ACTION_NEXT" -> {
                Analytics.tracker().logEvent("MediaNoti_Next_Clicked")
            }

            "ACTION_PREV" -> {
                Analytics.tracker().logEvent("MediaNoti_Previous_Clicked")
            }

            "ACTION_CLOSE" -> {
                Analytics.tracker().logEvent("MediaNoti_Close_Clicked")
            }
        }
        when {
            // Checked first, so a rapid tap drops every action, close included.
            isRapidClick() -> {
                // Ignore rapid clicks
            }

            // Play and pause both toggle, so the result depends on the manager's current state and
            // not on which button was pressed.
            action == "ACTION_PLAY" -> playerManager.togglePlayPause()

            action == "ACTION_PAUSE" -> playerManager.togglePlayPause()

            action == "ACTION_NEXT" -> playerManager.skipToNext()

            action == "ACTION_PREV" -> playerManager.playPrevious()

            action == "ACTION_CLOSE" -> {
                playerManager.startPlayback(false)

                // While the main activity runs, the service only leaves the foreground and clears
                // the notification. Otherwise stopSelf leads to the full cleanup in onDestroy.
                if (isActivityRunning(this@MusicService, MainActivity::class.java)) {
                    stopForeground(true)
                    notificationHelper.cancel2()
                } else {
                    stopSelf()
                }
            }
        }
    }

    // Treats clicks less than 250 ms after the last accepted one as rapid
    private fun isRapidClick(): Boolean {
        // Example: after an accepted tap at t=1000, a tap at 1200 gives 200 and is rejected
        // without moving lastClickTime, so a tap at 1260 gives 260 and is accepted. The first tap
        // is always accepted because lastClickTime starts at 0.
        clickInterval = System.currentTimeMillis() - lastClickTime
        return if (clickInterval < 250L) {
            true
        } else {
            lastClickTime = System.currentTimeMillis()
            clickInterval = 0
            false
        }
    }

    override fun onCreate() {
        super.onCreate()
        notificationReceiver.setup(this, this)

        // Guards against building a second session; the browser service's session token may only
        // be set once.
        if (!this::mediaSession.isInitialized) {
            mediaSession =
                MediaSessionCompat(
                    this,
                    MusicService::class.java.name
                ).also {
                    sessionToken = it.sessionToken
                    it.setCallback(mediaSessionCallback)
                    // The session must be active to receive media button and controller commands.
                    it.isActive = true
                }
        }

        becomingNoisyReceiver.register(this)
        notificationReceiver.registerActions()
        // Registered last, so no listener callback can reach the lateinit mediaSession before it
        // exists.
        get<MusicListenerManager>().addListener(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start; with START_STICKY the system may restart the service with a null
        // intent, which is not read here.
        startForegroundNotification()
        return START_STICKY
    }

    override fun onProgressChanged(
        currentPosition: Long,
        totalDuration: Long,
        isPlaying: Boolean
    ) {
        AnalyticsTracker.trackProgress(currentPosition, isPlaying)
    }

    override fun onDestroy() {
        // Drops any pending main-thread work so it cannot run against a destroyed service.
        mainHandler.removeCallbacksAndMessages(null)

        try {
            // Any failure from cancelling is swallowed so the rest of the teardown still runs.
            coroutineScope.cancel()
        } catch (e: Throwable) {
        }

        // The listener is removed before the session is released, so late player callbacks cannot
        // touch a released session.
        get<MusicListenerManager>().removeListener(this)
        becomingNoisyReceiver.unregister(this)
        notificationReceiver.unregisterActions()
        mediaSession.release()
        playerManager.stopAndClear()
        stopForeground(true)
        notificationHelper.cancel2()
        super.onDestroy()
    }

    private fun startForegroundNotification() {
        // Must equal the id that createNotificationChannel registers.
        val channelId = "music_playback_channel"
        createNotificationChannel()

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()

        startForeground(1001, notification)
    }

    private fun createNotificationChannel() {
        // Channels exist only from Android O onward; on older versions the builder's channel id is
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            val channelId = "music_playback_channel"
            // Creates the channel only once; later starts reuse it.
            if (manager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
                manager.createNotificationChannel(channel)
            }
        }
    }

    override fun onPlaybackError(exception: Exception) {
        // Resets the song and leaves the foreground only for a null-pointer error or a single-song
        // queue; other errors change nothing here.
        if (
            exception is NullPointerException
            || playerManager.isSingleSong()
        ) {
            playerManager.resetSong()
            stopForeground(true)
        }
    }

    override fun onBecomingNoisy() {
        // Headphones out: pause, as the system asks.
        playerManager.startPlayback(false)
    }
}
