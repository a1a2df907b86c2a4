package listeners

import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * Screens that show a user playlist register here to hear of songs added to a playlist elsewhere
 * (the add-songs screen).
 */
object MediaListenerRegistry {
    interface Listener {
        fun addSongs(list: List<SongModel>, folderId: Long)
    }

    private val listeners = mutableSetOf<Listener>()

    @JvmStatic
    fun register(listener: Listener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun reset() {
        listeners.clear()
    }

    /** Tells the registered screens that [list] was added to the playlist [folderId]. */
    @JvmStatic
    fun notifySongsAdded(list: List<SongModel>, folderId: Long) {
        listeners.toList().forEach { it.addSongs(list, folderId) }
    }
}
