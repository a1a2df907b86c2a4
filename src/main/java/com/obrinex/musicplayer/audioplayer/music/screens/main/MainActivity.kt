/*
 * Runs the app's main library screen. On start it registers result launchers and binds the bottom
 * player, detail view and song list to the shared player and data store. It then checks storage
 * permission and scans the library through the view model, after which it plays a song from a VIEW
 * intent or restores the last cached song. Playback, permission, app-open ad and back callbacks
 * all arrive here and switch which of the home layout, detail view, song list and bottom player is
 * visible. A media browser bound to the music service connects at the end of initViews and
 * disconnects on clean-up or whenever a scan leaves the library empty.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.main

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding.PopupSortBinding
import app.sort.SortOrder
import com.obrinex.musicplayer.audioplayer.music.data.configs.LockedSortDateConfig
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.ads.AppOpenCallback
import app.base.BaseViewListener
import app.billing.BillingPreferences
import app.common.KeyValueStore
import app.common.PermissionHelper
import app.databinding.ActivityMainBinding
import app.dialogs.permission.PermissionDialog
import app.main.MainViewModel
import app.main.createMediaCallback
import app.main.registerLaunchers
import app.main.requestInAppRating
import app.main.setUpHeader
import app.main.setUpViewPager
import app.main.showFirstLaunchIntro
import app.main.checkRateOnMain
import app.main.loadBannerAd
import app.main.showAppOpenAdIfEligible
import app.main.showSessionPaywallIfNeeded
import app.main.showPlayerBackPaywall
import app.music.listener.MusicListenerManager
import prefs.PrefsHelper
import app.res.LayoutIds
import app.ui.IntentExtensions
import app.ui.hideGone
import app.ui.isVisible
import app.ui.makeVisibleOpaque
import app.ui.setDebouncedClickListener
import app.ui.showToast
import com.bumptech.glide.Glide
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.obrinex.ads.appopen.EcoAppOpenAd
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.ad.AdMainBottom
import com.obrinex.musicplayer.audioplayer.music.data.configs.InAppPaywallConfig
import com.obrinex.musicplayer.audioplayer.music.data.configs.RateConfig
import com.obrinex.musicplayer.audioplayer.music.data.configs.SplashAfterChosenSessionConfig
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel
import com.obrinex.musicplayer.audioplayer.music.model.SleepTimeState
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.equalizer.EqualizerActivity
import com.obrinex.musicplayer.audioplayer.music.screens.feedback.FeedbackActivity
import com.obrinex.musicplayer.audioplayer.music.screens.moreApp.MoreAppsActivity
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import com.obrinex.musicplayer.audioplayer.music.screens.scan.ScanActivity
import com.obrinex.musicplayer.audioplayer.music.screens.search.SearchActivity
import com.obrinex.musicplayer.audioplayer.music.screens.theme.ThemeActivity
import com.obrinex.musicplayer.audioplayer.music.service.MusicService
import com.obrinex.musicplayer.audioplayer.music.views.details.DetailView
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView
import app.ads.AdMobBannerHelper
import app.paywall.PaywallLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.PlayerListener
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import menusong.PhotoPickerHost
import app.ui.PlaylistThumbs
import com.obrinex.musicplayer.audioplayer.music.base.CropCallback
import sleeptimer.dialog.SleepTimerCustomDialog
import sleeptimer.dialog.SleepTimerDialog
import java.io.File

/**
 * Main screen. Hosts the library pages (songs, playlists, albums, artists, folders), the detail
 * and song-list overlays, the bottom player and the drawer, and receives playback, permission, ad
 * and back callbacks for them.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), BaseViewListener,
    PlayerListener, PermissionHelper.PermissionCallback, NavigationView.OnNavigationItemSelectedListener,
    AppOpenCallback, PhotoPickerHost {

    /**
     * Resolved through Koin's viewModel delegate. Its startScan callback is where every reload
     * continues: permission granted, pull-to-refresh and VIEW intents. Its songs live data
     * receives the lists re-sorted by the sort popup.
     */
    val mainViewModel: MainViewModel by viewModel()
    /**
     * This activity registers itself as the ad callback in onResume and clears it in
     * removeAllBands, so app-open ad callbacks stop once finishing begins.
     */
    val adManager: AppOpenManager by inject()
    /**
     * Results come back through this activity's PermissionCallback methods.
     * onRequestPermissionsResult forwards the system result to it, and removeAllBands clears its
     * callback.
     */
    val permissionHelper: PermissionHelper by inject()
    /**
     * Built on first use. Its isShowing state decides, in onPermissionRationale, between asking
     * the system again and showing the dialog. onPermissionGranted dismisses it.
     */
    val permissionDialog: PermissionDialog by lazy { PermissionDialog(this) }
    /**
     * Set to -1 wherever the timer is switched off here: the off option, clean-up without
     * playback, and a playback error with an empty queue.
     */
    val sleepTimeState: SleepTimeState by inject()
    /**
     * A SleepTimerDialog built on first use around the shared sleepTimeState. It is opened from
     * the drawer's sleep timer item, and its selection listener is set in initViews.
     */
    val playlistSheet: SleepTimerDialog by lazy { SleepTimerDialog(this, sleepTimeState) }
    /**
     * This activity adds itself as a listener in initViews and is removed in removeAllBands, so
     * player events stop reaching it once clean-up runs.
     */
    val listenerManager: MusicListenerManager by inject()
    /** Product details loaded by the billing layer (sale offers). */
    val preferences: data.Repository by inject()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_main
    }
    /**
     * These stay null until assigned elsewhere. refreshCounts reaches them only through safe
     * calls, so any that are still null are skipped.
     */
    var songsProgressBar: ProgressBar? = null
    var albumsProgressBar: ProgressBar? = null
    var artistsProgressBar: ProgressBar? = null
    /**
     * Show the sizes of the data store's song, album and artist lists as plain numbers, written by
     * refreshCounts.
     */
    var songCountView: AppCompatTextView? = null
    var albumCountView: AppCompatTextView? = null
    var artistCountView: AppCompatTextView? = null

    /**
     * The scan, player and theme launchers are assigned by registerLaunchers at the top of
     * initViews. openScanScreen does nothing while scanLauncher is still null.
     */
    var scanLauncher: ActivityResultLauncher<Intent>? = null
    var playerLauncher: ActivityResultLauncher<Intent>? =
        null
    var themeLauncher: ActivityResultLauncher<Intent>? =
        null

    /** Pages of the library pager, in tab order. */
    val songsFragment = SongsFragment()
    val playlistsFragment = playlist.PlayListFragment()
    val albumsFragment = app.ui.album.AlbumFragment()
    val artistsFragment = ArtistsFragment()
    val foldersFragment = FoldersFragment()
    /**
     * Built on first use. getCurrentTabName reads page titles from it by the pager's current
     * position.
     */
    val pagerAdapter: MainPagerAdapter by lazy { MainPagerAdapter(this) }

    /** Launches of the player from this screen; the first one may offer the player themes. */
    var openPlayerCount = 0
    var themeDialogCount = 0
    /**
     * Read from preferences on every access, so a changed flag is seen without recreating the
     * screen.
     */
    val isThemeInPlayerEnabled: Boolean get() = PrefsHelper.getBoolean("enable_theme_in_player")

    /** Set by the drawer header's close button. */
    var drawerOpen = false
    /**
     * Becomes true when an app-open ad is asked to show while the activity is alive. onAdDismissed
     * sets it back to false.
     */
    var isAdShowing = false
    /** Runs once the app-open ad on screen is dismissed (e.g. a pending rating prompt). */
    var onAdDismissed: (() -> Unit)? = null
    /**
     * Released in removeAllBands through a safe call, so nothing happens if no banner helper was
     * ever assigned.
     */
    var adListener: AdMobBannerHelper? = null
    /**
     * Held so that onBeforeDestroy can cancel the endless theme-button animation started in
     * initViews.
     */
    private var themeAnimator: ObjectAnimator? = null
    val isUiReady: Boolean get() = isActivityAlive()
    /** Number of times the main screen has been opened, counting this one. */
    val openCount: Int get() = KeyValueStore.getInstance().getInt("count_open_main", 0)

    /**
     * Each config is parsed once, on first access, from the JSON string stored under its key. A
     * later change to that string is not seen while this activity lives.
     */
    val inAppPaywallConfig: InAppPaywallConfig by lazy { readConfig("in_app_paywall_config", InAppPaywallConfig()) }
    val paywallSessionConfig: SplashAfterChosenSessionConfig by lazy { readConfig("in_app_paywall_session", SplashAfterChosenSessionConfig()) }
    val rateConfig: RateConfig by lazy { readConfig("rate_config", RateConfig()) }
    val adMainBottom: AdMainBottom by lazy { readConfig("ad_main_bottom", AdMainBottom()) }

    /**
     * T is reified so that T::class.java gives Gson the concrete config class. A null parse result
     * also yields the default.
     */
    private inline fun <reified T> readConfig(key: String, default: T): T {
        val json = PrefsHelper.getString(key)
        // A missing or broken remote value falls back to the defaults.
        return try {
            Gson().fromJson(json, T::class.java) ?: default
        } catch (_: Exception) {
            default
        }
    }

    /**
     * Created on first use. Connected at the end of initViews, and disconnected in onCleanUp and
     * whenever a reload leaves the library empty.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy {
        // Binds to MusicService with the connection callback from createMediaCallback and passes
        // no root hints.
        MediaBrowserCompat(this, ComponentName(this, MusicService::class.java), createMediaCallback(), null)
    }

    override fun shouldUseLightStatusBar(): Boolean = true

    /**
     * registerLaunchers runs before any click listener that launches a screen is set. The three
     * views are bound before the permission check can start a scan whose callback touches them,
     * and the browser connects last.
     */
    override fun initViews() {
        registerLaunchers()
        // Writes the stored count plus one. On the very first open openCount reads 0 and 1 is
        // stored, and later reads in this instance return 1.
        KeyValueStore.getInstance().putInt("count_open_main", openCount + 1)
        Analytics.getInstance().logEvent("MainScr_Show")
        Analytics.getInstance().logEvent("NMainScr_Show")
        binding.setViewModel(mainViewModel)
        listenerManager.addListener(this)
        // Each of the three views gets the same player and data store and reports back through
        // this activity's BaseViewListener methods, such as onMainViewBack and showQueue.
        binding.bottomPlayerView.setup(musicPlayer, dataStore)
        binding.bottomPlayerView.registerListener(this)
        binding.detailsView.setup(musicPlayer, dataStore)
        binding.detailsView.registerListener(this)
        binding.songListView.setup(musicPlayer, dataStore)
        binding.songListView.registerListener(this)
        binding.navigationView.setNavigationItemSelectedListener(this)
        setUpHeader()
        setUpViewPager()
        // Opens the full player through playerLauncher, so the player screen's result comes back
        // to this activity.
        binding.bottomPlayerView.setDebouncedClickListener {
            Analytics.getInstance().logEvent("ListmusicScr_BtNoti_Clicked")
            MusicPlayActivity.startWithLauncher(this@MainActivity, playerLauncher)
        }
        // Pull-to-refresh is refused while the data store has not finished loading: the spinner
        // stops at once and no scan starts.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (!dataStore.isComplete()) {
                binding.swipeRefreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            mainViewModel.startScan {
                // The scan callback can arrive after the activity has finished, so it returns
                // before touching any view.
                if (!isAlive()) return@startScan
                // After a reload with no songs, the browser connection and service are torn down
                // and the bottom player is hidden. This stops controls from pointing at songs that
                // no longer exist.
                if (dataStore.getSongs().isEmpty()) {
                    mediaBrowser.disconnect()
                    stopService(Intent(this, MusicService::class.java))
                    binding.bottomPlayerView.hideGone()
                }
                Analytics.getInstance().logEvent("MainScr_Reload")
                binding.swipeRefreshLayout.isRefreshing = false
                refreshCounts()
            }
        }
        binding.btNavigation.setDebouncedClickListener {
            Analytics.getInstance().logEvent("NMainScr_BtMenu_Clicked")
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Search opens only when the library has songs. Otherwise the in-layout toast reports that
        // the list is empty.
        binding.btSearch.setDebouncedClickListener {
            if (dataStore.getSongs().isEmpty()) {
                binding.toastView.show(R.string.tv_list_song_empty)
            } else {
                Analytics.getInstance().logEvent("MainScr_BtSearch_Clicked")
                SearchActivity.start(this@MainActivity)
            }
        }
        binding.btTheme.setDebouncedClickListener {
            Analytics.getInstance().logEvent("NMainScr_BtThemesBG_Clicked")
            ThemeActivity.launch(this@MainActivity, this@MainActivity.themeLauncher)
        }
        // Opens the paywall for the in-app main location. The back-ad flag counts only when the
        // config holds exactly true, so a missing value acts as false.
        binding.ivVip.setDebouncedClickListener {
            Analytics.getInstance().logEvent("MainScr_IconIAP_Click")
            PaywallLauncher.showPaywall(
                this, inAppPaywallConfig.enableShowInterAdActionBack == true,
                inAppPaywallConfig.purchaseUI,
                purchaseLocation = com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation.InAppMain,
                purchaseConfig = inAppPaywallConfig.purchaseConfig
            )
        }
        // Checked only here, at creation. The banner frame is rechecked on every resume in
        // onResume.
        if (BillingPreferences.hasAnyPurchase(this)) binding.ivVip.hideGone()
        // The drawer listener only logs analytics: an opened drawer counts as a menu-screen show,
        // and a closed drawer counts as a close click.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                Analytics.getInstance().logEvent("MenuScr_Show")
            }

            override fun onDrawerClosed(drawerView: View) {
                Analytics.getInstance().logEvent("MainScr_BtX_Clicked")
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // Whatever option is chosen, the dialog is dismissed right after. For the custom option
        // the custom dialog is already up, and the state and timer change only once a duration is
        // picked there.
        playlistSheet.setTimeSelectedListener { value ->
            when (value) {
                // -1 turns the sleep timer off
                -1 -> {
                    sleepTimeState.setState(value)
                    musicPlayer.stopSleepTimer()
                }
                // 4 asks for a custom duration first
                4 -> SleepTimerCustomDialog(this@MainActivity) { snooze ->
                    sleepTimeState.setState(value)
                    musicPlayer.startSleepTimer(snooze)
                }.showSafely()
                else -> {
                    sleepTimeState.setState(value)
                    musicPlayer.startSleepTimer(value)
                }
            }
            playlistSheet.dismissSafely()
        }
        // If permission is already held, the scan starts at once with fromUser false, so the allow
        // event is not logged. Otherwise the system request goes out, and its outcome arrives
        // through the PermissionCallback methods.
        if (permissionHelper.hasStoragePermission()) {
            onPermissionGranted(false)
        } else {
            requestPermissions()
        }
        // Posted to the navigation view's queue, so it runs after initViews returns. That is why
        // adjustDrawerWidth checks isAlive again.
        binding.navigationView.post { adjustDrawerWidth(this@MainActivity) }
        val header = binding.navigationView.getHeaderView(0)
        // The header may carry either logo view id. Each one is loaded only if the view is found.
        header.findViewById<AppCompatImageView>(R.id.ivLogo)?.let { ivDefaultLogo ->
            Glide.with(applicationContext)
                .load(R.drawable.ic_main_menu_icon)
                .into(ivDefaultLogo)
        }
        header.findViewById<AppCompatImageView>(R.id.iv_logo)?.let { ivLogo ->
            Glide.with(applicationContext)
                .load(R.drawable.ic_logo_music_player)
                .into(ivLogo)
        }
        // Scales X and Y out of phase over one second: X goes 1, 1.15, 0.95, 1.05, 1 while Y goes
        // 1, 0.9, 1.15, 0.95, 1. With overshoot and endless reversing, the button keeps wobbling
        // until onBeforeDestroy cancels it.
        themeAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.btTheme,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 0.95f, 1.05f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1.15f, 0.95f, 1f)
        ).apply {
            duration = 1000
            interpolator = OvershootInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }.also { it.start() }
        // The intro, session paywall and banner are requested before the browser connects. Their
        // own conditions decide whether each one actually appears.
        showFirstLaunchIntro()
        showSessionPaywallIfNeeded()
        loadBannerAd()
        mediaBrowser.connect()
    }

    /**
     * Sets the drawer to 80% of the screen width. For example, 1080 px gives 864 px, and 1079 px
     * gives 863.2, which toInt truncates to 863. The sleep-timer item's action view is then given
     * that width minus one menu icon size, so a 72 px icon gives 864 − 72 = 792 px.
     */
    private fun adjustDrawerWidth(thisActivity: MainActivity) {
        if (!thisActivity.isAlive()) return
        val screenWidth = thisActivity.resources.displayMetrics.widthPixels
        val newWidth = screenWidth * 0.8f
        val layoutParams = binding.navigationView.layoutParams
        layoutParams.width = newWidth.toInt()
        binding.navigationView.layoutParams = layoutParams
        val iconSize = thisActivity.resources.getDimensionPixelSize(R.dimen.menu_icon_size)
        val reduceValue = iconSize
        val finalWidth = newWidth - reduceValue
        val menu = binding.navigationView.menu
        // Each lookup that finds nothing, whether the item, its action view or the view's layout
        // params, ends the method with the drawer width already set.
        val item = menu.findItem(R.id.sleepTimer) ?: return
        val actionView = item.actionView ?: return
        val params = actionView.layoutParams ?: return
        val finalWidthLp = finalWidth.toInt()
        params.width = finalWidthLp
    }

    fun isAlive(): Boolean = isActivityAlive()

    /** Name of the library tab on screen, for analytics. */
    fun getCurrentTabName(): String = pagerAdapter.getPageTitle(binding.viewPager.currentItem).toString()

    /**
     * Playback keeps running in the service only if a song is playing and the library is
     * non-empty. Otherwise the timer option is reset to off and the service is stopped. The
     * browser is disconnected in both cases.
     */
    fun onCleanUp() {
        // removeAllBands runs first, so banners, listeners and ad and permission callbacks are
        // detached before the service is kept or stopped.
        removeAllBands()
        if (musicPlayer.isPlaying() && dataStore.getSongs().isNotEmpty()) {
            // The service is started as a started service so that it stays alive after the browser
            // unbinds below.
            startService(Intent(this, MusicService::class.java))
        } else {
            sleepTimeState.setState(-1)
            stopService(Intent(this, MusicService::class.java))
        }
        mediaBrowser.disconnect()
    }

    /**
     * Cancelling and dropping the animator ends its infinite repeat before clean-up runs.
     */
    override fun onBeforeDestroy() {
        themeAnimator?.cancel()
        themeAnimator = null
        onCleanUp()
    }

    /**
     * Every branch ends with the drawer closing. Returning false leaves the tapped item unmarked
     * as selected.
     */
    @SuppressLint("RtlHardcoded")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.equalizer -> {
                Analytics.getInstance().logEvent("MainScr_BtEqualizer_Clicked")
                EqualizerActivity.start(this)
            }
            // The scan and theme screens open after a 250 ms wait on the main thread. The wait
            // runs in lifecycleScope, so it is dropped if the activity is destroyed first.
            R.id.scan -> lifecycleScope.launch(Dispatchers.Main) {
                delay(250)
                Analytics.getInstance().logEvent("MainScr_BtScan_Clicked")
                openScanScreen()
            }
            R.id.skillTheme -> {
                Analytics.getInstance().logEvent("MainScr_BtThemes_Clicked")
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(250)
                    ThemeActivity.launch(this@MainActivity, this@MainActivity.themeLauncher)
                }
            }
            R.id.moreApp -> MoreAppsActivity.start(this)
            R.id.removeAds -> {
                Analytics.getInstance().logEvent("MainScr_BtRemoveAds_Clicked")
                PaywallLauncher.showPaywall(
                    this, inAppPaywallConfig.enableShowInterAdActionBack == true,
                    inAppPaywallConfig.purchaseUI,
                    purchaseLocation = com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation.InAppMain,
                    purchaseConfig = inAppPaywallConfig.purchaseConfig
                )
            }
            R.id.policy -> {
                Analytics.getInstance().logEvent("MainScr_BtPolicy_Clicked")
                IntentExtensions.openPrivacyPolicy(this@MainActivity)
            }
            R.id.fanpage -> {
                Analytics.getInstance().logEvent("MainScr_BtFanPage_Clicked")
                IntentExtensions.openFacebookPage(this@MainActivity)
            }
            R.id.feedback -> {
                Analytics.getInstance().logEvent("MainScr_BtFB_Clicked")
                startActivity(Intent(this@MainActivity, FeedbackActivity::class.java))
            }
            R.id.rate -> {
                Analytics.getInstance().logEvent("MainScr_BtFB_Clicked")
                requestInAppRating(true)
            }
            R.id.sleepTimer -> {
                Analytics.getInstance().logEvent("MainScr_BtSleepTime_Clicked")
                playlistSheet.showSafely()
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Returned for every item, including ids that match no branch.
        return false
    }

    /** Called by the media browser connection and the listener when the song changes. */
    fun updatePlayingSong(oldSong: SongModel?, songModelNew: SongModel) {
        // The bottom player is revealed only while the song-list overlay is hidden, because
        // showQueue hides the bottom player when that overlay opens. The new song is bound either
        // way.
        if (!isAlive()) return
        if (!binding.songListView.isVisible()) {
            binding.bottomPlayerView.makeVisibleOpaque()
        }
        binding.bottomPlayerView.bindSong(songModelNew)
    }

    override fun onSongChanged(oldSong: SongModel?, newSong: SongModel, reason: Any?) {
        updatePlayingSong(oldSong, newSong)
    }

    /**
     * Follows the same rule as updatePlayingSong: the bottom player reappears only when the song
     * list is not on screen.
     */
    override fun onPlayStateChanged(isPlaying: Boolean) {
        if (!isAlive()) return
        if (!binding.songListView.isVisible()) {
            binding.bottomPlayerView.makeVisibleOpaque()
        }
        binding.bottomPlayerView.onPlayStateChanged()
    }

    /**
     * Looks up the countdown text inside the sleep-timer item's action view. If the menu has no
     * such item or view, nothing changes.
     */
    override fun onSleepTimerChanged(timer: String?) {
        if (!isAlive()) return
        val tvTime = binding.navigationView.menu.findItem(R.id.sleepTimer)?.actionView
            ?.findViewById<AppCompatTextView>(R.id.tv_time) ?: return
        // A null text means the timer ended or was cancelled.
        if (timer == null) {
            tvTime.hideGone()
        } else {
            tvTime.makeVisibleOpaque()
            tvTime.text = timer
        }
        binding.drawerLayout.refreshLayout()
    }

    /**
     * Both load paths mark the ad as showing and put up the loading view before calling show.
     * onAdShown hides the loading view again.
     */
    override fun onAdLoaded(loadedAd: AppOpenAd, manager: AppOpenManager) {
        if (isAlive()) {
            isAdShowing = true
            showLoadingView()
            loadedAd.show(this)
        }
    }

    override fun onAdLoadRequested(adType: EcoAppOpenAd, manager: AppOpenManager) {
        if (isAlive()) {
            isAdShowing = true
            showLoadingView()
            adType.show(this)
        }
    }

    override fun onAdShown() {
        if (isAlive()) {
            hideLoadingView()
        }
    }

    /**
     * The flag is cleared even if the activity is gone. The pending action runs at most once and
     * is then dropped, but it stays unrun if the activity is no longer alive.
     */
    override fun onAdDismissed() {
        isAdShowing = false
        if (isAlive()) {
            hideLoadingView()
            onAdDismissed?.invoke()
            onAdDismissed = null
        }
    }

    /**
     * Logs the denial, shows a toast and then the app's explanation dialog, all only while the
     * activity is alive.
     */
    override fun onPermissionDenied() {
        if (!isAlive()) return
        Analytics.getInstance().logEvent("PercheckScr_BtDenied_Clicked")
        showToast(this, R.string.tv_permission_denied)
        showPermissionDialog()
    }

    override fun onPermissionRationale() {
        if (!isAlive()) return
        Analytics.getInstance().logEvent("PercheckScr_BtAskagain_Clicked")
        // If the explanation dialog is already up, the system prompt is requested again.
        // Otherwise the dialog is shown first.
        if (permissionDialog.isShowing) {
            requestPermissions()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * The allowed flag becomes fromUser, so only true logs the allow event. Both values start a
     * scan.
     */
    override fun onPermissionAllow(allowed: Boolean) {
        onPermissionGranted(allowed)
    }

    /** The app's permission dialog: Allow asks the system again (or opens the settings). */
    private fun showPermissionDialog() {
        // When the system would still show its prompt, it is asked again. When
        // shouldShowStorageRationale returns false, the app's settings screen is opened instead.
        permissionDialog.showAfter { allow ->
            if (allow) {
                if (permissionHelper.shouldShowStorageRationale(this)) requestPermissions()
                else permissionHelper.openAppSettings(1234)
            }
        }
    }

    /**
     * Passes this activity both as the host of the request and as the callback that receives the
     * result.
     */
    private fun requestPermissions() {
        permissionHelper.requestStoragePermissions(this, this)
    }

    /**
     * Album, artist and folder details refuse an empty song list with a toast. openPlaylist has no
     * such check and opens empty playlists as well.
     */
    fun showAlbumDetails(albumModel: AlbumModel) {
        if (albumModel.songs.isEmpty()) {
            binding.toastView.show(R.string.tv_playlist_null_empty)
            return
        }
        showDetail(albumModel)
    }

    fun showArtistDetails(artistModel: ArtistModel) {
        if (artistModel.songs.isEmpty()) {
            binding.toastView.show(R.string.tv_playlist_null_empty)
            return
        }
        showDetail(artistModel)
    }

    fun showFolderDetails(folderModel: FolderModel) {
        if (folderModel.songs.isEmpty()) {
            binding.toastView.show(R.string.tv_playlist_null_empty)
            return
        }
        showDetail(folderModel)
    }

    fun openPlaylist(playListModel: PlayListModel) {
        Analytics.getInstance().logEvent(" PlaylistN_Show")
        showDetail(playListModel)
    }

    /**
     * Locks the drawer closed while the detail is up, and onMainViewBack unlocks it. The home
     * layout is hidden, and the model is handed to bindModel untyped, together with this activity.
     */
    private fun showDetail(model: Any) {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.csLayoutHome.hideGone()
        binding.detailsView.makeVisibleOpaque()
        binding.detailsView.bindModel(model, this)
    }

    /**
     * Sort popup of the songs tab: A-Z, Z-A, date added, size. The choice is stored under "sort"
     * and the song list is re-sorted. A sort type locked by the remote config opens the paywall
     * instead, unless something was purchased.
     */
    fun showSortPopup(anchor: View) {
        // Popup with focusable set to true, so a touch outside or back dismisses it. The layout is
        // inflated without a parent.
        val popupBinding = DataBindingUtil.inflate<PopupSortBinding>(layoutInflater, LayoutIds.popup_sort, null, false)
        val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The lock config is re-read on every opening, unlike the lazy configs above.
        val lockConfig = readConfig("locked_sort_date_config", LockedSortDateConfig())
        // lockedType is null when locking is off or any purchase exists. In that case no row
        // matches it and no lock icon shows.
        val lockedType = if (lockConfig.enable == true && !BillingPreferences.hasAnyPurchase(this)) lockConfig.getLockedSortType().value else null
        // Falls back to A–Z when no sort has been stored.
        val current = KeyValueStore.getInstance().getInt("sort", SortOrder.AZ.value)
        // Each row pairs its layout, its check mark and its lock icon with the sort value it
        // stands for.
        val rows = listOf(
            Triple(popupBinding.layout1, popupBinding.icon3, popupBinding.icon7) to SortOrder.AZ.value,
            Triple(popupBinding.layout4, popupBinding.icon6, popupBinding.icon10) to SortOrder.ZA.value,
            Triple(popupBinding.layout2, popupBinding.icon4, popupBinding.icon8) to SortOrder.DATE_ADD.value,
            Triple(popupBinding.layout3, popupBinding.icon5, popupBinding.icon9) to SortOrder.SIZE.value,
        )
        for ((views, type) in rows) {
            val (row, done, locked) = views
            if (type == current) done.makeVisibleOpaque() else done.hideGone()
            if (type == lockedType) locked.makeVisibleOpaque() else locked.hideGone()
            // The popup is dismissed before either outcome. A locked choice opens the paywall and
            // leaves the stored sort unchanged.
            row.setDebouncedClickListener {
                popup.dismiss()
                if (type == lockedType) {
                    PaywallLauncher.showPaywall(
                        this, lockConfig.enableShowInterAdActionBack == true, lockConfig.purchaseUI,
                        purchaseLocation = com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation.LockedSortDate,
                        purchaseConfig = lockConfig.purchaseConfig
                    )
                    return@setDebouncedClickListener
                }
                Analytics.getInstance().logEvent("SongScr_Sort_Clicked", "sort_type", type)
                // The choice is stored and set on the view model before the re-sort starts.
                KeyValueStore.getInstance().putInt("sort", type)
                mainViewModel.sortOrder = type
                // Sorts a copy of the current song list on the IO dispatcher. postValue hands the
                // result to the main thread for the observers of songs.
                lifecycleScope.launch(Dispatchers.IO) {
                    mainViewModel.songs.postValue(dataStore.sort(dataStore.getSongs().toList(), type))
                }
            }
        }
        popup.showAsDropDown(anchor)
    }

    /**
     * Uses the playlist crop flow. The cropped file's path goes to the caller unchanged, and a
     * failure shows a toast only while the activity is alive.
     */
    override fun pickImage(onPicked: (String) -> Unit) {
        launchPlaylistCrop(object : CropCallback {
            override fun onCropSuccess(path: String) = onPicked(path)
            override fun onCropError(e: Exception) {
                if (isAlive()) binding.toastView.show(R.string.tv_error)
            }
        })
    }

    /**
     * Uses the song crop flow. The cropped path is stored as the song's thumbnail even if the
     * activity is gone, but the views are refreshed only while it is alive.
     */
    override fun openCoverPicker(song: SongModel) {
        launchSongCrop(object : CropCallback {
            override fun onCropSuccess(path: String) {
                PlaylistThumbs.saveSongThumbnail(song, path)
                if (isAlive()) {
                    binding.bottomPlayerView.refreshSongIfCurrent(song)
                    // The rows read the cover stored under the song's id; their lists' diff sees no change, so they are redrawn.
                    listOf(songsFragment.binding?.recyclerView?.adapter, binding.detailsView.adapter).forEach { it?.notifyDataSetChanged() }
                }
            }

            override fun onCropError(e: Exception) {
                if (isAlive()) binding.toastView.show(R.string.tv_error)
            }
        })
    }

    /**
     * The scan screen's result returns through the callback that registerLaunchers attached to
     * scanLauncher.
     */
    fun openScanScreen() {
        scanLauncher?.launch(Intent(this, ScanActivity::class.java))
    }

    /**
     * The enabled state changes only while no refresh is running, so an active spinner is never
     * cut off. Before the data store is complete, the request is overridden:
     * setRefreshEnabled(true) during loading still leaves refresh disabled.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        if (!isAlive()) return
        if (dataStore.isComplete()) {
            if (!binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isEnabled = enabled
            }
        } else if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * Detaches banners, listeners and callbacks as soon as finishing starts, before the base class
     * finishes.
     */
    override fun finish() {
        removeAllBands()
        super.finish()
    }

    /**
     * Returns at once when the activity is not alive, in which case nothing is detached.
     */
    fun removeAllBands() {
        if (!isActivityAlive()) return
        binding.frameBannerAds.removeAllViews()
        adListener?.release()
        listenerManager.removeListener(this)
        // The handler is touched only if its lazy was already created, so clean-up never builds
        // one just to clear it. A null token drops every pending post and message.
        if (mainHandlerLazy.isInitialized()) mainHandler.removeCallbacksAndMessages(null)
        adManager.clearCallback()
        permissionHelper.clearCallback()
    }

    /**
     * With an empty queue, the bottom player and timer are reset: the countdown text is hidden,
     * the option set to off and the timer stopped. With a non-empty queue that is not in a playing
     * state, only the bottom player is hidden. The error toast shows in every case while the
     * activity is alive.
     */
    override fun onPlaybackError(exception: Exception) {
        if (!isAlive()) return
        if (musicPlayer.queue.isEmpty()) {
            binding.bottomPlayerView.hideGone()
            onSleepTimerChanged(null)
            sleepTimeState.setState(-1)
            musicPlayer.stopSleepTimer()
        } else if (!musicPlayer.isInPlayingState()) {
            binding.bottomPlayerView.hideGone()
        }
        // An empty library also drops the browser and service.
        if (dataStore.getSongs().isEmpty()) {
            mediaBrowser.disconnect()
            stopService(Intent(this, MusicService::class.java))
            refreshCounts()
        }
        binding.toastView.show(R.string.tv_error_player)
    }

    /**
     * Back closes the drawer, then the song list, then the detail view, then returns to the first
     * page. Only on the first page does it finish.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (binding.songListView.isVisible()) {
            binding.songListView.closeView()
        } else if (binding.detailsView.isVisible()) {
            binding.detailsView.navigateBack()
        } else if (binding.viewPager.currentItem != 0) binding.viewPager.currentItem =
            0 else super.onBackPressed()
    }

    /**
     * Handles the back callback from DetailView and SongListView.
     * @param view the view that was closed
     */
    override fun onMainViewBack(view: View) {
        // Undoes the drawer lock set by showDetail. This runs for both view types.
        this.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        if (view is DetailView) {
            // A cover changed in the detail is stored aside from the rows' models: the playlists tab rebinds its rows.
            playlistsFragment.refreshAdapter()
            // The detail adapter is cleared and the song list is hidden as well, so leaving the
            // detail always lands on the home layout.
            binding.detailsView.clearAdapter()
            binding.detailsView.hideGone()
            binding.csLayoutHome.makeVisibleOpaque()
            binding.songListView.hideGone()
        } else if (view is SongListView) {
            // The song list's adapter is released here and set up again by showQueue on the next
            // opening. The bottom player returns only if a current song exists.
            binding.songListView.releaseAdapter()
            binding.songListView.hideGone()
            binding.csLayoutHome.makeVisibleOpaque()
            if (musicPlayer.currentSong != null) binding.bottomPlayerView.makeVisibleOpaque()
        }
    }


    /**
     * Plays the song of a VIEW intent delivered to the running activity.
     * @param intent
     */
    override fun onNewIntent(intent: Intent) {
        // setIntent replaces the stored intent, so a later onPermissionGranted reads this VIEW
        // data rather than the launch intent.
        super.onNewIntent(intent)
        setIntent(intent)
        // Intents without data are ignored. A data intent with any other action is stored but not
        // played.
        if (intent.data == null) return
        if (intent.action == Intent.ACTION_VIEW) {
            // The library is rescanned first, so that intentPlayer matches the opened file against
            // the fresh song list.
            mainViewModel.startScan {
                if (isAlive()) {
                    if (dataStore.getSongs().isEmpty()) {
                        mediaBrowser.disconnect()
                        stopService(Intent(this, MusicService::class.java))
                        binding.bottomPlayerView.hideGone()
                    }
                    intentPlayer(intent.data!!)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The helper sees the result before the superclass does.
        permissionHelper.onRequestPermissionsResult(this, requestCode)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The banner frame is hidden on every resume once any purchase exists, so a purchase made on
     * another screen takes effect on return.
     */
    override fun onResume() {
        if (BillingPreferences.hasAnyPurchase(this)) {
            binding.frameBannerAds.hideGone()
        }
        // The ad callback is set before super.onResume and before the app-open eligibility check
        // that may show an ad. The rating check receives the current tab index.
        adManager.setCallback(this)
        super.onResume()
        showAppOpenAdIfEligible()
        checkRateOnMain(binding.viewPager.currentItem, true)
        showPlayerBackPaywall()
    }

    /**
     * Hides the home layout, bottom player and detail view, then shows the song list. Its adapter
     * is set up on every opening and released in onMainViewBack.
     */
    override fun showQueue() {
        binding.csLayoutHome.hideGone()
        binding.bottomPlayerView.hideGone()
        binding.detailsView.hideGone()
        binding.songListView.makeVisibleOpaque()
        binding.songListView.setupAdapter(this)
        binding.songListView.onShown()
    }

    /** Reloads the library, e.g. after a scan; same path as a granted permission. */
    fun onPermissionGrantedCallback() {
        onPermissionGranted(false)
    }

    /**
     * Every path ends in a scan. Only a user's allow (fromUser true) logs the analytics event, and
     * any explanation dialog still showing is dismissed first.
     */
    fun onPermissionGranted(fromUser: Boolean) {
        if (fromUser) {
            Analytics.getInstance().logEvent("PercheckScr_BtAllow_Clicked")
        }
        if (permissionDialog.isShowing) permissionDialog.dismissSafely()
        mainViewModel.startScan {
            if (isAlive()) {
                // setRefreshEnabled(true) still leaves pull-to-refresh off if the data store is
                // not yet complete.
                refreshCounts()
                setRefreshEnabled(true)
                if (dataStore.getSongs().isEmpty()) {
                    mediaBrowser.disconnect()
                    stopService(Intent(this, MusicService::class.java))
                    refreshCounts()
                    binding.bottomPlayerView.hideGone()
                }
                // A VIEW launch intent takes priority over restoring the last song. The last song
                // is restored only when no current song exists.
                if (intent.data != null && intent.action == Intent.ACTION_VIEW) {
                    intentPlayer(intent.data!!)
                } else if (musicPlayer.currentSong == null) {
                    val songCacheID = KeyValueStore.getInstance()
                        .getLong("song_cache_id", -1L)
                    val songCacheDuration = KeyValueStore.getInstance()
                        .getLong("song_duration_curent_cache", 0L)
                    val songs = dataStore.getSongs()
                    val indexOf = songs.indexOfFirst { it.id == songCacheID }
                    if (songCacheID != -1L && indexOf != -1) {
                        val songMeasure = songs[indexOf]
                        // A cached song whose file is no longer on disk is not restored. The
                        // bottom player is hidden instead.
                        val isEsy = File(songMeasure.path).exists()
                        if (isEsy) {
                            binding.bottomPlayerView.makeVisibleOpaque()
                            binding.bottomPlayerView.bindSong(songMeasure)
                            binding.bottomPlayerView.updateProgress(songCacheDuration, songMeasure.duration)
                            musicPlayer.setPlaylist(songs.toMutableList(), indexOf)
                        } else binding.bottomPlayerView.hideGone()
                    } else if (musicPlayer.currentSong == null) {
                        binding.bottomPlayerView.hideGone()
                    }
                }
            }
        }
    }

    /**
     * Does nothing without storage permission. After a fixed 500 ms wait on the IO dispatcher, the
     * repository resolves the URI.
     */
    private fun intentPlayer(uri: Uri) {
        if (!permissionHelper.hasStoragePermission()) return
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            songRepository.getSongFromURI(uri) { song ->
                if (isAlive()) {
                    loadingDialog.dismiss()
                    if (song == null) {
                        binding.toastView.show(R.string.tv_error)
                    } else {
                        val songs = dataStore.getSongs()
                        // indexOf depends on SongModel equality. A match plays within the whole
                        // library at that index, and no match plays the resolved song as a
                        // one-song list.
                        val indexOf = songs.indexOf(song)
                        if (indexOf != -1) {
                            musicPlayer.setPlaylist(songs.toMutableList(), indexOf)
                            musicPlayer.playSong(songs[indexOf], true, null)
                        } else {
                            musicPlayer.playSongList(listOf(song), true, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Progress updates reach only the bottom player, and only while the activity is alive.
     */
    override fun onProgressChanged(position: Long, duration: Long, isPlaying: Boolean) {
        if (!isAlive()) return
        binding.bottomPlayerView.updateProgress(position, duration)
    }

    /**
     * Hides the three loading spinners and writes plain list sizes. For example, 120 songs in 15
     * albums by 9 artists shows 120, 15 and 9.
     */
    fun refreshCounts() {
        songsProgressBar?.hideGone()
        albumsProgressBar?.hideGone()
        artistsProgressBar?.hideGone()
        songCountView?.text = dataStore.getSongs().size.toString()
        albumCountView?.text = dataStore.getAlbums().size.toString()
        artistCountView?.text = dataStore.getArtists().size.toString()
    }
}
