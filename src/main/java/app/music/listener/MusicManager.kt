package app.music.listener

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import app.common.KeyValueStore
import app.listener.SleepTimerListener
import app.music.media.MediaMusicListener
import app.music.repository.RoomManager
import app.ui.isPlayable
import androidx.media.MediaBrowserServiceCompat
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The play queue and its transport (play, pause, next, previous, seek, repeat, sleep timer), over
 * PlayerHelper (one MediaPlayer per song), JobMusic (progress loop, sleep timer) and
 * MusicListenerManager (fans the events out to the screens and the service). One instance lives
 * in Koin.
 *
 * KV "repeat": 5 repeats the song, 6 repeats the queue (default), 7 shuffles.
 */
class MusicManager(
    val context: Context,
    val listenerManager: MusicListenerManager,
) : MediaMusicListener {

    private val playerHelper = PlayerHelper(context)
    private val jobMusic = JobMusic()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val songs = mutableListOf<SongModel>()

    var currentSong: SongModel? = null
        private set

    var currentIndex: Int = -1

    /** The play state asked for; it stays set while a song is being prepared to start. */
    private var playingState = false
    private var preparing = false
    private var shuffleNextIndex = -1
    private var errorsInRow = 0

    init {
        playerHelper.listener = this
    }

    val songList: List<SongModel> get() = songs.toList()

    val queue: List<SongModel> get() = songList

    val playQueue: List<SongModel> get() = songList

    fun queue() = songList

    fun currentSong() = currentSong

    fun listenerManager() = listenerManager

    /** The song a skip to next would play. */
    val nextSong: SongModel? get() = songs.getOrNull(nextIndex())

    /** The live state of the player. */
    fun isPlaying() = playerHelper.isPlaying()

    /** The state the user asked for, true also while the song is still being prepared. */
    fun isInPlayingState() = playingState

    /** Row state of the current song: 1 playing, 2 paused, 3 none. */
    fun getPlaybackMode() = when {
        currentSong == null -> 3
        playingState -> 1
        else -> 2
    }

    val duration: Long get() = playerHelper.getDuration().toLong()

    fun duration() = duration

    fun position() = playerHelper.getCurrentPosition().toLong()

    /** The equalizer, bass boost and reverb attached to the player's audio session. */
    fun getEqualizerHelper(): EqualizerHelper = playerHelper.getAudioEffect()

    fun isSingleSong() = songs.size <= 1

    fun hasNoPlayableSong() = songs.none { it.isPlayable() }

    fun buildPlaybackState(): PlaybackStateCompat = PlaybackStateCompat.Builder()
        .setActions(
            PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SEEK_TO
        )
        .setState(
            if (playingState) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
            position(),
            if (playingState) 1f else 0f
        )
        .build()

    //region Queue
    /**
     * Replaces the queue; index marks the current song in it (the main screen restores the last
     * song this way, and a later play resumes it). Nothing starts playing.
     */
    @JvmOverloads
    fun setPlaylist(list: List<SongModel>, index: Int = 0) {
        songs.clear()
        songs.addAll(list)
        currentIndex = if (songs.isEmpty()) -1 else currentSong?.let { songs.indexOf(it) }?.takeIf { it >= 0 } ?: index.coerceIn(0, songs.size - 1)
        if (currentSong !in songs) currentSong = songs.getOrNull(currentIndex)
        pickShuffleNext()
        postQueue()
    }

    /** Puts the song right after the current one. False when it is already the current or next. */
    fun addToNextQueue(song: SongModel): Boolean {
        if (song == currentSong || songs.getOrNull(currentIndex + 1) == song) return false
        songs.remove(song)
        currentIndex = currentSong?.let { songs.indexOf(it) } ?: -1
        songs.add(currentIndex + 1, song)
        pickShuffleNext()
        postQueue()
        return true
    }

    fun addSongsPlayNext(list: List<SongModel>, callback: ((Boolean) -> Unit)?) {
        // Inserted in reverse so that they play in list order after the current song.
        var added = false
        for (song in list.reversed()) {
            if (song == currentSong) continue
            songs.remove(song)
            currentIndex = currentSong?.let { songs.indexOf(it) } ?: -1
            songs.add(currentIndex + 1, song)
            added = true
        }
        if (added) {
            pickShuffleNext()
            postQueue()
        }
        callback?.invoke(added)
    }

    fun removeSong(song: SongModel) = removeSongs(listOf(song))

    fun removeSongs(list: List<SongModel>) {
        val current = currentSong
        val wasPlaying = playingState
        val oldIndex = currentIndex
        if (!songs.removeAll(list)) return
        if (current != null && current in list) {
            if (songs.isEmpty()) {
                stopAndClear()
            } else {
                startSong(songs[oldIndex.coerceIn(0, songs.size - 1)], wasPlaying, null)
            }
        } else {
            currentIndex = current?.let { songs.indexOf(it) } ?: -1
            pickShuffleNext()
        }
        postQueue()
    }
    //endregion

    //region Transport
    @JvmOverloads
    fun playSong(song: SongModel, autoPlay: Boolean = true, caller: Any? = null) {
        startSong(song, autoPlay, caller)
    }

    /** force plays the song even when it is already the loaded one. */
    fun playSongWithFlags(song: SongModel, force: Boolean) {
        if (!force && song == currentSong && playerHelper.hasPlayer()) return
        startSong(song, true, null)
    }

    @JvmOverloads
    fun playSongList(list: List<SongModel>, autoPlay: Boolean = true, caller: Any? = null) {
        if (list.isEmpty()) return
        setPlaylist(list, 0)
        startSong(songs[0], autoPlay, caller)
    }

    fun playFirstSong() {
        songs.firstOrNull()?.let { startSong(it, true, null) }
    }

    fun playRandomAgain() {
        if (songs.isEmpty()) return
        startSong(songs[Random.nextInt(songs.size)], true, null)
    }

    fun togglePlayPause() {
        if (playingState) pause() else resume()
    }

    /** true resumes, false pauses. */
    @JvmOverloads
    fun startPlayback(play: Boolean = true) {
        if (play) resume() else pause()
    }

    @JvmOverloads
    fun pause(isUserAction: Boolean = true) {
        playingState = false
        playerHelper.pauseCurrent(isUserAction)
        postPlayState(false)
    }

    /** Resumes the loaded song; with no player left (released or failed) it reloads the current song at the saved position. */
    fun resume() {
        val song = currentSong ?: return
        playingState = true
        if (playerHelper.hasPlayer()) {
            playerHelper.resumeFromFocus()
            postPlayState(true)
        } else {
            preparing = true
            playerHelper.play(song, true, true)
            jobMusic.startLoop { onTick() }
        }
    }

    /** pause stops playback before the seek. */
    @JvmOverloads
    fun seekTo(position: Long, pause: Boolean = false) {
        if (pause) pause(false)
        KeyValueStore.getInstance().putLong(KEY_POSITION, position)
        playerHelper.seekTo(position.toInt())
    }

    fun skipToNext() {
        songs.getOrNull(nextIndex())?.let { startSong(it, true, null) }
    }

    fun playNext() = skipToNext()

    fun playPrevious() {
        if (songs.isEmpty()) return
        val index = if (currentIndex <= 0) songs.size - 1 else currentIndex - 1
        startSong(songs[index.coerceAtMost(songs.size - 1)], true, null)
    }

    fun skipToPrevious() = playPrevious()

    /** Drops the player but keeps the song and queue; the next play reloads it. */
    fun resetSong() {
        playingState = false
        preparing = false
        jobMusic.cancelLoop()
        playerHelper.release(false)
        postPlayState(false)
    }

    /** Stops playback, the loop and the sleep timer, and empties the queue. */
    fun stopAndClear() {
        playingState = false
        preparing = false
        jobMusic.cancelLoop()
        jobMusic.cancelTimer()
        playerHelper.release(true)
        songs.clear()
        currentIndex = -1
        currentSong = null
        postPlayState(false)
        scope.launch { listenerManager.postValueSleepTimerStartOrStop(1) }
    }

    fun startSleepTimer(minutes: Int) {
        jobMusic.startTimer(minutes, object : SleepTimerListener {
            override fun onTick(time: String) {
                scope.launch { listenerManager.postValueSleepTimerChange(time) }
            }

            override fun onComplete() {
                pause(false)
                scope.launch { listenerManager.postValueSleepTimerChange(null) }
            }
        })
    }

    fun stopSleepTimer() {
        jobMusic.cancelTimer()
        scope.launch { listenerManager.postValueSleepTimerChange(null) }
    }
    //endregion

    private fun startSong(song: SongModel, autoPlay: Boolean, caller: Any?) {
        val oldSong = currentSong
        var index = songs.indexOf(song)
        if (index == -1) {
            index = currentIndex + 1
            songs.add(index, song)
        }
        currentIndex = index
        currentSong = song
        playingState = autoPlay
        preparing = true
        pickShuffleNext()
        // A new song starts from its beginning; the main screen brings it back at the next start.
        KeyValueStore.getInstance().putLong(KEY_POSITION, 0)
        KeyValueStore.getInstance().putLong("song_cache_id", song.id)
        playerHelper.play(song, false, autoPlay)
        jobMusic.startLoop { onTick() }
        RoomManager.getInstance().updateSongTimeOpen(song)
        scope.launch { listenerManager.postValueNextSong(oldSong, song, caller) }
    }

    /** Next index for a skip: the shuffle pick in mode 7, else the following song (wrapping). */
    private fun nextIndex(): Int {
        if (songs.isEmpty()) return -1
        if (repeatMode() == REPEAT_SHUFFLE && shuffleNextIndex in songs.indices) return shuffleNextIndex
        return (currentIndex + 1) % songs.size
    }

    private fun pickShuffleNext() {
        shuffleNextIndex = when {
            songs.isEmpty() -> -1
            songs.size == 1 -> 0
            else -> {
                var i = Random.nextInt(songs.size - 1)
                if (i >= currentIndex && currentIndex >= 0) i++
                i
            }
        }
    }

    private fun repeatMode() = KeyValueStore.getInstance().getInt("repeat", REPEAT_ALL)

    private fun onTick() {
        val playing = playerHelper.isPlaying()
        val position = position()
        if (playing) {
            jobMusic.runThrottled(1000) {
                KeyValueStore.getInstance().putLong(KEY_POSITION, position)
            }
        }
        scope.launch { listenerManager.postValueDurationChange(position, duration, playing) }
    }

    private fun postPlayState(isPlaying: Boolean) {
        scope.launch { listenerManager.postValuePlayStateChange(isPlaying, true) }
    }

    /** The media-browser service lists the queue: its browsers are told to fetch it again. */
    private fun postQueue() {
        scope.launch {
            listenerManager.listeners.filterIsInstance<MediaBrowserServiceCompat>().forEach { it.notifyChildrenChanged("") }
        }
    }

    //region MediaMusicListener (called by PlayerHelper, possibly off the main thread)
    override fun onPlayerReleased() {
    }

    override fun onComplete() {
        scope.launch {
            val song = currentSong ?: return@launch
            when {
                songs.isEmpty() -> {
                    playingState = false
                    postPlayState(false)
                }
                repeatMode() == REPEAT_ONE -> startSong(song, true, null)
                else -> skipToNext()
            }
        }
    }

    override fun onPrepared(isPlaying: Boolean) {
        scope.launch {
            preparing = false
            errorsInRow = 0
            playingState = isPlaying
            listenerManager.postValueSleepTimerStartOrStop(0)
            listenerManager.postValuePlayStateChange(isPlaying, true)
        }
    }

    override fun onPlayingChanged(isPlaying: Boolean, isUserAction: Boolean) {
        scope.launch {
            // The old player reports stopped while the next song is being prepared: not a pause.
            if (preparing && !isPlaying) return@launch
            if (playingState == isPlaying) return@launch
            playingState = isPlaying
            listenerManager.postValuePlayStateChange(isPlaying, true)
        }
    }

    override fun onError(song: SongModel?, retry: Boolean, e: Exception) {
        scope.launch {
            preparing = false
            listenerManager.postValueException(e)
            if (song == null || song != currentSong) return@launch
            if (retry) {
                preparing = true
                playerHelper.play(song, false, playingState)
                return@launch
            }
            playingState = false
            errorsInRow++
            listenerManager.postValueSongError(song)
            listenerManager.postValuePlayStateChange(false, true)
            // Goes on with the next song until every song of the queue has failed once.
            if (!isSingleSong() && errorsInRow < songs.size && !hasNoPlayableSong()) skipToNext()
        }
    }
    //endregion

    companion object {
        const val REPEAT_ONE = 5
        const val REPEAT_ALL = 6
        const val REPEAT_SHUFFLE = 7
        private const val KEY_POSITION = "song_duration_curent_cache"
    }
}
