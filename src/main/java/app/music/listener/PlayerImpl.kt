/*
 * Wraps a single MediaPlayer for one song and reports its events to a PlayerListener. The builder
 * setters must be called before prepare(), which creates the MediaPlayer, sets its data source and
 * starts asynchronous preparation. The prepared, error and stopped flags gate every control, so
 * play, pause, seek and position queries do nothing or return defaults until onPrepared succeeds
 * and after any error or stop. Completion, error, failed setup and stop all end in releaseAsync,
 * which frees the MediaPlayer once on a coroutine; a stop during preparation is deferred until
 * onPrepared.
 */
package app.music.listener

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import analytics.Analytics
import app.common.KeyValueStore
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerImpl : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener {

    /**
     * Cleared only by releaseAsync's coroutine, so the old instance can remain visible briefly
     * after stop().
     */
    private var mediaPlayer: MediaPlayer? = null
    private var listener: PlayerListener? = null
    private var prepared = false
    private var error = false
    private var stopped = false
    private var autoPlay = false
    private var restorePosition = false
    private var released = false
    private var song: SongModel? = null
    private var scope: CoroutineScope? = null
    private var context: Context? = null
    /**
     * True from prepare() until onPrepared or onError; a stop() during this window only marks the
     * player stopped.
     */
    private var preparing = true

    fun prepare(): PlayerImpl {
        preparing = true
        prepared = false
        error = false
        stopped = false

        val player = createMediaPlayer()
        // Reported before the data source is set; PlayerHelper uses it to bind its equalizer to
        // the new audio session.
        listener?.onMediaPlayerCreated(player)
        try {
            // Throws if setSong was never called, and the catch below turns that into onError2 and
            // a release.
            val songModel = song!!
            val ctx = context
            // Sample songs are opened as a Uri through the context; other songs, and samples when
            // no context is set, use the path string directly.
            if (songModel.isSample && ctx != null) {
                player.setDataSource(ctx, Uri.parse(songModel.path))
            } else player.setDataSource(songModel.path)
            // Preparation finishes later through onPrepared or onError.
            player.prepareAsync()
        } catch (e: Exception) {
            preparing = false
            error = true
            listener?.onError2(e)
            releaseAsync()
        }
        return this
    }

    private fun createMediaPlayer(): MediaPlayer {
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        mediaPlayer?.setOnCompletionListener(this@PlayerImpl)
        mediaPlayer?.setOnErrorListener(this@PlayerImpl)
        mediaPlayer?.setOnPreparedListener(this@PlayerImpl)
        return mediaPlayer ?: throw NullPointerException("MediaPlayer null")
    }

    /**
     * Returns 1 whenever the player is not ready, including after release.
     */
    fun getCurrentPosition() = if (!prepared || error || stopped) 1 else mediaPlayer?.getCurrentPosition() ?: 1

    fun getDuration() = if (!prepared || error || stopped) 1 else mediaPlayer?.getDuration() ?: 1

    fun getMediaPlayer() = mediaPlayer

    fun pause(isUserAction: Boolean = true) {
        if (!prepared || error || stopped) return
        val mp = mediaPlayer ?: return
        // Only a real state change notifies the listener, so pausing a paused player reports
        // nothing.
        if (mp.isPlaying()) {
            mp.pause()
            // isUserAction is passed through as the listener's cause argument.
            listener?.onPlayingChanged(isPlaying(), isUserAction)
        }
    }

    fun play(isUserAction: Boolean = true) {
        if (!prepared || error || stopped) return
        val mp = mediaPlayer ?: return
        if (!mp.isPlaying()) {
            mp.start()
            listener?.onPlayingChanged(isPlaying(), isUserAction)
        }
    }

    fun isPlaying() = if (!prepared || error || stopped) false else mediaPlayer?.isPlaying() ?: false

    override fun onCompletion(player: MediaPlayer?) {
        Analytics.getInstance().logEvent("MediaPlayingComplete")
        listener?.onComplete()
        // Completion ends this instance; the next song needs a new PlayerImpl.
        releaseAsync()
    }

    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        preparing = false
        error = true
        prepared = false

        val bundle = Bundle()
        bundle.putString("what", "$what" + "_" + extra)
        Analytics.getInstance().logEventWithParams("createMediaPlayerError", bundle)

        listener?.onError2(
            IllegalArgumentException("MediaPlayer onError(what: $what, extra: $extra")
        )
        releaseAsync()
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onPrepared(player: MediaPlayer?) {
        Analytics.getInstance().logEvent("createMediaPlayerComplete")
        preparing = false
        // A stop() that arrived during preparation is honoured here by releasing instead of
        // playing.
        if (stopped) {
            prepared = false
            releaseAsync()
        } else {
            prepared = true
            // play(false) reports the start as not user-initiated; it runs before the seek, and
            // the stored Long position is truncated to Int.
            if (autoPlay) play(false)
            if (restorePosition) seekTo(
                KeyValueStore.getInstance().getLong(
                    "song_duration_curent_cache", 0
                ).toInt()
            )
            // Reports whether autoPlay actually started playback.
            listener?.onPrepared2(isPlaying())
        }
    }

    fun stop() {
        autoPlay = false
        restorePosition = false
        // Sent before the listener is detached; every later callback from this instance is
        // dropped.
        listener?.onPlayingChanged(false, false)
        listener = null

        if (mediaPlayer == null) {
            return
        }

        // While preparing, release is left to onPrepared, or to onError if preparation fails.
        if (preparing) {
            stopped = true
        } else {
            // Both branches release; the else path also sets the flags itself, for a player that
            // was never prepared or was already stopped.
            if (prepared && !stopped) {
                releaseAsync()
            } else {
                prepared = false
                stopped = true
                releaseAsync()
            }
        }
    }

    private fun releaseAsync() {
        // The released flag makes the release run once, even if completion, error and stop all
        // call it.
        if (released) return
        released = true

        // The flags change synchronously, so controls stop working at once, before the coroutine
        // frees the player.
        stopped = true
        prepared = false
        autoPlay = false

        // Falls back to a new IO scope when none was set through setScope.
        if (scope == null) scope = CoroutineScope(Dispatchers.IO)
        scope?.launch {
            try {
                mediaPlayer?.reset()
                mediaPlayer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Clearing these fields drops this instance's references; the scope object itself
                // is not cancelled.
                scope = null
                mediaPlayer = null
                listener = null
                song = null
            }
        }
    }

    fun seekTo(position: Int) {
        if (!prepared || error || stopped) return
        mediaPlayer?.seekTo(position)
    }

    fun setAutoPlay(autoPlay: Boolean) = apply {
        this.autoPlay = autoPlay
    }

    fun setContext(context: Context) = apply {
        this.context = context
    }

    fun setRestorePosition(restorePosition: Boolean) = apply {
        this.restorePosition = restorePosition
    }

    fun setSong(songModel: SongModel) = apply {
        this.song = songModel
    }

    fun setListener(listener: PlayerListener) = apply {
        this.listener = listener
    }

    fun setScope(scope: CoroutineScope) = apply {
        this.scope = scope
    }

    interface PlayerListener {
        fun onError2(e: Exception)

        fun onComplete()

        fun onPrepared2(isPLaying: Boolean)

        /**
         * cause receives the isUserAction value from play or pause, and false from stop and from
         * autoPlay in onPrepared.
         */
        fun onPlayingChanged(isPlaying: Boolean, cause: Boolean)

        fun onMediaPlayerCreated(player: MediaPlayer?)
    }
}
