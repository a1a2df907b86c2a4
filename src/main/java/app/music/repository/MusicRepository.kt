package app.music.repository

import androidx.lifecycle.LiveData
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

/**
 * Repository of songs and playlists (Room DAO of the Song and PlayFolder tables). SongDaoImpl is
 * its Room implementation; the empty implementation returns its result directly.
 *
 * Song rows with typeLoveOrTimeOpen true hold a song's favourite flag and last open time; rows with
 * it false are playlist memberships. The flag therefore defaults to false for the playlist lookups
 * and to true for the recent and favourite lists.
 */
interface MusicRepository {
    suspend fun deleteAllSongs()

    /** DELETE by uuid. */
    suspend fun delete(songs: Array<SongModel>)

    /** DELETE by id. */
    suspend fun deletePlayLists(playLists: Array<PlayListModel>)

    /** UPDATE by id. */
    suspend fun updatePlayLists(playLists: Array<PlayListModel>)

    suspend fun getPlayLists(): List<PlayListModel>

    /** Looks the playlist up by its idFolder. */
    suspend fun getPlayListByFolder(idFolder: Long): PlayListModel?

    suspend fun isExistsSong(id: Long, typeLoveOrTimeOpen: Boolean): SongModel?

    /**
     * Completes with the generated row id.
     */
    suspend fun insertPlaylist(playlist: PlayListModel): Long

    /** INSERT; a uuid of 0 gets a generated one. */
    suspend fun insertSong(song: SongModel)

    /** UPDATE OR REPLACE by uuid. */
    suspend fun insertSongs(songs: Array<SongModel>)

    /**
     * Completes with the stored row, not a boolean; null when the song is not in the playlist.
     */
    suspend fun isExistsSongWithPlayList(id: Long, idPlayList: Long, tyLOrT: Boolean = false): SongModel?

    fun observePlayLists(): LiveData<List<PlayListModel>>

    fun observeSongsByType(typeLoveOrTimeOpen: Boolean = true): LiveData<List<SongModel>>

    fun observeAllSongs(): LiveData<List<SongModel>>

    suspend fun getFavouriteSongs(isFavourite: Boolean = true, typeLoveOrTimeOpen: Boolean = true): List<SongModel>

    suspend fun getSongsInPlayList(idPlaylist: Long, typeLoveOrTimeOpen: Boolean = false): List<SongModel>

    /** Most recently opened first. */
    suspend fun getSongsByType(typeLoveOrTimeOpen: Boolean = true): List<SongModel>

    /** Every row of this song id, whatever its type or playlist. */
    suspend fun getSongsById(id: Long): List<SongModel>
}
