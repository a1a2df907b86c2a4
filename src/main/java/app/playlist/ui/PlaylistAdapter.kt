/*
 * Supplies the rows of a playlist RecyclerView through BaseBindingAdapter. Both submitList
 * overloads pass the list through withCreateRow, so setEditable must be called before a list is
 * submitted: changing it later does not re-filter the list already shown. onBindItem picks the row
 * kind by idFolder. The create row (CREATE_ID) starts createPlaylist. The favourite and recent
 * rows get localized titles. User playlists get an options menu when the adapter is editable. The
 * PlayListListener receives onPlaylistOpened for a tapped row, and onCreatePlaylist once
 * createPlaylist has stored a new playlist.
 */
package app.playlist.ui

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapter.BaseBindingAdapter
import adapter.BaseBindingViewHolder
import adapter.BaseDiffCallback
import analytics.Analytics
import app.common.PlayListListener
import app.databinding.ItemPlaylistBinding
import app.music.listener.MusicManager
import app.music.repository.RoomManager
import app.playlist.dialog.PlaylistDialog
import app.playlist.dialog.PlaylistEditType
import app.res.DrawableResources
import app.res.LayoutIds
import app.res.StringResources
import app.ui.ImageLoaderKt
import app.ui.PlaylistThumbs
import app.ui.hideGone
import app.ui.makeVisibleOpaque
import app.ui.setDebouncedClickListener
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import playlist.menu.PlaylistOptionsDialog
import playlist.menu.PlaylistOptionsListener
import java.util.Locale

/**
 * Playlist rows. When editable (the playlists tab) the first row creates a playlist and each
 * user playlist has an options button; otherwise (the playlist picker) rows are only picked.
 */
