/*
 * Binds FolderModel rows through a data-bound layout and sends each row's two taps to the host
 * activity held by the base adapter. That activity is set by attach and set back to null by
 * detach. While it is null, both taps do nothing. The diff callback treats rows with the same path
 * as one item and redraws a row when its song count changes.
 */
package app.folder.ui

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapter.BaseBindingAdapter
import adapter.BaseBindingViewHolder
import adapter.BaseDiffCallback
import app.databinding.FolderBinding
import app.options.ItemOptionsSheet
import app.music.listener.MusicManager
import app.res.LayoutIds
import app.ui.setDebouncedClickListener
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity

/**
 * Folder rows of the folders tab. A tap opens the folder's songs on the main screen; the menu
 * opens the folder options.
 */
class FolderAdapter(
    context: Context,
    private val musicManager: MusicManager,
    private val dataStore: DataStore,
) : BaseBindingAdapter<FolderModel, FolderBinding, FolderAdapter.FolderViewHolder>(context, FolderDiffCallback()) {

    class FolderViewHolder(context: Context, binding: FolderBinding) :
        BaseBindingViewHolder<FolderModel, FolderBinding>(context, binding)

    class FolderDiffCallback : BaseDiffCallback<FolderModel>() {
        /**
         * Identity is the folder path alone, so a folder keeps its row across list updates as long
         * as its path is unchanged.
         */
        override fun isItemSame(oldItem: FolderModel, newItem: FolderModel): Boolean = oldItem.path == newItem.path
        /**
         * Only path and song count are compared, so a folder going from 12 to 13 songs is rebound.
         */
        override fun isContentSame(oldItem: FolderModel, newItem: FolderModel): Boolean =
            oldItem.path == newItem.path && oldItem.songs.size == newItem.songs.size
    }

    fun attach(activity: BaseActivity<*>) {
        setActivity(activity)
    }

    fun detach() {
        setActivity(null)
    }

    override fun getLayoutRes(): Int = LayoutIds.item_folder_layout

    override fun onCreateItemViewHolder(parent: ViewGroup): FolderViewHolder =
        FolderViewHolder(context, DataBindingUtil.inflate(layoutInflater, getLayoutRes(), parent, false))

    override fun onBindItem(holder: FolderViewHolder, position: Int) {
        val folder = getItem(position)
        holder.binding.setFolder(folder)
        // Applies the new folder to the views at once, so a recycled row does not show the old
        // folder for a frame.
        holder.binding.executePendingBindings()
        // Each bind replaces the listener and captures the folder at this position. The activity
        // is read at tap time, and the tap does nothing unless it is a MainActivity.
        holder.binding.root.setDebouncedClickListener {
            (getActivity() as? MainActivity)?.showFolderDetails(folder)
        }
        holder.binding.menuButton.setDebouncedClickListener {
            val activity = getActivity() ?: return@setDebouncedClickListener
            // The sheet gets the same manager and store this adapter was built with, plus the
            // "folders" tag naming the source list.
            ItemOptionsSheet(activity, musicManager, dataStore).showOptions(folder, "folders")
        }
    }
}
