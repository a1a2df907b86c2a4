/*
 * Lets the user tick songs from the stored song list and add them to the playlist whose id comes
 * in the launching intent. initViews sets up the toolbar, then either closes with an error toast
 * when no songs are stored or calls loadSongs. loadSongs copies the songs with every selection
 * cleared, gives them to the view model, and wires up search, selection and saving. Each search
 * edit cancels the previous filter job and matches title, then artist, off the main thread, then
 * posts the results to the view model on the main thread. Saving tags the selected songs with the
 * playlist id, inserts each one through the repository, registers them with PlaylistManager and
 * closes the screen.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.addtoplaylist

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.R
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivitySongSelectBinding
import unnamed.AppOpenAdListener
import unnamed.PlayListModel
import unnamed.PlaylistManager
import unnamed.Song
import unnamed.SongRepository
import unnamed.SongSelectAdapter
import unnamed.SongSelectViewModel
import unnamed.getColorCompat
import unnamed.getStringCompat
import unnamed.gone
import unnamed.initialRecyclerView
import unnamed.invisible
import unnamed.isActivityReady
import unnamed.isVisible
import unnamed.removeAccents
import unnamed.scaleToMax
import unnamed.scaleToNone
import unnamed.showToast
import unnamed.throttleClick
import unnamed.visible
import java.util.Locale

class SongSelectActivity : BaseActivity<ActivitySongSelectBinding>(), AppOpenAdListener {
    private val songAdapter by inject<SongSelectAdapter>()
    /**
     * Full, unfiltered list and the one place selection state is read from; filtered results hold
     * the same Song objects, so ticks made while searching stay on these entries.
     */
    private val songs = mutableListOf<Song>()
    private val appOpenManager: AppOpenManager by inject()
    private val viewModel: SongSelectViewModel by viewModel()
    /**
     * Latest search job; cancelled before each new query or clear.
     */
    private var filterJob: Job? = null

    companion object Launcher {
        fun start(
            context: Context,
            playListModel: PlayListModel,
        ) {
            // The save step reads this extra with getLongExtra and treats -1 as missing, so the id
            // must be stored as a Long.
            val intent =
                Intent(context, SongSelectActivity::class.java).apply {
                    putExtra("ID", playListModel.id)
                }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_song_select

    override fun shouldUseLightStatusBar(): Boolean = true

    override fun initViews() {
        viewBinding.viewModel = viewModel

        setSupportActionBar(viewBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =
            getStringCompat(R.string.tv_add_song_to_playlist)
        viewBinding.toolBar.navigationIcon?.setTint(
            getColorCompat(
                R.color.white,
            ),
        )

        // Nothing to choose from: report an error and close before any list or listener is set up.
        if (settingsManager.getSongs().isEmpty()) {
            this.showToast(R.string.tv_error)
            finish()
            return
        }
        loadSongs()
    }

    override fun onResume() {
        // Registered on every resume, before super, so ad events reach whichever activity is now
        // in front.
        appOpenManager.setCallback(this)
        super.onResume()
    }

    override fun onAdLoaded(
        ad: AppOpenAd,
        appOpenManager: AppOpenManager,
    ) {
        // Ad callbacks can arrive while the activity is finishing, so all view work is guarded.
        if (isActivityReady) {
            hideLoadingView()
            ad.show(this@SongSelectActivity)
        }
    }

    override fun onAdClosed() {
        if (isActivityReady) {
            lightEvent()
        }
    }

    override fun onAdLoading() {
        if (isActivityReady) {
            hideLoadingView()
        }
    }

    override fun initData() {
        // do nothing
    }

    override fun onBackPressed() {
        // Back first clears a non-empty search, which restores the full list through filterSongs,
        // and only leaves the screen on a second press.
        if (!TextUtils.isEmpty(viewBinding.edtSearch.text.toString())) {
            viewBinding.edtSearch.setText("")
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, but super is still called and its result returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadSongs() {
        viewBinding.progress.gone()
        viewBinding.toolBar.visible()
        viewBinding.llSearch.visible()

        // Cleared first so a repeated call does not duplicate entries; the stored Song objects are
        // reset in place with isSelected set to false.
        songs.clear()
        songs.addAll(
            settingsManager.getSongs().map { song ->
                song.apply { isSelected = false }
            },
        )

        songAdapter.attachActivity(this)

        // The save button animates only when the state changes: ticking the first song shows it,
        // ticking a second does nothing, and clearing the last tick hides it.
        songAdapter.setOnSelectionChanged {
            val songSelected = songs.filter { it.isSelected }
            if (isActivityReady) {
                if (songSelected.isEmpty()) {
                    if (viewBinding.btSave.isVisible) {
                        viewBinding.csLayoutAll.scaleToNone()
                        viewBinding.btSave.gone()
                    }
                } else {
                    if (!viewBinding.btSave.isVisible) {
                        viewBinding.csLayoutAll.scaleToNone()
                        viewBinding.btSave.visible()
                        viewBinding.btSave.scaleToMax(100L)
                    }
                }
            }
        }

        viewBinding.songsRecyc.initialRecyclerView()
        viewBinding.songsRecyc.adapter = songAdapter

        viewModel.setSongs(songs)

        viewBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // do nothing
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Every change, including setText("") from reset or back, goes through
                // filterSongs.
                filterSongs(s.toString())
            }
        })

        viewBinding.btResetSearch.throttleClick {
            viewBinding.edtSearch.setText("")
        }

        viewBinding.btSave.throttleClick {
            progressDialog.show()
            // -1 is the default for a missing extra.
            val playlistId = intent.getLongExtra("ID", -1)
            if (playlistId == -1L) {
                finish()
                this.showToast(R.string.tv_error)
                return@throttleClick
            }
            // apply changes the shared Song objects in place, so the songs in the list now carry
            // the playlist id too.
            val songsAdded = songs.filter { it.isSelected }.map { song -> song.apply { this.playlistId = playlistId } }

            lifecycleScope.launch(Dispatchers.IO) {
                // Fixed pause before inserting while the progress dialog is shown.
                delay(1500)
                val savedSongs =
                    songsAdded.map { song ->
                        SongRepository.getInstance().insertSong(song)
                        song
                    }
                withContext(Dispatchers.Main) {
                    // The dialog is dismissed, PlaylistManager updated and the screen closed only
                    // if the activity is still ready; the inserts above have run either way.
                    if (this@SongSelectActivity.isActivityReady) {
                        progressDialog.dismiss()
                        PlaylistManager
                            .addSongs(
                                savedSongs.toMutableList(),
                                playlistId,
                            )
                        this@SongSelectActivity.showToast(R.string.tv_add_song_to_playlist_complete)
                        finish()
                    }
                }
            }
        }
    }

    private fun filterSongs(query: String?) {
        filterJob?.cancel()
        // Empty or null query: restore the full list at once without starting a job.
        if (query.isNullOrEmpty()) {
            viewBinding.llEmptySearchSong.gone()
            viewBinding.btResetSearch.gone()
            viewBinding.songsRecyc.visible()
            viewModel.setSongs(songs)
            return
        }

        viewBinding.btResetSearch.visible()
        // Matching runs on the IO dispatcher; views are only touched inside the withContext(Main)
        // block below.
        filterJob = lifecycleScope.launch(Dispatchers.IO) {
            if (this@SongSelectActivity.isActivityReady) {
                val filtered =
                    songs.filter { song ->
                        val removeAccentTitle =
                            song
                                .title
                                .removeAccents()
                                .uppercase(Locale.getDefault())
                        // Title and query both pass through removeAccents and upper-casing in the
                        // default locale, so case does not matter: the query "abc" matches the
                        // title "xABCy".
                        val removeAccentQuery =
                            query.removeAccents().uppercase(Locale.getDefault())
                        if (removeAccentTitle.contains(removeAccentQuery)) {
                            return@filter true
                        }
                        // Artist is checked only when the title does not match.
                        val removeAccentArtist =
                            song
                                .artist
                                .removeAccents()
                                .uppercase(Locale.getDefault())
                        removeAccentArtist.contains(removeAccentQuery)
                    }
                withContext(Dispatchers.Main) {
                    if (this@SongSelectActivity.isActivityReady) {
                        // No match: the empty-search view is shown and the list made invisible
                        // rather than gone.
                        if (filtered.isEmpty()) {
                            viewBinding.llEmptySearchSong.visible()
                            viewBinding.songsRecyc.invisible()
                        } else {
                            viewBinding.llEmptySearchSong.gone()
                            viewBinding.songsRecyc.visible()
                        }
                        // A new list is passed, so later searches start from songs, never from
                        // this subset.
                        viewModel.setSongs(filtered.toMutableList())
                    }
                }
            }
        }
    }
}