class PlaylistAdapter(
    context: Context,
    private val musicManager: MusicManager,
    private val dataStore: DataStore,
) : BaseBindingAdapter<PlayListModel, ItemPlaylistBinding, PlaylistAdapter.PlaylistViewHolder>(context, PlaylistDiffCallback()) {

    /**
     * Adds nothing to its base class; onBindItem reaches the views through holder.binding.
     */
    class PlaylistViewHolder(context: Context, binding: ItemPlaylistBinding) :
        BaseBindingViewHolder<PlayListModel, ItemPlaylistBinding>(context, binding)

    class PlaylistDiffCallback : BaseDiffCallback<PlayListModel>() {
        /**
         * Rows are matched by the model's id, not by idFolder.
         */
        override fun isItemSame(oldItem: PlayListModel, newItem: PlayListModel): Boolean = oldItem.id == newItem.id
        /**
         * Only the title and the song count are compared, so a playlist whose songs were replaced
         * by the same number of others keeps its row as it was drawn.
         */
        override fun isContentSame(oldItem: PlayListModel, newItem: PlayListModel): Boolean =
            oldItem.title == newItem.title && oldItem.songs.size == newItem.songs.size
    }

    /**
     * While null, row taps do nothing, but createPlaylist still stores the new playlist.
     */
    private var listener: PlayListListener? = null
    /**
     * Defaults to false, which hides the create row and every options button.
     */
    private var editable = false

    fun setListener(listener: PlayListListener?) {
        this.listener = listener
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    /**
     * Both overloads go through withCreateRow, so no caller can skip the create-row filter.
     */
    override fun submitList(list: List<PlayListModel>?) {
        super.submitList(withCreateRow(list))
    }

    override fun submitList(list: List<PlayListModel>?, runnable: Runnable?) {
        super.submitList(withCreateRow(list), runnable)
    }

    /** The built-in row with idFolder 123 (pinned first) is the create row; only editable lists show it. */
    private fun withCreateRow(list: List<PlayListModel>?): List<PlayListModel> {
        // A null list becomes an empty one, which clears the rows.
        val rows = list.orEmpty()
        // Example: [create(123), favourite(321), "Road"] shows all three rows when editable, and
        // only [favourite, "Road"] when not.
        return if (editable) rows else rows.filter { it.idFolder != CREATE_ID }
    }

    override fun getLayoutRes(): Int = LayoutIds.item_playlist_layout

    /**
     * Inflated without attaching to the parent; the RecyclerView attaches the view itself.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup): PlaylistViewHolder =
        PlaylistViewHolder(context, DataBindingUtil.inflate(layoutInflater, getLayoutRes(), parent, false))

    /**
     * Holders are reused, so each branch sets the visibility of every view it touches: the create
     * branch hides btMenu and tvSize, and the other branch restores tvSize and hides frCreate.
     */
    override fun onBindItem(holder: PlaylistViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        if (item.idFolder == CREATE_ID) {
            binding.frCreate.makeVisibleOpaque()
            binding.btMenu.hideGone()
            binding.tvTitle.text = context.getString(StringResources.tv_add_playlist_folder)
            binding.tvSize.hideGone()
            binding.root.setDebouncedClickListener { createPlaylist() }
            // Returning here keeps the create row from getting the open-playlist click listener
            // set at the end.
            return
        }
        binding.frCreate.hideGone()
        binding.tvSize.makeVisibleOpaque()
        // The favourite and recent rows show localized names instead of their stored titles.
        binding.tvTitle.text = when (item.idFolder) {
            FAVOURITE_ID -> context.getString(StringResources.tv_favorite)
            RECENT_ID -> context.getString(StringResources.tv_recent_play)
            else -> item.title
        }
        // For 5 songs and a tv_songs string of "Songs" this gives "5 songs". Locale.ROOT
        // lowercases the label the same way on every device locale.
        binding.tvSize.text = (item.songs.size.toString() + " " + context.getString(StringResources.tv_songs)).lowercase(Locale.ROOT)
        // Only the favourite row has a fixed icon; every other row, the recent row included, gets
        // its image from PlaylistThumbs.
        val icon = when (item.idFolder) {
            FAVOURITE_ID -> DrawableResources.all_ic_favorite_folder
            else -> PlaylistThumbs.getPlaylistThumbnail(item, "")
        }
        ImageLoaderKt.loadImageWithPlaceholder(binding.ivLogo, icon, DrawableResources.all_ic_default_folder)
        // The create row has already returned, so this means neither favourite nor recent.
        val userPlaylist = item.idFolder != FAVOURITE_ID && item.idFolder != RECENT_ID
        if (editable && userPlaylist) {
            binding.btMenu.makeVisibleOpaque()
            binding.btMenu.setDebouncedClickListener {
                // With no activity the tap does nothing.
                val activity = getActivity() ?: return@setDebouncedClickListener
                PlaylistOptionsDialog(activity, item, musicManager, dataStore, "playlist").apply {
                    // The rename changes this row's model in place, so the list's diff sees no change.
                    setListener(object : PlaylistOptionsListener {
                        // The position is read when the title changes, not at bind time, so it
                        // follows the row if the list moved in between.
                        override fun onTitleChanged(newTitle: String) = notifyItemChanged(holder.bindingAdapterPosition)
                        override fun onDismissed() = Unit
                    })
                }.showSafely()
            }
        } else {
            binding.btMenu.hideGone()
        }
        // Set for every row except the create row, whether or not the adapter is editable.
        binding.root.setDebouncedClickListener { listener?.onPlaylistOpened(item) }
    }

    /** Asks for a name, stores the new playlist and hands it to the listener. */
    private fun createPlaylist() {
        // Without an activity, neither the event is logged nor the dialog shown.
        val activity = getActivity() ?: return
        Analytics.getInstance().logEvent("PlaylistScr_Create_Clicked")
        PlaylistDialog(activity).show(PlaylistEditType.ADD_PLAYLIST) { name, coverPath ->
            val playlist = PlayListModel().apply { title = name }
            // The stored id is written into the model before the thumbnail is saved and before the
            // listener runs, so both use the new id.
            RoomManager.getInstance().insertPlayList(playlist) { id ->
                playlist.id = id
                // A thumbnail is saved only when a cover path was chosen.
                if (coverPath.isNotEmpty()) PlaylistThumbs.savePlaylistThumbnail(id, coverPath)
                // In PlaylistChooser this counts as picking the new playlist, which closes the
                // chooser.
                listener?.onCreatePlaylist(playlist)
            }
        }
    }

    /**
     * These values are compared with idFolder, never with id.
     */
    companion object {
        /** idFolder of the built-in rows (the PlayFolder rows MusicApplication seeds). */
        const val CREATE_ID = 123L
        /**
         * Gets its own title and icon, and never an options button.
         */
        const val FAVOURITE_ID = 321L
        /**
         * Gets its own title but the usual thumbnail, and never an options button; PlaylistChooser
         * leaves it out, like the favourite row.
         */
        const val RECENT_ID = 132231L
    }
}
