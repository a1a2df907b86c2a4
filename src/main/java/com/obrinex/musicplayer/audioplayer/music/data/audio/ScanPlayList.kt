/*
 * Fills each playlist's songs on a background coroutine once the data store reports it has
 * finished loading, keeping only songs the store still holds. The job field holds the pending
 * scan. Each new call, and stopScanPlayList, cancels it first, so only the most recent list and
 * callback stay scheduled. The callback runs on the IO dispatcher after every playlist has been
 * processed.
 */
package com.obrinex.musicplayer.audioplayer.music.data.audio

import app.music.repository.RoomManager
import app.ui.findSongInList
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanPlayList(private val dataStore: DataStore,private val scope: CoroutineScope) {
    fun scanPlayList(list: List<PlayListModel>, complete: (() -> Unit)? = null) {
        if (!dataStore.isComplete()) {
            // Cancelling here means that while the store is still loading, only the latest request
            // keeps polling.
            job?.cancel()
            job = null
            // Retry after a second until the data store has finished loading
            job = scope.launch (Dispatchers.IO){
                delay(1000)
                scanPlayList(list, complete)
            }
            return
        }
        job?.cancel()
        job = null
        job = scope.launch (Dispatchers.IO){
            list.forEach {
                // The playlist's idFolder picks the song source: 321 reads favourites, 132231
                // reads recent songs, 123 is skipped, and any other value loads songs by the
                // playlist's id.
                when (it.idFolder) {
                    321L -> {
                        val cache = mutableListOf<SongModel>()
                        val favorites = RoomManager.getInstance().listFavouriteSongs()
                        favorites.forEach { favorite ->
                            if (favorite in dataStore.songs) {
                                cache.add(favorite)
                            }
                        }
                        it.songs = cache
                    }

                    132231L -> {
                        val cache = mutableListOf<SongModel>()
                        val recentSongs = RoomManager.getInstance().listSongRecent()
                        recentSongs.forEach { recentSong ->
                            val sameSong = dataStore.songs.findSongInList(recentSong)
                            if (sameSong != null) {
                                cache.add(sameSong)
                            }
                        }
                        it.songs = cache
                    }

                    123L -> {
                        // Left unchanged
                    }
                    else -> {
                        val cache = mutableListOf<SongModel>()
                        val songs =
                            RoomManager.getInstance().getSongListFromIdPlaylist(it.id)
                        songs.forEach { song ->
                            if (song in dataStore.songs) {
                                cache.add(song)
                            }
                        }
                        it.songs = cache
                    }
                }
            }
            // This runs on an IO thread, not the caller's thread.
            complete?.invoke()
        }
    }
    fun stopScanPlayList(){
        job?.cancel()
        job = null
    }
    private var job: Job? = null
}
