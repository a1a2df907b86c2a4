package app.playlist.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.RecyclerViewExtensions
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel

/**
 * Binding adapter of the playlist lists: hands the playlists to the list's PlaylistAdapter.
 */
object PlaylistListHelper {
    @JvmStatic
    fun showList(recyclerView: RecyclerView, list: List<PlayListModel>?) {
        RecyclerViewExtensions.setPlaylists(recyclerView, list.orEmpty())
    }
}
