/*
 * Holds the main screen's LiveData for songs, artists, albums, folders, playlists, scan progress
 * and sample songs, filled from DataStore, ScanAudio and SampleSongProvider. startScan attaches
 * scanListener to ScanAudio. Its callbacks post progress, partial results and, on completion, a
 * sorted song snapshot plus fresh artist, album and folder lists for the tabs already loaded. The
 * three loaded flags make each tab's first load happen once. EventBus registration lasts from
 * construction to onCleared, so sample-limit events reload the sample list.
 */
package app.main

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.sample.SampleLimitEvent
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanAudio
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanAudioListener
import com.obrinex.musicplayer.audioplayer.music.data.sample.SampleSongProvider
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainViewModel(
    private val scanAudio: ScanAudio,
    private val dataStore: DataStore,
    private val sampleSongProvider: SampleSongProvider
) : ViewModel() {

    // loading state
    val loading = MutableLiveData(true)
    val noSongs = MutableLiveData(false)

    val songs = MutableLiveData<List<SongModel>>()
    val artists = MutableLiveData<List<ArtistModel>>()
    val songsSnapshot = MutableLiveData<List<SongModel>>()
    val albums = MutableLiveData<List<AlbumModel>>()
    val folders = MutableLiveData<List<FolderModel>>()
    val playlists = MutableLiveData<List<PlayListModel>>()
    val scanning = MutableLiveData<Boolean>()
    /**
     * Replaced verbatim by each realtimeLoad message during a scan.
     */
    val progressText = MutableLiveData("0/0")     // progress text  X/Y
    /**
     * After a scan this holds the song count in parentheses, e.g. 42 songs gives "(42)".
     */
    val songCountLabel = MutableLiveData("0")       // song count


    // sample songs
    val sampleSongs = MutableLiveData<List<SongModel>>()
    val hasSampleSongs = MutableLiveData(false)
    val showEmptyHint = MutableLiveData(true)

    /**
     * Set by the matching load method; scanAudioComplete reposts only the lists whose flag is
     * true.
     */
    private var artistsLoaded = false
    private var albumsLoaded = false
    private var foldersLoaded = false

    /**
     * Null leaves song lists in DataStore order; otherwise it is passed to dataStore.sort.
     */
    var sortOrder: Int? = null

    init {
        // Paired with the unregister in onCleared, so events stop reaching this model once it is
        // cleared.
        EventBus.getDefault().register(this)
    }

    fun loadSampleSongs() {
        val allSamples = sampleSongProvider.getAvailableSampleSongs()
        // setValue needs the main thread; onSampleExpired is delivered on MAIN for this reason.
        sampleSongs.setValue(allSamples)
        hasSampleSongs.setValue(allSamples.isNotEmpty())
    }

    fun loadAlbums() {
        if (albumsLoaded) return
        // The flag is set before loading, so a second call returns early; later updates arrive
        // only through scanAudioComplete.
        albumsLoaded = true

        albums.postValue(dataStore.getAlbums())
    }

    fun loadArtists() {
        if (artistsLoaded) return
        artistsLoaded = true
        artists.postValue(dataStore.getArtists())
    }

    fun loadFolders() {
        if (foldersLoaded) return
        foldersLoaded = true
        folders.postValue(dataStore.getFolders())
    }

    fun scanMedia() {
        scanAudio.scanMedia(viewModelScope)
    }

    fun onScanClicked(view: View) {
        (view.context as MainActivity).let { mainActivity ->
            Analytics
                .track("MainScr_Scan_Clicked", "source", mainActivity.getCurrentTabName())
            mainActivity.openScanScreen()
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Added to ScanAudio by startScan; every callback posts from a background thread, hence
     * postValue.
     */
    private val scanListener = object : ScanAudioListener() {
        override fun realtimeLoad(message: String) {
            progressText.postValue(message)
        }

        override fun realtimeResult(list: List<SongModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                delay(500)
                var result = list
                // If sort returns null, the unsorted list is posted.
                sortOrder?.let { order ->
                    dataStore.sort(list, order)?.let { sorted ->
                        result = sorted
                    }
                }
                songs.postValue(result)
            }
        }

        override fun scanAudioComplete(message: String) {
            viewModelScope.launch(Dispatchers.IO) {
                loading.postValue(false)
                // Loading ends before the song list is posted, so an empty library shows noSongs
                // straight away.
                noSongs.postValue(dataStore.getSongs().isEmpty())

                delay(100)
                songCountLabel.postValue("(${dataStore.getSongs().size})")

                // The copy is sorted and posted, so observers never get DataStore's own list.
                var snapShot = dataStore.getSongs().toList()
                sortOrder?.let { order ->
                    dataStore.sort(snapShot, order)?.let { sorted ->
                        snapShot = sorted
                    }
                }
                songs.postValue(snapShot)

                // The staggered delays space out the posts to the tabs.
                if (artistsLoaded) {
                    delay(150)
                    artists.postValue(dataStore.getArtists().toList())
                }

                if (albumsLoaded) {
                    delay(150)
                    albums.postValue(dataStore.getAlbums().toList())
                }

                if (foldersLoaded) {
                    delay(150)
                    folders.postValue(dataStore.getFolders().toList())
                }

            }
        }
    }

    fun startScan(onDone: () -> Unit) {
        // The listener is added before fetching, so callbacks from this fetch reach it.
        scanAudio.addListener(scanListener)
        scanAudio.fetchAudio(viewModelScope, onDone)
    }

    // subscribe main thread
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSampleExpired(event: SampleLimitEvent) {
        loadSampleSongs()
    }

    fun postPlayList(list: MutableList<PlayListModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A list with fewer than three entries is posted unchanged.
            if (list.size >= 3) {
                val ids = listOf(123L, 321L, 132231L)
                val pinned = list.filter { it.idFolder in ids }

                list.removeAll(pinned)

                list.reverse()

                // Pinned entries go first in their original order, followed by the rest reversed,
                // e.g. [A, B, C, D] with B pinned becomes [B, D, C, A].
                list.addAll(0, pinned)
            }
            playlists.postValue(list)
        }
    }
}
