package com.obrinex.musicplayer.audioplayer.music.screens.main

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
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.service.MusicService
import com.obrinex.musicplayer.audioplayer.music.ui.equalizer.EqualizerActivity
import com.obrinex.musicplayer.audioplayer.music.ui.feedback.FeedbackActivity
import com.obrinex.musicplayer.audioplayer.music.ui.iap.IapActivity
import com.obrinex.musicplayer.audioplayer.music.ui.moreApp.MoreAppsActivity
import com.obrinex.musicplayer.audioplayer.music.ui.musicplayer.MusicPlayActivity
import com.obrinex.musicplayer.audioplayer.music.ui.scan.ScanActivity
import com.obrinex.musicplayer.audioplayer.music.ui.search.SearchActivity
import com.obrinex.musicplayer.audioplayer.music.ui.theme.ThemeActivity
import com.obrinex.musicplayer.audioplayer.music.views.details.DetailView
import com.obrinex.musicplayer.audioplayer.music.views.songlist.SongListView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.navigation.NavigationView
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityMainBinding
import unnamed.AdHelper
import unnamed.AlbumModel
import unnamed.ApplicationContext
import unnamed.ArtistModel
import unnamed.AudioRepository
import unnamed.BtnBackPressListener
import unnamed.CustomTimerDialog
import unnamed.DetailSelection
import unnamed.EventTracker
import unnamed.FolderModel
import unnamed.IOnBackPressed
import unnamed.MainViewModel
import unnamed.MediaSessionHolder
import unnamed.PermissionDialog
import unnamed.PermissionManager
import unnamed.PlayListModel
import unnamed.PlaybackCallback
import unnamed.PlayerEvents
import unnamed.PlayerHelper
import unnamed.PlaylistSheet
import unnamed.Prefs
import unnamed.QueueManager
import unnamed.RateDialog
import unnamed.SleepTimerStore
import unnamed.SongModel
import unnamed.SongUpdater
import unnamed.ThemeManager
import unnamed.animateOpen
import unnamed.animateReturn
import unnamed.bindAudioFocus
import unnamed.bindNotification
import unnamed.bindPlaybackControls
import unnamed.bindVolumeStream
import unnamed.createConnectionCallback
import unnamed.f8
import unnamed.getVersionName
import unnamed.gone
import unnamed.isAlive
import unnamed.isPremium
import unnamed.isVisible
import unnamed.loadBackgroundGif
import unnamed.on
import unnamed.onSafeClick
import unnamed.openFanPage
import unnamed.openPolicy
import unnamed.refreshLayout
import unnamed.startServiceOf
import unnamed.stopServiceOf
import unnamed.toast
import unnamed.visible
import unnamed.wn2
import unnamed.x20

