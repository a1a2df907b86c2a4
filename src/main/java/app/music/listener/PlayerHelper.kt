/*
 * Coordinates playback of one song at a time on top of PlayerImpl, forwards its events to a
 * MediaMusicListener, and manages audio focus and an EqualizerHelper. play() tears down the
 * current player. After a 350 ms delay on the main thread it checks the file, then builds and
 * prepares a new PlayerImpl on an IO coroutine. Each playing-state change that PlayerImpl reports
 * requests or abandons focus, and system focus changes pause or resume playback through the
 * resumeOnFocus flag. The lock guards the shared audioEffect, which is reused across players and
 * rebound to each new audio session.
 */
package app.music.listener

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import analytics.Analytics
import app.music.media.MediaMusicListener
import app.ui.logSongMetrics
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import app.common.MediaScanner2
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlayerHelper(val context: Context) : AudioManager.OnAudioFocusChangeListener,
    PlayerImpl.PlayerListener {

    var listener: MediaMusicListener? = null
    /**
     * These are lazy, so the IO scope, handler, audio manager and focus objects are built only on
     * first use; focusRequest reads audioAttributes, so building it builds both.
     */
    private val scope by lazy { createScope() }
    private val mainHandler by lazy { createMainHandler() }
    private val audioManager by lazy { createAudioManager() }
    private val focusRequest by lazy { createFocusRequest() }
    private val audioAttributes by lazy { createAudioAttributes() }
    private var playbackJob: Job? = null
    var currentSong: SongModel? = null
    /**
     * Guarded by lock and kept across songs, so one EqualizerHelper follows the player's changing
     * audio session.
     */
    private var audioEffect: EqualizerHelper? = null
    private val lock = Any()
    /**
     * Counts errors reported through notifyError and wraps back to 0 at 3.
     */
    var errorCount = 0
    var player: PlayerImpl? = null
    /**
     * True only after a pause caused by focus loss; it decides whether a later focus gain restarts
     * playback and whether the pause abandons focus.
     */
    var resumeOnFocus = false

    /**
     * A concurrent queue, because players are added from an IO coroutine while clearPlayers runs
     * from the main handler.
     */
    val players = ConcurrentLinkedQueue<PlayerImpl>()

    private fun createMainHandler() = Handler(Looper.getMainLooper())

    private fun createAudioAttributes(): AudioAttributesCompat = AudioAttributesCompat.Builder()
        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build()

    private fun createScope() = CoroutineScope(Dispatchers.IO)

    private fun createAudioManager() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun createFocusRequest() = AudioFocusRequestCompat
        .Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(audioAttributes)
        .setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(this)
        .build()

    /**
     * Returns 1 rather than 0 when there is no player, matching the value PlayerImpl returns for a
     * player that is not ready.
     */
    fun getCurrentPosition() = player?.getCurrentPosition() ?: 1

    fun getDuration() = player?.getDuration() ?: 1

    fun getAudioEffect() = synchronized(lock) {
        // Falls back to session 0 when no MediaPlayer exists yet.
        audioEffect ?: createAudioEffect(player?.getMediaPlayer()?.audioSessionId ?: 0)
    }

    fun hasPlayer() = player != null

    fun isResumeOnFocus() = resumeOnFocus

    fun isPlaying() = player?.isPlaying() == true

    /**
     * Reuses the existing EqualizerHelper if there is one and calls create with the given session
     * each time, so onMediaPlayerCreated rebinds it for every new player.
     */
    fun createAudioEffect(sessionId: Int) = synchronized(lock) {
        (audioEffect ?: EqualizerHelper().also {
            audioEffect = it
        }).apply { create(sessionId) }
    }

    fun pauseCurrent(isUserAction: Boolean) {
        // Cleared before pausing because the pause reports onPlayingChanged(false), which abandons
        // focus only while this flag is false.
        resumeOnFocus = false
        player?.pause(isUserAction)
    }

    fun pauseForFocusLoss() {
        // Set before pausing, so the resulting onPlayingChanged(false) keeps the focus request and
        // a later AUDIOFOCUS_GAIN resumes playback.
        resumeOnFocus = true
        player?.pause()
    }

    fun resumeFromFocus() {
        resumeOnFocus = false
        player?.play()
    }

    /**
     * With releaseEffect false, only the player is stopped, as play() does between songs; true
     * also drops pending delayed player creation, the equalizer and audio focus.
     */
    fun release(releaseEffect: Boolean) {
        listener?.onPlayerReleased()

        // stop() reports onPlayingChanged(false, false) before detaching, so focus can be
        // abandoned here as well.
        player?.stop()
        player = null

        if (releaseEffect) {
            mainHandler.removeCallbacksAndMessages(null) // Alles entfernen was es noch gibt

            synchronized(lock) {
                audioEffect?.equalizer?.release()
                audioEffect = null
            }
            disableAudioFocus()
        }
    }

    fun seekTo(position: Int) {
        player?.seekTo(position)
    }

    override fun onError2(e: Exception) = notifyError(e)

    override fun onComplete() {
        listener?.onComplete()
    }

    override fun onPrepared2(isPlaying: Boolean) {
        listener?.onPrepared(isPlaying)
    }

    override fun onPlayingChanged(isPlaying: Boolean, isUserAction: Boolean) {
        if (isPlaying) enableAudioFocus()
        // A pause for a focus loss keeps the request, so the system's gain can resume playback.
        else if (!resumeOnFocus) disableAudioFocus()
        listener?.onPlayingChanged(isPlaying, isUserAction)
    }

    override fun onMediaPlayerCreated(player: MediaPlayer?) {
        createAudioEffect(player?.audioSessionId ?: 0)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Every value other than AUDIOFOCUS_GAIN pauses playback and marks it for resumption.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (isResumeOnFocus()) resumeFromFocus()
        } else pauseForFocusLoss()
    }

    fun getPlaybackScope() = scope

    /**
     * Always returns true; the new player is created asynchronously, so success or failure arrives
     * later through the listener.
     */
    fun play(songModel: SongModel, restorePosition: Boolean, autoPlay: Boolean): Boolean {
        if (hasPlayer()) release(false)

        songModel.logSongMetrics(scope)

        player?.stop()
        player = null

        clearPlayers()

        // Cancels any createMediaPlayer still waiting from an earlier call; with two calls 100 ms
        // apart, only the second song is created.
        mainHandler.removeCallbacksAndMessages(null)
        playbackJob?.cancel()

        // Because of the 350 ms delay, rapid successive calls collapse into a single player
        // creation.
        mainHandler.postDelayed({
            createMediaPlayer(songModel, autoPlay, restorePosition)
        }, 350)

        return true
    }

    fun disableAudioFocus() {
        // Runs on the IO scope and swallows any failure.
        scope.launch {
            runCatching {
                AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
            }
        }
    }

    fun clearPlayers() {
        runCatching {
            // map is used only for its side effect of stopping each queued player.
            players.map { it.stop() }
            players.clear()
        }
    }

    /**
     * Called on every transition to playing; the granted or denied result is computed but
     * discarded, so playback goes on either way.
     */
    fun enableAudioFocus() {
        scope.launch {
            runCatching {
                AudioManagerCompat.requestAudioFocus(
                    audioManager, focusRequest
                ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            }
        }
    }

    fun notifyError(e: Exception) {
        // Worked example: the first error sends the retry flag true (count 1), the second and
        // third send false, and the third resets the count to 0 so the cycle repeats.
        errorCount++

        listener?.onPlayingChanged(false, false)
        // The second argument is true only while errorCount is below 2.
        listener?.onError(currentSong, errorCount < 2, e)

        if (errorCount >= 3) errorCount = 0
    }

    private fun createMediaPlayer(songModel: SongModel, autoPlay: Boolean, restorePosition: Boolean) {
        Analytics.getInstance().logEvent("createMediaPlayer")

        // Set before the file check, so an error for a missing file reports this song.
        currentSong = songModel

        if (!songModel.isSample) {
            val file = File(songModel.path)
            // Only non-sample songs are checked on disk; for a missing or non-regular file, the
            // path is handed to MediaScanner2 and an error is reported instead of creating a
            // player.
            if (!file.exists() || file.isDirectory || !file.isFile) {
                MediaScanner2.Companion().scanFile(
                    context, arrayOf(
                        songModel.path
                    ), null
                )
                notifyError(
                    Exception(
                        "Exception exists: ${file.exists()} --- isDirectory: ${file.isDirectory} --- isFile: ${file.isFile}"
                    )
                )
                return
            }
        }

        // Clears again because an earlier job may have added a player after play() cleared the
        // queue; cancelling a job does not undo work it has already done.
        clearPlayers()

        // prepare() runs on this IO coroutine and player is assigned only after it returns, while
        // onMediaPlayerCreated has already bound the equalizer to the new session.
        playbackJob = scope.launch(Dispatchers.IO) {
            player = PlayerImpl()
                .setScope(scope)
                .setAutoPlay(autoPlay)
                .setRestorePosition(restorePosition)
                .setSong(songModel)
                .setListener(this@PlayerHelper)
                .setContext(context)
                .prepare()
            runCatching {
                player?.let { players.add(it) }
            }
        }
    }
}
