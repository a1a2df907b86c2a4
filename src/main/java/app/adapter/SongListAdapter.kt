package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapter.BaseBindingAdapter
import app.databinding.SongItem2Binding
import app.music.listener.MusicManager
import app.res.LayoutIds
import app.ui.setDebouncedClickListener
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import menuitems.PlaybackSource
import menusong.DialogMenuSong

/**
 * Song rows (songs tab, search, detail view). A tap plays the song with the whole list as the
 * queue; the row's menu opens the song options.
 */
open class SongListAdapter(
    context: Context,
    protected val musicManager: MusicManager,
    protected val dataStore: DataStore,
    private val folderId: Long = 0L,
) : BaseBindingAdapter<SongModel, SongItem2Binding, SongItemViewHolder>(context, SongDiffCallback()) {

    private var displayMode: PlaybackSource = PlaybackSource.OPEN_FROM_MUSIC_LIST_POPULAR
    private var screenType: String = "songs"

    /** Told when the song menu removed a song from the playlist shown (the detail view drops it). */
    var onSongRemoved: ((SongModel) -> Unit)? = null

    fun setDisplayMode(mode: PlaybackSource) {
        displayMode = mode
    }

    fun setScreenType(type: String) {
        screenType = type
    }

    fun attachActivity(activity: BaseActivity<*>) {
        setActivity(activity)
    }

    /** Drops the activity and the rows. */
    fun release() {
        setActivity(null)
        submitList(null)
    }

    fun getItems(): List<SongModel> = currentList

    override fun getLayoutRes(): Int = LayoutIds.item_song_layout2

    override fun onCreateItemViewHolder(parent: ViewGroup): SongItemViewHolder {
        val binding = DataBindingUtil.inflate<SongItem2Binding>(layoutInflater, getLayoutRes(), parent, false)
        return SongItemViewHolder(context, binding)
    }

    override open fun onBindItem(holder: SongItemViewHolder, position: Int) {
        val song = getItem(position)
        holder.bind(song, position)
        holder.binding.root.setDebouncedClickListener { playSong(song) }
        // The row's menu button (id btMenu) is the binding's ivFavorite; ivMore holds the cover.
        holder.binding.ivFavorite.setDebouncedClickListener {
            val activity = getActivity() ?: return@setDebouncedClickListener
            DialogMenuSong(activity, musicManager, displayMode, dataStore, screenType).apply {
                setOnSongDeletedListener { onSongRemoved?.invoke(it) }
            }.showFor(song)
        }
    }

    protected open fun playSong(song: SongModel) {
        val songs = currentList.toMutableList()
        val index = songs.indexOf(song)
        if (index == -1) return
        musicManager.setPlaylist(songs, index)
        musicManager.playSong(song, true, null)
        openPlayer()
    }
}
