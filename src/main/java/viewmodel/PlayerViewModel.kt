package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.formatDuration
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * State of the player screen (MusicPlayActivity), shared by its style fragments and their
 * bindings. The screen feeds it from the player events: setCurrentSong, updateProgress, setQueue.
 * Several names stand for the same LiveData, as the fragments and bindings read them.
 */
class PlayerViewModel : ViewModel() {

    /** The playing song. */
    val song = MutableLiveData<SongModel?>()
    val currentSong get() = song
    val songLiveData get() = song
    val playingSongData get() = song

    /** The song shown as next / selected in the styles that offer "play selected". */
    val nextSong = MutableLiveData<SongModel?>()
    val currentSongData get() = nextSong
    val selectedSongData get() = nextSong

    val title = MutableLiveData("")
    val artist = MutableLiveData("")
    val artistName get() = artist
    val subtitle get() = artist
    val favourite = MutableLiveData(false)

    /** Position in percent of the duration (0..100). */
    val progress = MutableLiveData(0f)
    val seekProgress get() = progress

    /** Elapsed time as text, for example "01:05". */
    val elapsedText = MutableLiveData("")
    val centerText get() = elapsedText
    val timerText get() = elapsedText

    /** Total time of the song as text. */
    val lyricPlayOrPause = MutableLiveData("")

    val lyric = MutableLiveData("")
    val lyricsHint = MutableLiveData("")
    val sleepTimer = MutableLiveData("")

    /** "position/size" of the current song in the queue. */
    val queueCount = MutableLiveData("")

    /** 0 started, 1 paused, 2 playing, 3 stopped. */
    val playState = MutableLiveData<Int>()
    val playStateLiveData get() = playState

    var isPlaying = false
        set(value) {
            field = value
            playState.value = if (value) 2 else 1
        }

    private var queue: List<SongModel> = emptyList()

    fun setPlayingState(playing: Boolean) {
        isPlaying = playing
    }

    fun setCurrentSong(songModel: SongModel?) {
        song.value = songModel
        title.value = songModel?.name ?: ""
        artist.value = songModel?.artist ?: ""
        favourite.value = songModel?.isFavourite ?: false
        updateQueueCount()
    }

    fun updateProgress(position: Long, duration: Long, playing: Boolean) {
        progress.value = if (duration > 0) position * 100f / duration else 0f
        elapsedText.value = position.formatDuration()
        lyricPlayOrPause.value = duration.formatDuration()
        if (playing != isPlaying) isPlaying = playing
    }

    fun setQueue(songs: List<SongModel>) {
        queue = songs
        updateQueueCount()
    }

    fun updateQueue(songs: List<SongModel>) = setQueue(songs)

    private fun updateQueueCount() {
        val index = queue.indexOf(song.value)
        queueCount.value = if (index == -1) "" else "${index + 1}/${queue.size}"
    }
}
