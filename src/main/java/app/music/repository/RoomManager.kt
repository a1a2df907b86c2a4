/*
 * Wraps a Room-backed DAO as a process-wide singleton that callers reach through initialize and
 * then getInstance. Writes and one-shot lookups start coroutines on an IO scope and return results
 * on the main thread through optional callbacks. LiveData observers and suspend helpers expose the
 * DAO directly. Higher-level operations, such as toggling a favourite, stamping an open time or
 * adding songs to a playlist, pass a lookup's result into an insert or replace call, so each write
 * runs only after its query has returned.
 */
package app.music.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.room.SongDatabaseFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomManager(context: Context) {
    /**
     * The database is built only on first DAO access, using the context given to the constructor,
     * so constructing the manager does no database work.
     */
    private val dao: MusicRepository by lazy { provideDao(context) }
    private val scope: CoroutineScope by lazy { createScope() }

    companion object {
        private var instance: RoomManager? = null
        /**
         * initialize must run before the first getInstance call, or the non-null assertion throws
         * a NullPointerException; calling initialize again replaces the instance.
         */
        fun getInstance(): RoomManager = instance!!
        fun initialize(context: Context) { instance = RoomManager(context) }
    }

    private fun provideDao(context: Context) = SongDatabaseFactory.create(context).userDao
    private fun createScope() = CoroutineScope(Dispatchers.IO)

    // PlayList (insert / update / delete) + live queries (callback main)
    fun observePlayLists(): LiveData<List<PlayListModel>> = dao.observePlayLists()
    fun observeSongs(): LiveData<List<SongModel>> = dao.observeAllSongs()
    fun observeRecentSongs(): LiveData<List<SongModel>> = dao.observeSongsByType()
    fun insertPlayList(playListModel: PlayListModel, callback: ((Long) -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            val result = dao.insertPlaylist(playListModel)
            // The DAO call finishes before this switch, so the callback sees the insert's result;
            // with no callback the write still happens.
            withContext(Dispatchers.Main) { callback?.invoke(result) }
        }
    }
    fun updatePlaylist(playListModel: PlayListModel, callback: (() -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            dao.updatePlayLists(arrayOf(playListModel))
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }
    fun deletePlaylist(playListModel: PlayListModel, callback: (() -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            dao.deletePlayLists(arrayOf(playListModel))
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }

    // Song (insert / update / delete) + one-shot lookups (callback main)
    fun insertSong(songModel: SongModel, callback: (() -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            dao.insertSong(songModel)
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }
    /**
     * The replacement goes through insertSongs with a one-element array rather than a separate
     * update call.
     */
    fun updateSongReplace(songModel: SongModel, callback: (() -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            dao.insertSongs(arrayOf(songModel))
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }
    /**
     * There is no callback, so callers cannot learn when the table has been emptied.
     */
    fun clearTableSong() { scope.launch(Dispatchers.IO) { dao.deleteAllSongs() } }
    fun deleteSong(songModel: SongModel, callback: (() -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            dao.delete(arrayOf(songModel))
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }
    suspend fun isExistsSongAndDelete(model: SongModel) {
        // Returns without touching the table when the id lookup yields null or an empty list;
        // otherwise each matching row is deleted with its own call.
        val module = dao.getSongsById(model.id)?.takeIf { it.isNotEmpty() } ?: return
        module.forEach { dao.delete(arrayOf(it)) }
    }
    fun isExistsSong(songModel: SongModel, checkTypes: Boolean = true, callback: ((SongModel?) -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            val song = dao.isExistsSong(songModel.id, checkTypes)
            withContext(Dispatchers.Main) { callback?.invoke(song) }
        }
    }
    @SuppressLint("CheckResult")
    fun toggleFavourite(songModel: SongModel, callback: ((SongModel) -> Unit)?) {
        // A mutable holder lets the lookup callback swap the passed song for the stored row before
        // toggling.
        val songCurrent = Ref.ObjectRef<SongModel?>()
        songCurrent.element = songModel
        isExistsSong(songModel) { model ->
            if (model == null) {
                // When the song is missing, the given object is reset (uuid 0, flag set), its
                // favourite state is flipped (false becomes true, for example) and it is inserted;
                // the callback then receives that same object.
                songCurrent.element!!.uuid = 0
                songCurrent.element!!.typeLoveOrTimeOpen = true
                songCurrent.element!!.isFavourite = !songCurrent.element!!.isFavourite
                insertSong(songCurrent.element!!) { callback?.invoke(songCurrent.element!!) }
            } else {
                // When the song is stored, the database row is flipped instead of the argument, so
                // the caller's object keeps its old favourite value and the callback gets the
                // stored row.
                songCurrent.element = model
                model.typeLoveOrTimeOpen = true
                songCurrent.element!!.isFavourite = !songCurrent.element!!.isFavourite
                updateSongReplace(songCurrent.element!!) { callback?.invoke(songCurrent.element!!) }
            }
        }
    }

    fun updateSongTimeOpen(songModel: SongModel) {
        // Songs with a negative id are never recorded.
        if (songModel.id < 0) return
        val songCurrent = Ref.ObjectRef<SongModel?>()
        songCurrent.element = songModel
        isExistsSong(songModel) { model ->
            if (model == null) {
                songCurrent.element!!.uuid = 0
                songCurrent.element!!.typeLoveOrTimeOpen = true
                songCurrent.element!!.timeOpen = System.currentTimeMillis()
                insertSong(songCurrent.element!!)
            } else {
                songCurrent.element = model
                model.typeLoveOrTimeOpen = true
                songCurrent.element!!.timeOpen = System.currentTimeMillis()
                updateSongReplace(songCurrent.element!!)
            }
        }
    }
    /**
     * The lookup matches song id plus idPlaylist; the callback gets true only when a new row was
     * inserted, and false when the song already sits in that playlist.
     */
    fun insertSongIfAbsent(songModel: SongModel, callback: ((Boolean) -> Unit)?) {
        getSongInPlayList(songModel) { model ->
            if (model == null) {
                songModel.uuid = 0
                songModel.typeLoveOrTimeOpen = false
                insertSong(songModel) { callback?.invoke(true) }
            } else {
                callback?.invoke(false)
            }
        }
    }

    fun insertSongsWithPlaylist(
        songs: List<SongModel>,
        callback: ((Boolean) -> Unit)?
    ) {
        // Counts the songs missing from their playlist; for example, three songs with one missing
        // give 1, so the callback receives true, while 0 gives false.
        val entityUpdateToFavStatus = Ref.IntRef()
        scope.launch(Dispatchers.IO) {
            songs.forEach { song ->
                isExistsSongInPlayList(song) { existingSong ->
                    if (existingSong == null) {
                        entityUpdateToFavStatus.element = entityUpdateToFavStatus.element + 1
                        song.uuid = 0
                        song.typeLoveOrTimeOpen = false
                        insertSong(song)
                    }
                }
            }
            // The callback waits only for the lookups, which run inline in this coroutine; each
            // insert runs in its own coroutine started by insertSong.
            withContext(Dispatchers.Main) {
                if (entityUpdateToFavStatus.element == 0) {
                    callback?.invoke(false)
                } else {
                    callback?.invoke(true)
                }
            }
        }
    }
    fun isExistsPlayList(id: Long, callback: (() -> Unit)? = null) {
        scope.launch(Dispatchers.IO) {
            // A playlist row is created only when none has this idFolder, so repeated calls add no
            // duplicates; the insert runs in its own launched coroutine, separate from this
            // callback.
            if (dao.getPlayListByFolder(id) == null) insertPlayList(PlayListModel().apply { idFolder = id })
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }
    /**
     * Seeds the built-in playlist with this idFolder (123, 321 favourites, 132231 recent) when
     * its PlayFolder row is missing, then runs the callback on the main thread.
     */
    fun fetch(id: Long, callback: (() -> Unit)? = null) = isExistsPlayList(id, callback)
    /**
     * Performs the same seeding as fetch but takes no callback.
     */
    fun prefetch(id: Long) = isExistsPlayList(id)
    fun getSongInPlayList(songModel: SongModel, callback: ((SongModel?) -> Unit)?) {
        scope.launch(Dispatchers.IO) {
            // Matches on both song id and playlist id, so the same song in another playlist counts
            // as absent.
            val song = dao.isExistsSongWithPlayList(songModel.id, songModel.idPlaylist)
            withContext(Dispatchers.Main) {
                callback?.invoke(song)
            }
        }
    }


    // Suspend helpers (caller handles dispatcher)
    suspend fun listPlayLists(): List<PlayListModel> = dao.getPlayLists()
    /**
     * A null DAO result becomes an empty list in these helpers, so callers never receive null.
     */
    suspend fun listFavouriteSongs(): List<SongModel> = dao.getFavouriteSongs() ?: ArrayList()
    suspend fun listSongRecent(): List<SongModel> = dao.getSongsByType() ?: ArrayList()
    suspend fun getSongListFromIdPlaylist(id: Long): List<SongModel> = dao.getSongsInPlayList(id) ?: ArrayList()
    suspend fun insertSongWithPlaylist(song: SongModel): Boolean = if (!isExistsSongWithPlayList(song)) false else {
        song.uuid = 0; song.typeLoveOrTimeOpen = false; insertSong(song); true
    }

    /**
     * Unlike getSongInPlayList, this invokes the callback on the caller's dispatcher, with no
     * switch to the main thread.
     */
    private suspend fun isExistsSongInPlayList(model: SongModel, callback: ((SongModel?) -> Unit)?) {
        val song = dao.isExistsSongWithPlayList(model.id, model.idPlaylist)
        callback?.invoke(song)
    }

    // True when the song is not yet stored in its playlist
    private suspend fun isExistsSongWithPlayList(model: SongModel) = dao.isExistsSongWithPlayList(model.id, model.idPlaylist) == null
}
