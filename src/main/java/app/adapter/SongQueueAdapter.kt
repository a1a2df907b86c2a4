package app.adapter

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import app.music.listener.MusicManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * Rows of the play queue (SongListView). A tap plays that song in the queue; rows are reordered
 * by dragging, which reorders the queue.
 */
class SongQueueAdapter(
    context: Context,
    musicManager: MusicManager,
    dataStore: DataStore,
) : SongListAdapter(context, musicManager, dataStore), SwipeDismissCallback.SwipeActionListener {

    private var itemTouchHelper: ItemTouchHelper? = null

    fun attach(activity: BaseActivity<*>) {
        attachActivity(activity)
    }

    fun setItemTouchHelper(helper: ItemTouchHelper) {
        itemTouchHelper = helper
    }

    override fun playSong(song: SongModel) {
        // The queue is already the playing list, so only the song changes.
        musicManager.playSong(song, true, null)
    }

    override fun onSwiped(position: Int) {
        val songs = currentList.toMutableList()
        if (position !in songs.indices) return
        val song = songs.removeAt(position)
        musicManager.removeSong(song)
        submitList(songs)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val songs = currentList.toMutableList()
        if (fromPosition !in songs.indices || toPosition !in songs.indices) return
        songs.add(toPosition, songs.removeAt(fromPosition))
        submitList(songs)
        // The queue keeps playing the current song at its new place.
        val current = musicManager.currentSong
        musicManager.setPlaylist(songs, songs.indexOf(current).coerceAtLeast(0))
    }
}
