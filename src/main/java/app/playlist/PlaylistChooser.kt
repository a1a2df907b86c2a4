package app.playlist

import adapter.BaseDialog
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import app.common.PlayListListener
import app.databinding.PlaylistsBinding
import app.music.listener.MusicManager
import app.music.repository.RoomManager
import app.playlist.ui.PlaylistAdapter
import app.res.LayoutIds
import app.ui.RecyclerViewExtensions
import app.ui.setDebouncedClickListener
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanPlayList
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the playlists so one can be picked (to add songs to it); a new playlist can be created
 * from the first row.
 */
class PlaylistChooser(
    private val hostActivity: BaseActivity<*>,
    musicManager: MusicManager,
    private val dataStore: DataStore,
) : BaseDialog<PlaylistsBinding>(hostActivity), PlayListListener {

    private val adapter = PlaylistAdapter(hostActivity, musicManager, dataStore)
    private var onPlaylistSelected: ((PlayListModel) -> Unit)? = null

    override fun getLayoutId(): Int = LayoutIds.dialog_play_list_view

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = true

    fun setOnPlaylistSelected(listener: (PlayListModel) -> Unit) {
        onPlaylistSelected = listener
    }

    /** Sets up the list; the playlists are loaded when the dialog is shown. */
    fun prepare() {
        adapter.setActivity(hostActivity)
        adapter.setEditable(true)
        adapter.setListener(this)
    }

    override fun setupViews() {
        RecyclerViewExtensions.setLinearLayout(getBinding().recyclerView, 1, false)
        getBinding().recyclerView.adapter = adapter
        getBinding().backButton.setDebouncedClickListener { dismissSafely() }
        hostActivity.lifecycleScope.launch(Dispatchers.IO) {
            // Built-in favourite / recent lists are not targets for adding songs.
            val playlists = RoomManager.getInstance().listPlayLists()
                .filter { it.idFolder != PlaylistAdapter.FAVOURITE_ID && it.idFolder != PlaylistAdapter.RECENT_ID }
            // Their songs are counted as the playlists tab counts them.
            ScanPlayList(dataStore, this).scanPlayList(playlists) {
                hostActivity.runOnUiThread { if (isShowing) getBinding().setPlaylists(playlists) }
            }
        }
    }

    override fun onCreatePlaylist(playListModel: PlayListModel) {
        onPlaylistOpened(playListModel)
    }

    override fun onPlaylistOpened(playListModel: PlayListModel) {
        dismissSafely()
        onPlaylistSelected?.invoke(playListModel)
    }
}