/**
 * Main screen. Hosts the home pages, the detail and song-list overlays, the bottom player and the
 * drawer, and receives playback, permission, ad and back callbacks for them.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), BtnBackPressListener,
    PlaybackCallback, PermissionManager.ILoadSongView, NavigationView.OnNavigationItemSelectedListener,
    IOnBackPressed {

    val mainViewModel: MainViewModel by viewModel()
    val appOpenManager: AppOpenManager by inject()
    val adHelper: AdHelper by inject()
    val playerHelper: PlayerHelper by inject()
    val audioRepository: AudioRepository by inject()
    val songUpdater: SongUpdater by inject()
    val queueManager: QueueManager by inject()
    val permissionManager: PermissionManager by inject()
    val permissionDialog: PermissionDialog by inject()
    val playlistSheet: PlaylistSheet by inject()
    val themeManager: ThemeManager by inject()
    var isReloading = false
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
    var songLoadingBar: ProgressBar? = null
    var artistLoadingBar: ProgressBar? = null
    var folderLoadingBar: ProgressBar? = null
    var songCountView: AppCompatTextView? = null
    var albumCountView: AppCompatTextView? = null
    var playlistCountView: AppCompatTextView? = null

    var scanLauncher: ActivityResultLauncher<Intent>? = null
    var playlistLauncher: ActivityResultLauncher<Intent>? =
        null
    var themeLauncher: ActivityResultLauncher<Intent>? =
        null
    /**
     * Created on first use. Connected at the end of setupData, and disconnected in onCleanUp and
     * whenever a reload leaves the library empty.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy {
        MediaBrowserCompat(this, ComponentName(this, MusicService::class.java), createConnectionCallback(), null)
    }
    override fun setupData() {
        EventTracker.getInstance().logEvent("MainScr_Show")
        EventTracker.getInstance().logEvent("NMainScr_Show")
        viewBinding.setViewModel(mainViewModel)
        bindPlaybackControls()
        bindNotification()
        bindVolumeStream()
        bindAudioFocus()
        get<PlayerEvents>().register(this)
        viewBinding.bottomPlayerView.setup(settingsManager, playbackRepository)
        viewBinding.bottomPlayerView.setListener(this)
        viewBinding.detailsView.setup(settingsManager, playbackRepository)
        viewBinding.detailsView.setDetailListener(this)
        viewBinding.detailsView.setListener(this)
        viewBinding.songListView.setup(settingsManager, playbackRepository)
        viewBinding.songListView.setListener(this)
        viewBinding.navigationView.setNavigationItemSelectedListener(this)
        viewBinding.tvVersion.text = getVersionName { }
        viewBinding.bottomPlayerView.onSafeClick {
            EventTracker.getInstance().logEvent("ListmusicScr_BtNoti_Clicked")
            MusicPlayActivity.pushAnim(this@MainActivity)
        }
        viewBinding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh does nothing until the song loader is ready. setRefreshEnabled keeps
            // the gesture disabled until then.
            if (!songLoader.isReady()) return@setOnRefreshListener
            mainViewModel.loadData {
                if (!isAlive()) return@loadData
                // After a reload with no songs, the media session, browser connection and service
                // are torn down and the bottom player is hidden. This stops controls from pointing
                // at songs that no longer exist.
                if (playbackRepository.songs.isEmpty()) {
                    MediaSessionHolder.getInstance().clearMediaSession()
                    mediaBrowser.disconnect()
                    stopServiceOf(MusicService::class.java)
                    viewBinding.bottomPlayerView.gone()
                }
                EventTracker.getInstance().logEvent("MainScr_Reload")
                viewBinding.swipeRefresh.isRefreshing = false
                refreshCounts()
                queueManager.reload()
            }
        }
        viewBinding.btNavigation.onSafeClick {
            EventTracker.getInstance().logEvent("NMainScr_BtMenu_Clicked")
            viewBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        viewBinding.btSearch.onSafeClick {
            if (playbackRepository.songs.isEmpty()) {
                viewBinding.toastView.show(R.string.tv_list_song_empty)
            } else {
                EventTracker.getInstance().logEvent("MainScr_BtSearch_Clicked")
                SearchActivity.pushAnimTop(this@MainActivity)
            }
        }
        viewBinding.btTheme.onSafeClick {
            EventTracker.getInstance().logEvent("NMainScr_BtThemesBG_Clicked")
            ThemeActivity.pushAnimTop(this@MainActivity, this@MainActivity.themeLauncher)
        }
        viewBinding.btVip.onSafeClick {
            EventTracker.getInstance().logEvent("MainScr_IconIAP_Click")
            IapActivity.pushAnim(this@MainActivity)
        }
        viewBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                EventTracker.getInstance().logEvent("MenuScr_Show")
            }

            override fun onDrawerClosed(drawerView: View) {
                EventTracker.getInstance().logEvent("MainScr_BtX_Clicked")
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // The sleep-timer value is both the stored option and the duration. -1 cancels the timer,
        // and 4 opens a custom dialog. Any other value is passed straight to startSleepTimer.
        playlistSheet.setOnTimeSelected { value ->
            when (value) {
                // -1 turns the sleep timer off
                -1 -> {
                    get<SleepTimerStore>().setOption(value)
                    settingsManager.cancelSleepTimer()
                }
                // 4 asks for a custom duration first
                4 -> CustomTimerDialog(this@MainActivity) { snooze ->
                    get<SleepTimerStore>().setOption(value)
                    settingsManager.startSleepTimer(snooze)
                }.showDialog()
                else -> {
                    get<SleepTimerStore>().setOption(value)
                    settingsManager.startSleepTimer(value)
                }
            }
            // The sheet is dismissed right away, even while the custom dialog is still open.
            playlistSheet.dismissDialog()
        }
        if (permissionManager.isGranted()) {
            // false marks this as an already-held permission, so the allow-click event is not
            // logged.
            onPermissionGranted(false)
        } else {
            requestPermissions()
        }
        viewBinding.imgBottomNavigation.loadBackgroundGif(R.drawable.bg_sound)
        // Posted so the drawer has been laid out before its width is changed.
        viewBinding.navigationView.post { adjustDrawerWidth(this@MainActivity) }
        val header = viewBinding.navigationView.getHeaderView(0)
        val ivDefaultLogo = header.findViewById<AppCompatImageView>(R.id.ivLogo)
        Glide.with(ApplicationContext.applicationContext)
            .load(R.drawable.ic_main_menu_icon)
            .into(ivDefaultLogo)
        val ivLogo = header.findViewById<AppCompatImageView>(R.id.iv_logo)
        Glide.with(ApplicationContext.applicationContext)
            .load(R.drawable.ic_logo_music_player)
            .into(ivLogo)
        wn2.h(viewBinding.btTheme).e(1000)
            .q(1f, 1.15f, 0.95f, 1.05f, 1f)
            .r(1f, 0.9f, 1.15f, 0.95f, 1f)
            .i(OvershootInterpolator()).o(2)
            .n(ValueAnimator.INFINITE)
            .t()
        // Connected last, after the playback listeners and views above are set up.
        mediaBrowser.connect()
    }
    override val shouldUseLightStatusBar: Boolean
        get() = true

    /**
     * Sizes the drawer to 80% of the screen width. The sleep-timer row is that width minus one
     * menu icon. For example, a 1080 px screen gives a 864 px drawer, and with a 72 px icon the
     * row is 792 px.
     */
    private fun adjustDrawerWidth(thisActivity: MainActivity) {
        // The posted call can run after the activity is gone.
        if (!thisActivity.isAlive()) return
        val screenWidth = thisActivity.resources.displayMetrics.widthPixels
        val newWidth = screenWidth * 0.8f
        val layoutParams = viewBinding.navigationView.layoutParams
        layoutParams.width = newWidth.toInt()
        val iconSize = thisActivity.resources.getDimensionPixelSize(R.dimen.menu_icon_size)
        val reduceValue = iconSize
        val finalWidth = newWidth - reduceValue
        val menu = viewBinding.navigationView.menu
        val item = menu.findItem(R.id.sleepTimer)
        val actionView = item.actionView
        val params = actionView.layoutParams
        val finalWidthLp = finalWidth.toInt()
        params.width = finalWidthLp
    }

    override fun onDataChanged() {
        if (isAlive()) {
            refreshCounts()
        }
    }

    /**
     * Playback keeps running in the service only if a song is playing and the library is
     * non-empty. Otherwise the timer option is reset to off and the service and player are
     * released. The browser is disconnected in both cases.
     */
    override fun onCleanUp() {
        removeAllBands()
        if (settingsManager.isPlaying() && playbackRepository.songs.isNotEmpty()) {
            startServiceOf(MusicService::class.java)
        } else {
            get<SleepTimerStore>().setOption(-1)
            get<PlayerEvents>().reset()
            stopServiceOf(MusicService::class.java)
            settingsManager.release()
        }
        mediaBrowser.disconnect()
    }

    @SuppressLint("RtlHardcoded")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.equalizer -> {
                EventTracker.getInstance().logEvent("MainScr_BtEqualizer_Clicked")
                EqualizerActivity.pushAnimLeft(this)
            }
            // The 250 ms delay lets closeDrawer below start before the next screen opens.
            R.id.scan -> lifecycleScope.launch(x20.c()) {
                delay(250)
                EventTracker.getInstance().logEvent("MainScr_BtScan_Clicked")
                scanLauncher?.launch(Intent(this@MainActivity, ScanActivity::class.java))
            }
            R.id.skillTheme -> {
                EventTracker.getInstance().logEvent("MainScr_BtThemes_Clicked")
                lifecycleScope.launch(x20.c()) {
                    delay(250)
                    ThemeActivity.pushAnimTop(this@MainActivity, this@MainActivity.themeLauncher)
                }
            }
            R.id.moreApp -> MoreAppsActivity.pushAnimRight(this)
            R.id.removeAds -> {
                EventTracker.getInstance().logEvent("MainScr_BtRemoveAds_Clicked")
                IapActivity.pushAnim(this@MainActivity)
            }
            R.id.policy -> {
                EventTracker.getInstance().logEvent("MainScr_BtPolicy_Clicked")
                this@MainActivity.openPolicy()
            }
            R.id.fanpage -> {
                EventTracker.getInstance().logEvent("MainScr_BtFanPage_Clicked")
                this@MainActivity.openFanPage()
            }
            R.id.feedback -> {
                EventTracker.getInstance().logEvent("MainScr_BtFB_Clicked")
                startActivity(Intent(this@MainActivity, FeedbackActivity::class.java))
            }
            R.id.rate -> {
                EventTracker.getInstance().logEvent("MainScr_BtFB_Clicked")
                RateDialog(this).showDialog()
            }
            R.id.sleepTimer -> {
                EventTracker.getInstance().logEvent("MainScr_BtSleepTime_Clicked")
                playlistSheet.showDialog()
            }
        }
        viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
        // Returning false keeps the tapped item from being shown as selected.
        return false
    }

    override fun onSongChanged(oldSong: SongModel?, songModelNew: SongModel, sIcon: Any?) {
        if (!isAlive()) return
        // The song list covers the bottom player, so the player is revealed only when the list is
        // not showing. onMainViewBack shows it again when the list closes.
        if (!viewBinding.songListView.isVisible()) {
            viewBinding.bottomPlayerView.visible()
        }
        viewBinding.bottomPlayerView.setSong(songModelNew)
    }

    override fun onPlayStateChanged(isPlaying: Boolean) {
        if (!isAlive()) return
        if (!viewBinding.songListView.isVisible()) {
            viewBinding.bottomPlayerView.visible()
        }
        viewBinding.bottomPlayerView.updatePlayState()
    }

    override fun onSleepTimerStarted() {
        if (!isAlive()) return
        viewBinding.drawerLayout.refreshLayout()
        viewBinding.navigationView.menu.findItem(R.id.sleepTimer).actionView
            .findViewById<AppCompatTextView>(R.id.tv_time).visible()
    }

    override fun onSleepTimerTick(time: String) {
        if (!isAlive()) return
        viewBinding.navigationView.menu.findItem(R.id.sleepTimer).actionView
            .findViewById<AppCompatTextView>(R.id.tv_time).visible()
        viewBinding.navigationView.menu.findItem(R.id.sleepTimer).actionView
            .findViewById<AppCompatTextView>(R.id.tv_time).text = time
    }

    override fun onAdReady(appOpenAd: AppOpenAd, appOpenManager: AppOpenManager) {
        if (isAlive()) {
            showAdOverlay()
            appOpenAd.show(this)
        }
    }

    override fun onAdClosed() {
        if (isAlive()) {
            hideAdOverlay()
        }
    }

    override fun onAdLoading() {
        if (isAlive()) {
            showAdOverlay()
        }
    }

    override fun onPermissionDenied() {
        if (!isAlive()) return
        EventTracker.getInstance().logEvent("PercheckScr_BtDenied_Clicked")
        toast(R.string.tv_permission_denied)
        permissionDialog.showDialog { requestPermissions() }
    }

    override fun onAskAgain() {
        if (!isAlive()) return
        EventTracker.getInstance().logEvent("PercheckScr_BtAskagain_Clicked")
        // If the explanation dialog is already up, the system prompt is requested again with code
        // 1234. Otherwise the dialog is shown first.
        if (permissionDialog.isShowing) {
            permissionManager.request(1234)
        } else {
            permissionDialog.showDialog { requestPermissions() }
        }
    }

    private fun requestPermissions() {
        permissionManager.check(this, this)
    }

    fun showAlbumDetail(albumModel: AlbumModel) {
        if (albumModel.songs.isEmpty()) {
            viewBinding.toastView.show(R.string.tv_playlist_null_empty)
            return
        }
        // The drawer stays locked while a detail view is open. onMainViewBack unlocks it.
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewBinding.csLayoutHome.gone()
        viewBinding.detailsView.visible()
        viewBinding.detailsView.animateOpen()
        viewBinding.detailsView.show(albumModel, this)
    }

    fun showArtistDetail(artistModel: ArtistModel) {
        if (artistModel.songs.isEmpty()) {
            viewBinding.toastView.show(R.string.tv_playlist_null_empty)
            return
        }
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewBinding.csLayoutHome.gone()
        viewBinding.detailsView.visible()
        viewBinding.detailsView.animateOpen()
        viewBinding.detailsView.show(artistModel, this)
    }

    fun showFolderDetail(folderModel: FolderModel) {
        if (folderModel.songs.isEmpty()) {
            viewBinding.toastView.show(R.string.tv_playlist_null_empty)
            return
        }
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewBinding.csLayoutHome.gone()
        viewBinding.detailsView.visible()
        viewBinding.detailsView.animateOpen()
        viewBinding.detailsView.show(folderModel, this)
    }

    fun showPlaylistDetail(playListModel: PlayListModel) {
        if (playListModel.songs.isEmpty()) {
            viewBinding.toastView.show(R.string.tv_playlist_null_empty)
            return
        }
        EventTracker.getInstance().logEvent(" PlaylistN_Show")
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewBinding.csLayoutHome.gone()
        viewBinding.detailsView.visible()
        viewBinding.detailsView.animateOpen()
        viewBinding.detailsView.show(playListModel, this)
    }

    fun openScan() {
        scanLauncher?.launch(Intent(this, ScanActivity::class.java))
    }

    /**
     * Never changes the enabled state in the middle of a refresh, which would cut the spinner off.
     * Before the loader is ready, refresh is forced off whatever is passed in.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        if (!isAlive()) return
        if (songLoader.isReady()) {
            if (!viewBinding.swipeRefresh.isRefreshing) {
                viewBinding.swipeRefresh.isEnabled = enabled
            }
        } else if (!viewBinding.swipeRefresh.isRefreshing) {
            viewBinding.swipeRefresh.isEnabled = false
        }
    }

    override fun finish() {
        removeAllBands()
        super.finish()
    }

    /**
     * Called from both finish() and onCleanUp(), so each step here may run more than once.
     */
    fun removeAllBands() {
        viewBinding.frameBannerAds2.removeAllViews()
        get<PlayerEvents>().unregister(this)
        // Checked first so that clearing callbacks does not create the lazy handler.
        if (mainHandlerLazy.isInitialized()) mainHandler.removeCallbacksAndMessages(null)
        appOpenManager.release()
        permissionManager.release()
    }

    override fun onPlayerError(e: Exception) {
        if (!isAlive()) return

        viewBinding.bottomPlayerView.reset()
        // An empty queue means nothing is left to play. The player and timer label are hidden and
        // the timer is cancelled. With a queue left, the player is hidden only if playback has
        // stopped.
        if (settingsManager.getQueue().isEmpty()) {
            viewBinding.bottomPlayerView.gone()
            viewBinding.navigationView.menu.findItem(R.id.sleepTimer).actionView.findViewById<AppCompatTextView>(
                R.id.tv_time
            ).gone()
            get<SleepTimerStore>().setOption(-1)
            settingsManager.cancelSleepTimer()
        } else if (settingsManager.isStopped()) {
            viewBinding.bottomPlayerView.gone()
        }
        // An empty library also drops the media session, browser and service.
        if (playbackRepository.songs.isEmpty()) {
            MediaSessionHolder.getInstance().clearMediaSession()
            mediaBrowser.disconnect()
            refreshCounts()
            stopServiceOf(MusicService::class.java)
            refreshCounts()
        }
        viewBinding.toastView.show(R.string.tv_error_player)
    }

    override fun onSleepTimerFinished() {
        if (!isAlive()) return
        viewBinding.drawerLayout.refreshLayout()
        viewBinding.navigationView.menu.findItem(R.id.sleepTimer).actionView.findViewById<AppCompatTextView>(
            R.id.tv_time
        ).gone()
    }

    /**
     * Back closes the song list first, then the detail view, then returns to the first page. Only
     * on the first page does it finish.
     */
    override fun onBackPressed() {
        if (viewBinding.songListView.isVisible()) {
            viewBinding.songListView.back()
        } else if (viewBinding.detailsView.isVisible()) {
            viewBinding.detailsView.back()
        } else if (viewBinding.viewPager.currentItem != 0) viewBinding.viewPager.currentItem =
            0 else finish()
    }

    /**
     * Handles the back callback from DetailView and SongListView.
     * @param view the view that was closed
     */
    override fun onMainViewBack(view: View) {
        // Undoes the drawer lock set by the show*Detail methods. This runs for both view types.
        this.viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        if (view is DetailView) {
            viewBinding.detailsView.clear()
            // The shared detail selection is cleared along with the view.
            DetailSelection.clear()
            viewBinding.detailsView.gone()
            viewBinding.csLayoutHome.animateReturn()
            viewBinding.csLayoutHome.visible()
            viewBinding.songListView.gone()
        } else if (view is SongListView) {
            viewBinding.songListView.clear()
            viewBinding.songListView.gone()
            viewBinding.csLayoutHome.animateReturn()
            viewBinding.bottomPlayerView.animateReturn()
            viewBinding.csLayoutHome.visible()
            viewBinding.bottomPlayerView.visible()
        }
    }


    /**
     * Plays the song of a VIEW intent delivered to the running activity.
     * @param intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only VIEW intents that carry a URI are handled. The library is reloaded first so the URI
        // can be matched against it in intentPlayer.
        if (intent == null) return
        if (intent.data == null) return
        if (intent.action == Intent.ACTION_VIEW) {
            mainViewModel.loadData {
                if (isAlive()) {
                    if (playbackRepository.songs.isEmpty()) {
                        MediaSessionHolder.getInstance().clearMediaSession()
                        mediaBrowser.disconnect()
                        stopServiceOf(MusicService::class.java)
                        viewBinding.bottomPlayerView.gone()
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
        // The manager sees the result before the superclass does.
        permissionManager.handleResult(this, requestCode)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // Premium users never see the banner. The app-open manager is attached on every resume.
        if (isPremium()) {
            viewBinding.frameBannerAds2.gone()
        }
        appOpenManager.attach(this)
        super.onResume()
    }

    override fun onShowSongList() {
        viewBinding.csLayoutHome.gone()
        viewBinding.bottomPlayerView.gone()
        viewBinding.detailsView.gone()
        viewBinding.songListView.visible()
        viewBinding.songListView.animateOpen()
        viewBinding.songListView.show(this)
    }

    override fun onPermissionGranted(fromUser: Boolean) {
        if (fromUser) {
            EventTracker.getInstance().logEvent("PercheckScr_BtAllow_Clicked")
        }
        // Marked granted before loading, so the isGranted check in intentPlayer passes for the
        // launch intent below.
        permissionManager.markGranted()
        permissionDialog.dismissDialog()
        mainViewModel.startLoading()
        mainViewModel.loadData {
            if (isAlive()) {
                refreshCounts()
                setRefreshEnabled(true)
                if (playbackRepository.songs.isEmpty()) {
                    MediaSessionHolder.getInstance().clearMediaSession()
                    mediaBrowser.disconnect()
                    stopServiceOf(MusicService::class.java)
                    refreshCounts()
                    viewBinding.bottomPlayerView.gone()
                }
                // A VIEW launch intent takes priority over restoring the last song. The last song
                // is restored only when no current song exists or it is not prepared.
                if (intent.data != null && intent.action == Intent.ACTION_VIEW) {
                    intentPlayer(intent.data!!)
                } else if (settingsManager.getCurrentSong() == null || !settingsManager.isPrepared()) {
                    // -1 means no song was cached, and the saved position defaults to 0.
                    val songCacheID = Prefs.getInstance()
                        .getLong("song_cache_id", -1L)
                    val songCacheDuration = Prefs.getInstance()
                        .getLong("song_duration_curent_cache", 0L)
                    if (songCacheID != -1L) {
                        val t = SongModel(songCacheID)
                        // This finds an entry only if SongModel equality treats an instance built
                        // from the id alone as equal to the library copy.
                        val indexOf = playbackRepository.songs.indexOf(t)
                        if (indexOf != -1 && playbackRepository.songs.isNotEmpty()) {
                            val songMeasure = playbackRepository.songs[indexOf]
                            // The cached file may have been deleted since it was saved. In that
                            // case the bottom player is hidden and nothing is queued.
                            val isEsy = File(songMeasure.path).exists()
                            if (isEsy) {
                                songMeasure.state = 2
                                viewBinding.bottomPlayerView.visible()
                                viewBinding.bottomPlayerView.setSong(songMeasure)
                                // Shows the saved position against the song's full duration before
                                // the song is prepared.
                                viewBinding.bottomPlayerView.updateProgress(songCacheDuration, songMeasure.duration)
                                // The whole library becomes the queue, starting at the restored
                                // song.
                                settingsManager.setQueue(on.Q(playbackRepository.songs), indexOf)
                                settingsManager.prepare(songMeasure, true, false)
                            } else viewBinding.bottomPlayerView.gone()
                        }
                    }
                }
            }
        }
    }

    private fun intentPlayer(uri: Uri) {
        // Without storage permission the URI is ignored.
        if (!permissionManager.isGranted()) return
        loadingDialog.show()
        lifecycleScope.launch(x20.b()) {
            // A 500 ms pause comes before the song is loaded, with the loading dialog already
            // showing.
            delay(500)
            songLoader.loadSong(uri) { song ->
                if (isAlive()) {
                    loadingDialog.dismiss()
                    // A URI that gives no song only shows an error toast, and the queue is not
                    // changed.
                    if (song == null) {
                        viewBinding.toastView.show(R.string.tv_error)
                    } else {
                        val indexOf = playbackRepository.songs.indexOf(song)
                        val target: SongModel
                        // A song found in the library is played from the library copy, with the
                        // whole library as the queue. Any other song plays as a one-item queue.
                        if (indexOf != -1) {
                            target = playbackRepository.songs[indexOf]
                            settingsManager.setQueue(on.Q(playbackRepository.songs), indexOf)
                        } else {
                            settingsManager.setQueue(f8.v(arrayOf(song)), 0)
                            target = song
                        }
                        settingsManager.play(target, true)
                    }
                }
            }
        }
    }

    override fun onSongsLoaded(songs: List<SongModel>) {
        if (!isAlive()) return
        viewBinding.detailsView.updateSongs(songs)
    }

    override fun onProgressChanged(position: Long, duration: Long, fromUser: Boolean) {
        if (!isAlive()) return
        viewBinding.bottomPlayerView.updateProgress(position, duration)
    }

    private fun refreshCounts() {
        // The count views and bars are nullable, so each line does nothing until they are
        // assigned.
        songLoadingBar?.let { it.gone() }
        artistLoadingBar?.let { it.gone() }
        folderLoadingBar?.let { it.gone() }
        songCountView?.text = playbackRepository.songs.size.toString()
        albumCountView?.text = playbackRepository.albums.size.toString()
        playlistCountView?.text = playbackRepository.playlists.size.toString()
    }

    /**
     * Passes an edited song to every view and helper that caches song data.
     */
    override fun onSongUpdated(songModel: SongModel) {
        if (!isAlive()) return
        viewBinding.bottomPlayerView.updateSong(songModel)
        viewBinding.detailsView.updateSong(songModel)
        songUpdater.update()
        playerHelper.refresh()
        adHelper.refresh()
        queueManager.refresh()
    }
}
