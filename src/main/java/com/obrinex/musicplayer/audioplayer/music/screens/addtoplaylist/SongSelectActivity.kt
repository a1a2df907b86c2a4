/*
 * Lets the user pick songs from the data store's song list, narrow them by name or artist, and add
 * the picked songs to the playlist whose id arrives in the launching intent. initViews sets up the
 * toolbar and stops early when there are no songs. Otherwise setupViews copies every song into
 * allSongs with its selection cleared and pushes the list through the view model to the adapter.
 * Search edits re-filter on an IO coroutine and publish on Main, and saving tags each selected
 * song with the playlist id, inserts it, notifies listeners and finishes. App-open ad callbacks
 * show or hide the loading view around an ad.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.addtoplaylist

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.SongListBinding
import app.res.ColorIds
import app.res.LayoutIds
import app.res.StringResources
import app.ui.getColorFromRes
import app.ui.getStringOrUnknown
import app.ui.hideGone
import app.ui.isVisible
import app.ui.beginDelayedTransition
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.pulseShrink
import app.ui.removeAccents
import app.ui.setDebouncedClickListener
import app.ui.RecyclerViewExtensions
import app.ui.showToast
import app.ads.AppOpenCallback
import analytics.Analytics
import analytics.EventTracker
import app.music.repository.RoomManager
import app.ui2.SongListViewModel
import app.ui2.SongAdapter
import listeners.MediaListenerRegistry
import com.obrinex.ads.appopen.EcoAppOpenAd
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class SongSelectActivity : BaseActivity<SongListBinding>(), AppOpenCallback {

    companion object Launcher {

        /**
         * Start SongSelectActivity to add songs to a specific playlist
         * @param context Source context
         * @param playListModel Target playlist for adding songs (must not be null)
         * @param addSongType Source of add song action for tracking (default: "edit")
         */
        fun start(
            context: Context,
            playListModel: PlayListModel,
            addSongType: String = "edit",
        ) {
            // The "ID" and "ADD_SONG_TYPE" keys must match the ones read back in saveSongs and
            // initViews.
            val intent = Intent(context, SongSelectActivity::class.java)
            intent.putExtra("ID", playListModel.id)
            intent.putExtra("ADD_SONG_TYPE", addSongType)
            context.startActivity(intent)
        }
    }

    private val songAdapter by inject<SongAdapter>()
    private val appOpenManager by inject<AppOpenManager>()

    // ViewModel for UI
    private val songSelectViewModel by viewModel<SongListViewModel>()

    // Master list of all songs
    private val allSongs = mutableListOf<SongModel>()

    // Job for filter operations
    private var filterJob: Job? = null

    override fun onAdDismissed() {
        if (!isActivityAlive()) return
        showLoadingView()
    }


    /**
     * Each ad callback returns early if the activity is no longer alive. Both load callbacks show
     * the loading view before showing the ad over this activity, and onAdShown hides it again.
     */
    override fun onAdLoadRequested(ecoAppOpenAd: EcoAppOpenAd, appOpenManager: AppOpenManager) {
        if (!isActivityAlive()) return
        showLoadingView()
        ecoAppOpenAd.show(this)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_song_select

    override fun onAdLoaded(appOpenAd: AppOpenAd, appOpenManager: AppOpenManager) {
        if (!isActivityAlive()) return
        showLoadingView()
        appOpenAd.show(this)
    }

    override fun onAdShown() {
        if (!isActivityAlive()) return
        hideLoadingView()
    }

    override fun shouldUseTransparentBars(): Boolean = true

    override fun initViews() {
        // Falls back to "edit", the same default as start, when the intent carries no type.
        val addSongType = intent.getStringExtra("ADD_SONG_TYPE") ?: "edit"
        EventTracker.logEvent("PLAddSong_Show", "addsong_type", addSongType)
        binding.setSongsViewModel(songSelectViewModel)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =
            getStringOrUnknown(StringResources.tv_add_song_to_playlist)
        binding.toolBar.navigationIcon?.setTint(
            getColorFromRes(
                ColorIds.white
            )
        )

        // dataStore comes from the base class. With no songs there is nothing to select, so it
        // toasts, finishes and returns before setupViews runs.
        if (dataStore.songs.isEmpty()) {
            showToast(StringResources.tv_error)
            finish()
            return
        }

        setupViews()
    }

    /**
     * Set song status to unselected
     */
    private fun SongModel.deselect(): SongModel {
        // Mutates in place and returns the same instance, so the songs held by dataStore are
        // deselected too, not copies.
        statusSelect = false
        return this
    }

    /**
     * Update save button visibility with animation
     */
    private fun updateSaveButton() {
        // Scans allSongs rather than the visible list, so selections hidden by an active filter
        // still keep the save button shown.
        val hasSelection = allSongs.filter { it.statusSelect }.isNotEmpty()

        if (!isActivityAlive()) return

        if (hasSelection) {
            // The transition and the 100 ms pulse run only when visibility actually changes, not
            // on every click.
            if (!binding.btSave.isVisible()) {
                beginDelayedTransition(binding.mRootLayout)
                binding.btSave.makeVisibleOpaque()
                binding.btSave.pulseShrink(100L)
            }
        } else {
            if (binding.btSave.isVisible()) {
                beginDelayedTransition(binding.mRootLayout)
                binding.btSave.hideGone()
            }
        }
    }

    /**
     * Clear search input field
     */
    private fun clearSearch() {
        // Setting empty text fires afterTextChanged, which calls filterSongs with "" and restores
        // the full list.
        binding.edtSearch.setText("")
    }

    /**
     * Save selected songs to playlist
     */
    private fun saveSongs(view: View) {
        Analytics.getInstance().logEvent("PLAddSong_Save_Clicked")

        loadingDialog.show()

        // Get target playlist ID
        val playlistId = intent.getLongExtra("ID", -1L)
        // -1 is the default returned when the intent has no "ID" extra.
        if (playlistId == -1L) {
            //cannot find playlistId
            finish()
            showToast(StringResources.tv_error)
            return
        }

        // For example, with 3 of 50 songs selected, the 3 shared objects get idPlaylist set and
        // are inserted one by one.
        val selectedSongs = allSongs.filter { it.statusSelect }

        // Set playlist ID for all selected songs
        val updatedSongs = selectedSongs.map { song ->
            song.idPlaylist = playlistId
            song
        }

        // Save songs in background
        lifecycleScope.launch(Dispatchers.IO) {
            // Waits 1500 ms on the IO dispatcher before inserting.
            delay(1500)
            // Store each song with its playlist
            updatedSongs.forEach { song ->
                RoomManager.getInstance().insertSongWithPlaylist(song)
            }

            withContext(Dispatchers.Main) {
                // If the activity died during the inserts, the rows stay written, but the dialog,
                // listener notification, toast and finish are skipped.
                if (!isActivityAlive()) return@withContext

                loadingDialog.dismiss()
                MediaListenerRegistry.notifySongsAdded(updatedSongs.toMutableList(), playlistId)
                showToast(
                    StringResources.tv_add_song_to_playlist_complete
                )
                finish()
            }
        }
    }


    /**
     * Check if song matches search query
     */
    private fun SongModel.matchesFilter(query: String): Boolean {
        // The name is checked first and the artist only when the name misses. Both sides go
        // through removeAccents and are uppercased with the default locale. For example, "love"
        // matches "Lovely Day" because "LOVE" is contained in "LOVELY DAY".
        val locale = Locale.getDefault()
        val songName = name.removeAccents().uppercase(locale)
        val queryClean = query.removeAccents().uppercase(locale)

        return if (songName.contains(queryClean)) {
            true
        } else {
            artist.removeAccents().uppercase(Locale.getDefault()).contains(query.removeAccents().uppercase(Locale.getDefault()))
        }
    }

    private fun filterSongs(query: String) {
        // An empty query skips the coroutine and shows allSongs directly, hiding the empty-state
        // and reset views.
        if (TextUtils.isEmpty(query)) {
            filterJob?.cancel()
            binding.llEmptySearchSong.hideGone()
            binding.btResetSearch.hideGone()
            binding.songsRecyc.makeVisibleOpaque()
            songSelectViewModel.setSongs(allSongs)
            return
        }

        // The reset button appears as soon as any text is present, before results arrive.
        binding.btResetSearch.makeVisibleOpaque()

        filterJob?.cancel()
        filterJob = lifecycleScope.launch(Dispatchers.IO) {

            // This aliveness check runs on the IO thread. A second check on Main guards the view
            // access.
            if (!isActivityAlive()) return@launch

            val filteredSongs = mutableListOf<SongModel>()

            allSongs.forEach { passport ->
                if (passport.matchesFilter(query)) {
                    filteredSongs.add(passport)
                }
            }

            withContext(Dispatchers.Main) {
                if (!isActivityAlive()) return@withContext

                // With no matches the empty-state view is shown and the list is made invisible,
                // keeping its layout space.
                if (filteredSongs.isEmpty()) {
                    binding.llEmptySearchSong.makeVisibleOpaque()
                    binding.songsRecyc.makeInvisible()
                } else {
                    binding.llEmptySearchSong.hideGone()
                    binding.songsRecyc.makeVisibleOpaque()
                }

                // Publishes a copy, so the view model does not share the coroutine's local list.
                songSelectViewModel.setSongs(filteredSongs.toMutableList())
            }
        }
    }

    private fun setupViews() {
        binding.mProgress.hideGone()
        binding.toolBar.makeVisibleOpaque()
        binding.mLayoutSearch.makeVisibleOpaque()

        // Cleared first so calling setupViews again cannot duplicate entries.
        allSongs.clear()
        val songs = dataStore.songs
        for (passport in songs) {
            allSongs.add(passport.deselect())
        }

        // Set up adapter
        songAdapter.attachActivity(this)
        // Every item click re-evaluates the save button from allSongs.
        songAdapter.setOnItemClick {
            updateSaveButton()
        }

        RecyclerViewExtensions.setLinearLayout(binding.songsRecyc, 1, false)
        binding.songsRecyc.adapter = songAdapter
        // Passes allSongs itself, not a copy, as the initial list.
        songSelectViewModel.setSongs(allSongs)

        // Set up event listeners
        binding.edtSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                Analytics.getInstance().logEvent("PLAddSong_Search_Clicked")
            }
        }

        // Search text change listener
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires for user edits and for programmatic setText calls alike, so clearing the field
            // also resets the list.
            override fun afterTextChanged(s: Editable?) {
                filterSongs(s.toString())
            }
        })

    binding.btResetSearch.setDebouncedClickListener { _ ->
        clearSearch()
    }

        binding.btSave.setDebouncedClickListener { view ->
        saveSongs(view)
    }

}

    /**
     * While a search is active, back clears the query, which refills the list through the watcher.
     * Back leaves the screen only when the field is already empty.
     */
    override fun onBackPressed() {
        // Clear search if active, otherwise handle normal back press
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.edtSearch.setText("")
        } else {
            Analytics.getInstance().logEvent("PLAddSong_Back_Clicked")
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes the screen directly. The event still falls through to
            // super.onOptionsItemSelected.
            android.R.id.home -> {
                Analytics.getInstance().logEvent("PLAddSong_Back_Clicked")
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Registers this activity as the ad callback on every resume, before super.onResume.
        appOpenManager.setCallback(this)
        super.onResume()
    }

    override fun onBeforeDestroy() {
    }

}
