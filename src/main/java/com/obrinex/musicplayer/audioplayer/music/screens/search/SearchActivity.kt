/*
 * Shows a searchable list of the songs held in the data store, matching the typed text against
 * each song's name or artist. initViews copies the store's songs into allSongs and posts them to
 * the view model bound to the layout. Each text edit cancels the pending filter job and starts a
 * new one that waits 1500 ms, then filterSongs scans a snapshot on the IO dispatcher and posts the
 * matches back on Main. The activity also listens for playlist updates to prune allSongs, and acts
 * as the app-open ad callback, showing a loading view while an ad is being displayed.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ads.AppOpenCallback
import app.adapter.SongListAdapter
import app.databinding.SearchPanelBinding
import androidx.lifecycle.lifecycleScope
import app.model.item.SongsViewModel
import app.music.listener.MusicListenerManager
import app.res.LayoutIds
import app.res.StringResources
import analytics.Analytics
import app.ui.RecyclerViewExtensions
import app.ui.hideGone
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.removeAccents
import app.ui.requestFocusWithKeyboard
import app.ui.setDebouncedClickListener
import app.ui.showToastRes
import com.obrinex.ads.appopen.EcoAppOpenAd
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.google.android.gms.ads.appopen.AppOpenAd
import listener.PlayerListener
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : BaseActivity<SearchPanelBinding>(), PlayerListener, AppOpenCallback {
    /**
     * Only the newest edit's job survives, because each edit cancels the previous one, so a burst
     * of typing within 1500 ms triggers a single filter run.
     */
    private var filterJob: Job? = null
    private val searchAdapter: SongListAdapter by inject()
    private val appOpenManager: AppOpenManager by inject()
    /**
     * Reset on every edit and set once the empty-result event is logged, so that event fires at
     * most once per edit.
     */
    private var emptyStateShown: Boolean = false
    private val songListManager: SongsViewModel by inject()

    /**
     * Master list that every query is matched against and that an empty query restores.
     */
    private val allSongs = ArrayList<SongModel>()
    override fun getLayoutId(): Int = LayoutIds.activity_search
    override fun shouldUseTransparentBars(): Boolean = true


    override fun initViews() {
        Analytics.getInstance().logEvent("SearchScr_Show")
        // With no songs there is nothing to search, so the screen closes before any listener or
        // adapter setup.
        if (dataStore.getSongs().isEmpty()) {
            finish()
            showToastRes(StringResources.tv_error)
            return
        }
        binding.setItem(songListManager)
        get<MusicListenerManager>().addListener(this)
        binding.title.setDebouncedClickListener {
            Analytics.getInstance().logEvent("SearchScr_Back_Clicked")
            finish()
        }
        searchAdapter.attachActivity(this)
        searchAdapter.setScreenType("search")
        RecyclerViewExtensions.setLinearLayout(binding.recycler, 1, false)
        binding.recycler.adapter = searchAdapter
        binding.input.requestFocusWithKeyboard(mainHandler)
        // Posts the full list first so every song is visible before anything is typed.
        songListManager.postSongs(dataStore.getSongs().toList())
        allSongs.clear()
        allSongs.addAll(dataStore.getSongs().toList())
        binding.image.setDebouncedClickListener {
            Analytics.getInstance().logEvent("SearchScr_Clear_Clicked")
            // Setting empty text goes through afterTextChanged, so after the delay the empty-query
            // branch restores the full list.
            binding.input.setText("")
        }
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Analytics.getInstance().logEvent("SearchScr_SearchBar_Clicked")
            }
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                emptyStateShown = false
                filterJob?.cancel()
                // Debounce typing before filtering
                filterJob = lifecycleScope.launch {
                    delay(1500)
                    // Trimming sends whitespace-only input, such as "   ", down the empty-query
                    // path.
                    filterSongs(s.toString().trim())
                }
            }
        })
    }

    override fun onBeforeDestroy() {
        get<MusicListenerManager>().removeListener(this)
        searchAdapter.release()
    }

    override fun finish() {
        // The same cleanup also runs in onBeforeDestroy, covering both closing through finish and
        // destruction without it.
        get<MusicListenerManager>().removeListener(this)
        searchAdapter.release()
        super.finish()
    }

    override fun onResume() {
        // Registered on every resume so that ad events reach whichever screen is currently in
        // front.
        appOpenManager.setCallback(this)
        super.onResume()
    }

    override fun onPlaylistUpdated(songs: List<SongModel>) {
        if (!isActivityAlive()) return
        // Removes every song equal to one in the update; the rows already on screen stay unchanged
        // until the next filter run.
        if (allSongs.isNotEmpty()) allSongs.removeAll(songs.toSet())
    }



    private fun filterSongs(query: String) {
        // An empty query hides the empty-state panel and the clear button and shows all remaining
        // songs.
        if (TextUtils.isEmpty(query)) {
            binding.panelRight.hideGone()
            binding.image.hideGone()
            binding.recycler.makeVisibleOpaque()
            songListManager.postSongs(allSongs)
            return
        }
        binding.image.makeVisibleOpaque()
        // The copy is taken on the main thread, so the background loop never iterates allSongs
        // while onPlaylistUpdated changes it.
        val songsSnapshot = allSongs.toList()
        lifecycleScope.launch(Dispatchers.IO) {
            if (isActivityAlive().not()) return@launch
            val filteredSongs = ArrayList<SongModel>()
            for (song in songsSnapshot) {
                if (matchesQuery(query, song)) {
                    filteredSongs.add(song)
                }
            }
            // The alive check is repeated because the activity may have closed while filtering ran
            // on IO.
            withContext(Dispatchers.Main) {
                if (isActivityAlive()) {
                    // No matches shows panelRight and hides the list, though the empty result is
                    // still posted to the view model.
                    if (filteredSongs.isEmpty()) {
                        if (emptyStateShown.not()) {
                            Analytics.getInstance().logEvent("SearchScr_Show_Empty")
                            emptyStateShown = true
                        }
                        binding.panelRight.makeVisibleOpaque()
                        binding.recycler.makeInvisible()
                    } else {
                        binding.panelRight.hideGone()
                        binding.recycler.makeVisibleOpaque()
                    }
                    songListManager.postSongs(filteredSongs.toList())
                }
            }
        }
    }

    private fun matchesQuery(query: String, song: SongModel): Boolean {
        // Both sides are passed through removeAccents and upper-cased in the default locale, so
        // query "love" becomes "LOVE" and matches the name "Lovely Day" as "LOVELY DAY". A match
        // on either the name or the artist is enough.
        val normalizedName = removeAccents(song.name).uppercase(Locale.getDefault())
        val queryNormalized = removeAccents(query).uppercase(Locale.getDefault())

        return normalizedName.contains(queryNormalized) ||
                removeAccents(song.artist).uppercase(Locale.getDefault()).contains(queryNormalized)
    }


    companion object Launcher {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }


    override fun onAdDismissed() {
        if (isActivityAlive())
            showLoadingView()
    }

    /**
     * Puts the loading view up before showing the ad, and only while the activity is alive.
     */
    override fun onAdLoadRequested(ecoAppOpenAd: EcoAppOpenAd, appOpenManager: AppOpenManager) {
        if (isActivityAlive()) {
            showLoadingView()
            ecoAppOpenAd.show(this)
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd, appOpenManager: AppOpenManager) {
        if (isActivityAlive()) {
            showLoadingView()
            appOpenAd.show(this)
        }
    }

    /**
     * Once the ad is on screen the loading view is removed.
     */
    override fun onAdShown() {
        if (isActivityAlive())
            hideLoadingView()
    }
}
