/*
 * A fragment that lists playlists from the shared MainViewModel and routes playlist clicks.
 * setupListeners wires the adapter and observes two Room-backed streams. A playlist change is
 * scanned and then posted to the view model. A song change reloads every playlist on an IO
 * coroutine, rescans them and posts them. Creating a playlist opens SongSelectActivity, and
 * opening one goes to MainActivity.openPlaylist. onCleanup stops scanning and removes the
 * observers, and most callbacks check isReady first.
 */
package playlist

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import app.playlist.ui.PlaylistAdapter
import app.ui.setLinearLayout
import app.common.PlayListListener
import app.main.MainViewModel
import adapter.BaseBindingFragment
import app.music.repository.RoomManager
import app.databinding.ListBinding2
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanPlayList
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.screens.addtoplaylist.SongSelectActivity
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class PlayListFragment : BaseBindingFragment<ListBinding2>(), PlayListListener {

    private val playListViewModel: MainViewModel by sharedViewModel()
    /**
     * The adapter comes from Koin. The scanner below gets the fragment's lifecycleScope as its
     * parameter.
     */
    private val adapter: PlaylistAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val scanPlayList: ScanPlayList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get { parametersOf(lifecycleScope) }
    }

    override fun onCreatePlaylist(playListModel: PlayListModel) {
        withBaseActivity { baseActivity ->
            SongSelectActivity.start(baseActivity, playListModel, "new")
        }
    }

    override fun onPlaylistOpened(playListModel: PlayListModel) {
        if (!isReady()) return
        // Only a MainActivity stored on the adapter can open a playlist. Any other host ignores
        // the click.
        val mp = adapter.getActivity()
        if (mp is MainActivity) {
            mp.openPlaylist(playListModel)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist
    }

    override fun initViews() {
        binding.setModel(playListViewModel)
    }

    override fun setupListeners() {
        withBaseActivity { baseActivity ->
            setupRecycler(baseActivity)
            val roomManager = RoomManager.getInstance()

            // Both observers are bound to viewLifecycleOwner, so they stop with the fragment's
            // view.
            roomManager.observePlayLists().observe(viewLifecycleOwner) { list ->
                onPlaylistsUpdated(baseActivity, list)
            }

            // Any emission from the songs stream reloads all playlists, whatever the emitted
            // value.
            roomManager.observeSongs()
                .observe(viewLifecycleOwner) { loadPlaylists() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        if (!isReady()) return
        adapter.notifyDataSetChanged()
    }

    private fun setupRecycler(baseActivity: BaseActivity<*>) {
        adapter.setListener(this)
        adapter.setActivity(baseActivity)
        adapter.setEditable(true)
        binding.recyclerView.setLinearLayout()
        binding.recyclerView.adapter = adapter
    }

    private fun onPlaylistsUpdated(baseActivity: BaseActivity<*>, list: List<PlayListModel>) {
        if (!isReady()) return
        // Logs the playlist count as a string, both as an event and as a user property.
        Analytics.logEvent("PlaylistUpdateCount", "bucket_size", list.size.toString())
        FirebaseAnalytics.getInstance(baseActivity.applicationContext)
            .setUserProperty("PlaylistUpdateCount", list.size.toString())
        // The callback posts the same list that was passed in, after the scan completes.
        scanPlayList.scanPlayList(list) { updatePlaylists(list) }
    }

    private fun updatePlaylists(list: List<PlayListModel>) {
        playListViewModel.postPlayList(list.toMutableList())
    }

    // Reloads the playlists from the database and rescans them.
    private fun loadPlaylists() {
        if (!isReady()) return
        lifecycleScope.launch(Dispatchers.IO) {
            val playLists = RoomManager.getInstance().listPlayLists()
            // Readiness is checked again inside the callback, because the scan finishes on a
            // coroutine that may outlive the fragment's ready state.
            scanPlayList.scanPlayList(playLists) {
                if (isReady()) {
                    playListViewModel.postPlayList(playLists.toMutableList())
                }
            }
        }
    }

    override fun onCleanup() {
        // Stops any running scan so its callbacks no longer post results after cleanup.
        scanPlayList.stopScanPlayList()
        RoomManager.getInstance().run {
            observePlayLists().removeObservers(this@PlayListFragment)
            observeSongs().removeObservers(this@PlayListFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isReady()) {
            // The screen-show event is logged on every resume, including returns from
            // SongSelectActivity.
            Analytics.getInstance().logEvent("PlaylistScr_Show")
        }
    }
}
