/*
 * Search screen that narrows the stored song list by title or artist as the user types. setupData
 * fills listAll and the search adapter with the stored songs. A TextWatcher then sends each
 * trimmed query to filter, which matches on Dispatchers.Default and posts the result back on Main,
 * checking the activity is alive both times. The activity registers with PlayerManager in
 * setupData and unregisters, releasing songAdapter, in finish. From onResume it also serves as the
 * app-open ad callback, showing a loading view while an ad is requested or shown.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import java.util.Locale
import unnamed.ActivitySearchBinding
import unnamed.Analytics
import unnamed.AppOpenCallback
import unnamed.PlayerListener
import unnamed.PlayerManager
import unnamed.SearchAdapter
import unnamed.Song
import unnamed.SongAdapter
import unnamed.copyOf
import unnamed.hideView
import unnamed.isActivityAlive
import unnamed.makeInvisible
import unnamed.nullToEmpty
import unnamed.setOnSafeClickListener
import unnamed.setupSearchInput
import unnamed.setupVerticalLayout
import unnamed.showToast
import unnamed.showView
import unnamed.toUniqueSet

class SearchActivity : BaseActivity<ActivitySearchBinding>(),
    PlayerListener, AppOpenCallback {

    /**
     * Adapters and the ad manager are resolved from Koin on first access, not at construction.
     */
    private val songAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SongAdapter>() }
    private val searchAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SearchAdapter>() }

    /**
     * Unfiltered source list: every non-empty query filters it, an empty query restores it, and
     * onSongsLoaded removes entries from it.
     */
    private val listAll = arrayListOf<Song>()
    private val appOpenManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppOpenManager>() }

    override fun getLayoutId() = R.layout.activity_search

    override fun shouldUseLightStatusBar(): Boolean = true

    override fun initViews() {
        get<PlayerManager>().removeListener(this)
        songAdapter.release()
    }

    override fun setupData() {
        // With no stored songs the screen closes with an error toast, returning before any
        // listener or view setup happens.
        if (settingsManager.getSongs().isEmpty()) {
            finish()
            showToast(this, R.string.tv_error)
            return
        }

        viewBinding.searchAdapter = searchAdapter

        get<PlayerManager>().addListener(this)
        viewBinding.btCancel.setOnSafeClickListener {
            Analytics.getInstance().logEvent("MainScr_BtCancelSearch_Clicked")
            finish()
        }

        songAdapter.setListener(this)
        viewBinding.songsRecyc.setupVerticalLayout()
        viewBinding.songsRecyc.adapter = songAdapter

        viewBinding.edtSearch.setupSearchInput(handler = mainHandler)

        // The search adapter starts with every stored song, so the full list is visible before
        // anything is typed.
        searchAdapter.updateItems(settingsManager.getSongs().copyOf())
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        listAll.clear()
        listAll.addAll(settingsManager.getSongs().copyOf())
        viewBinding.btResetSearch.setOnSafeClickListener { viewBinding.edtSearch.setText("") }

        viewBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires on every edit, including the reset button's setText(""), and the query is
            // trimmed first; for example "  abc " is filtered as "abc".
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString().trim())
            }
        })
    }

    private fun filter(query: String) {
        // An empty query restores the full list synchronously, with no coroutine launched.
        if (TextUtils.isEmpty(query)) {
            viewBinding.llEmptySearchSong.hideView()
            viewBinding.btResetSearch.hideView()
            viewBinding.songsRecyc.showView()
            searchAdapter.updateItems(listAll)
            return
        }

        viewBinding.btResetSearch.showView()

        // Match on a background dispatcher, then update the views on the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            if (!isActivityAlive(this@SearchActivity)) return@launch

            // Case-insensitive substring match on title or artist, both uppercased with the
            // default locale; for example query "ado" becomes "ADO" and matches an artist "Adorn"
            // ("ADORN").
            val matches: (Song) -> Boolean = {
                it.title.nullToEmpty().uppercase(Locale.getDefault()).contains(query.nullToEmpty().uppercase(Locale.getDefault())) || it.artist.nullToEmpty().uppercase(Locale.getDefault()).contains(query.nullToEmpty().uppercase(Locale.getDefault()))
            }

            val filtered = listAll.filter(matches)
            // Views may only be touched on the main thread, and the activity may have closed while
            // matching ran, so liveness is checked again here.
            withContext(Dispatchers.Main) {
                if (isActivityAlive(this@SearchActivity)) {
                    // No matches shows the empty-state view and makes the list invisible rather
                    // than hidden, so it keeps its layout space.
                    if (filtered.isEmpty()) {
                        viewBinding.llEmptySearchSong.showView()
                        viewBinding.songsRecyc.makeInvisible()
                    } else {
                        viewBinding.llEmptySearchSong.hideView()
                        viewBinding.songsRecyc.showView()
                    }
                    searchAdapter.updateItems(filtered.copyOf())
                }
            }
        }
    }

    /**
     * Unregisters from PlayerManager and releases the song adapter before the base finish, so no
     * player callbacks reach a closing screen.
     */
    override fun finish() {
        get<PlayerManager>().removeListener(this)
        songAdapter.release()
        super.finish()
    }

    override fun onResume() {
        // The callback is set on every resume so app-open ad events go to whichever activity is in
        // front.
        appOpenManager.setCallback(this)
        super.onResume()
    }

    /**
     * The loading view stays up while the ad shows and is hidden in onAdDismissed.
     */
    override fun onAppOpenAdReady(appOpenAd: AppOpenAd, appOpenManager: AppOpenManager) {
        if (isActivityAlive(this@SearchActivity)) {
            showLoadingView()
            appOpenAd.show(this)
        }
    }

    override fun onAdDismissed() {
        if (isActivityAlive(this@SearchActivity)) {
            hideLoadingView()
        }
    }

    override fun onAdRequested() {
        if (isActivityAlive(this@SearchActivity)) {
            showLoadingView()
        }
    }

    /**
     * Removes the loaded songs from listAll only if listAll is non-empty; for example [A, B, C]
     * minus [B] leaves [A, C]. The adapter is not refreshed here, so the change shows on the next
     * filter call.
     */
    override fun onSongsLoaded(songs: List<Song>) {
        if (isActivityAlive(this@SearchActivity)) {
            val iterator = listAll.iterator()
            if (iterator.hasNext()) {
                listAll.removeAll(songs.toUniqueSet())
            }
        }
    }

    companion object {
        /**
         * Starts the screen with a plain Intent carrying no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
