package nativead

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SlideshowSongItemBinding
import app.music.listener.MusicManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * Pager adapter of the slideshow style: one cover card per song of the queue.
 */
class NativeAdController : RecyclerView.Adapter<NativeAdController.CardHolder>() {

    private val songs = mutableListOf<SongModel>()
    private var inflater: LayoutInflater? = null
    private var musicManager: MusicManager? = null

    class CardHolder(val binding: SlideshowSongItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Cards are inflated with the player screen's inflater; its player gives the current song. */
    fun attach(activity: Activity) {
        inflater = activity.layoutInflater
        musicManager = (activity as? BaseActivity<*>)?.musicPlayer
    }

    fun setSongs(list: List<SongModel>) {
        songs.clear()
        songs.addAll(list)
        notifyDataSetChanged()
    }

    /** Adds the song at the end; a song that already has a card gets that card redrawn. */
    fun enqueue(song: SongModel) {
        if (refresh(song)) return
        songs.add(song)
        notifyItemInserted(songs.size - 1)
    }

    /** Adds the song right after the current song's card; a song that already has a card gets it redrawn. */
    fun insertNext(song: SongModel) {
        if (refresh(song)) return
        val at = songs.indexOf(musicManager?.currentSong()) + 1
        songs.add(at, song)
        notifyItemInserted(at)
    }

    private fun refresh(song: SongModel): Boolean {
        val index = songs.indexOf(song)
        if (index == -1) return false
        songs[index] = song
        notifyItemChanged(index)
        return true
    }

    override fun getItemCount(): Int = songs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context)
        return CardHolder(SlideshowSongItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.binding.setModel(songs[position])
        holder.binding.executePendingBindings()
    }
}
