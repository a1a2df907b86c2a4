/*
 * Runs the full-screen player. When playback settings are ready and a current song exists, it
 * seeds PlayerViewModel with that song and its progress, then inserts a theme-made fragment into
 * frameTheme after a short delay and registers with MusicListenerManager. Player callbacks
 * (progress, play state, song and list changes, errors) are passed to the view model and that
 * fragment, and button handlers drive musicPlayer or the fragment while logging analytics.
 * KeyValueStore counters track player opens and exits and gate one-time first-play tracking and
 * the review prompt. finish releases the fragment, unregisters the listener and reports whether
 * the caller should show the theme dialog.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ui.disableDoubleClick
import app.ui.getIntPref
import app.ui.lifecycleScopeIO
import app.ui.saveSongThumbnail
import app.music.listener.MusicListenerManager
import listener.PlayerListener
import actions.PlayerActions
import app.databinding.SongFrameBinding
import app.common.KeyValueStore
import common.PlaybackSettings
import adapter.BannerAdFragment
import adapter.ActivityUtilsKt.isActivityAlive
import app.music.repository.RoomManager
import viewmodel.PlayerViewModel
import menusong.DialogMenuSong
import sleeptimer.dialog.SleepTimerDialog
import sleeptimer.dialog.SleepTimerCustomDialog
import analytics.Analytics
import analytics.EventTracker as EventLogger
import prefs.PrefsHelper
import app.billing.hasAnyPurchase
import tracker.ScreenStateTracker
import theme.ThemeProvider
import nativead.NativeAdController
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.configs.RateConfig
import com.obrinex.musicplayer.audioplayer.music.model.MusicPlayAdsState
import com.obrinex.musicplayer.audioplayer.music.model.SleepTimeState
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.crop.CropActivity
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.StyleActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class MusicPlayActivity : BaseActivity<SongFrameBinding>(),
    PlayerListener, PlayerActions {

    //region Fields
    private var playerFragment: BannerAdFragment<*>? = null
    /**
     * The lazy read first happens inside onCreate's IO block, before the increment is stored, so
     * this keeps the pre-visit count; 0 means this is the first player visit.
     */
    private val openCount by lazy { readOpenCountPref() }
    private val sleepTimerController by lazy { get<SleepTimerDialog>() }
    private val playbackSettings by lazy { get<PlaybackSettings>() }
    val themeProvider by lazy { get<ThemeProvider>() }
    val dialogController by lazy { get<DialogMenuSong>() }
    val nativeAdController by lazy { get<NativeAdController>() }
    val playerController: PlayerViewModel by viewModel()
    val sharedViewModel: SharedPlayerViewModel by viewModels()
    val appOpenManager by lazy { get<AppOpenManager>() }
    /**
     * Gives the review-prompt delay used in onResume.
     */
    val rateConfig: RateConfig by lazy { loadRateConfig() }
    val bannerPipEnabled by lazy { readBannerPipFlag() }
    //endregion


    override fun onBeforeDestroy() {
        // Purchasers skip the ad cleanup entirely: the app-open manager is not released and no
        // banner load is requested.
        if (hasAnyPurchase(this)) return
        appOpenManager.release()
        playerFragment?.loadBanner()
    }

    override fun initViews() {
        // Nothing can be shown without ready settings or a current song, so the screen closes
        // through finish, which still runs its cleanup and counters.
        if (!playbackSettings.isReady() || musicPlayer.currentSong() == null) {
            finish()
            return
        }
        get<MusicPlayAdsState>().lockMusicPlayAppOpen = false
        Analytics.getInstance().logEvent("PlayScr_Show")
        // Must run before loadContent, which sets has_tracked_first_play to true; called
        // afterwards it would always see the flag set and never show the consent form.
        checkFirstPlay()

        loadContent()
        // This extra is only added by startWithLauncher on the first open from MainActivity;
        // isOpeningTheme makes the next onResume skip the rate check once.
        if (intent.getStringExtra("extra_player") == "value_show_theme_in_player") {
            isOpeningTheme = true
            StyleActivity.launch(this, themeLauncher, true)
        }
    }

    /**
     * Repeats the teardown done in finish, so listener removal and flag reset also happen when the
     * activity is destroyed without finish.
     */
    override fun onBeforeDestroyFull() {
        playerFragment?.releasePlayer()
        playerFragment = null
        get<MusicListenerManager>().unregister(this)
        get<MusicPlayAdsState>().lockMusicPlayAppOpen = false
        ScreenStateTracker.detach()
    }

    override fun getLayoutId(): Int {
        // The slide transition is applied as a side effect of supplying the layout id.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        return R.layout.activity_music_play
    }

    override fun shouldUseTransparentBars(): Boolean {
        return true
    }

    override fun onPositionChanged(position: Long, duration: Long, playing: Boolean) {
        if (!isActivityAlive(this)) return
        playerController.updateProgress(position, duration, playing)
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        if (!isActivityAlive(this)) return
        playerFragment?.updatePlayState()
    }

    override fun onSongUpdated(songModel: SongModel) {
        if (!isActivityAlive(this)) {
            return
        }
        // Updates are ignored until the view model holds a song, including the fragment refresh
        // below; assigning an equal song again re-notifies observers with the new instance.
        val currentSong = playerController.songLiveData.value ?: return
        if (currentSong == songModel) {
            playerController.songLiveData.value = songModel
        }
        playerFragment?.refreshSong(songModel)
    }

    override fun onSongsLoaded(songs: List<SongModel>) {
        if (!isActivityAlive(this)) return

        // An empty list is not forwarded, so the fragment keeps its previous songs; a mutable copy
        // is passed.
        if (songs.isNotEmpty()) {
            playerFragment?.setSongs(songs.toMutableList())
        }
    }

    override fun finish() {
        playerFragment?.releasePlayer()
        playerFragment = null
        get<MusicListenerManager>().unregister(this)
        get<MusicPlayAdsState>().lockMusicPlayAppOpen = false
        // On the very first player visit the caller is asked to show the theme dialog
        if (openCount == 0) {
            setResult(RESULT_OK, Intent("show_dialog_theme"))
        } else setResult(RESULT_OK)
        // Counts every exit from the player, including the early exit from initViews, e.g. a
        // stored 3 becomes 4.
        val countBackFromPlayer =
            KeyValueStore.getInstance().getInt("count_back_from_player", 0) + 1
        KeyValueStore.getInstance().putInt("count_back_from_player", countBackFromPlayer)
        super.finish()
    }


    /**
     * The form is shown only when there is no purchase, the consent flag is set and first play was
     * not yet tracked; the consent manager is reset first so the form can be shown again.
     */
    fun checkFirstPlay() {
        val hasTracked =
            KeyValueStore.getInstance().getBoolean("has_tracked_first_play", false)
        val isPurchase = hasAnyPurchase(this@MusicPlayActivity)
        val consent = PrefsHelper.getBoolean("is_consent_policy")
        if (!isPurchase && consent && !hasTracked) {
            consentManager.reset()
            consentManager.showConsentFormIfNeeded(this, false)
        }
    }

    override fun onError(e: Exception) {
        if (!isActivityAlive(this)) return
        playerFragment?.updatePlayState()
        // With a non-empty queue that still has a playable song the error is only shown as a
        // message; otherwise the screen closes.
        if (musicPlayer.queue().isNotEmpty() && !musicPlayer.hasNoPlayableSong()) {
            playerFragment?.showMessage(R.string.tv_error_player)
        } else finish()
    }

    override fun onBack(v: View) {
        if (!isActivityAlive(this)) return
        get<MusicListenerManager>().unregister(this)
        disableDoubleClick(v)
        Analytics.getInstance().logEvent("PlayScr_Back_Clicked")

        // Back from page 1 of the fragment also logs the lyrics event.
        if (playerFragment != null && playerFragment?.currentPage() == 1) {
            Analytics.getInstance().logEvent("PlayScr_Lyrics_Clicked")
        }
        closeScreen()
    }

    /**
     * Closes only when the fragment allows it; with no fragment or a false answer the press is
     * consumed, because super is never called.
     */
    override fun onBackPressed() {
        if (!isActivityAlive(this)) return
        if (playerFragment != null && playerFragment?.canGoBack() == true) {
            get<MusicListenerManager>().unregister(this)
            closeScreen()
        }
    }

    override fun onClickPlayOrPause(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        musicPlayer.togglePlayPause()
        // Checked after toggling, so it reflects the new state: 2 is posted when playback started,
        // 1 when paused, both delivered asynchronously by postValue.
        if (musicPlayer.isPlaying()) {
            playerController.playStateLiveData.postValue(2)
            Analytics.getInstance().logEvent("PlayScr_Play_Clicked")
        } else {
            playerController.playStateLiveData.postValue(1)
            Analytics.getInstance().logEvent("PlayScr_Pause_Clicked")
        }
    }

    override fun onClickRepeat(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        playerFragment?.toggleRepeat()
    }

    override fun onClickSkipToNext(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        Analytics.getInstance().logEvent("PlayScr_Next_Clicked")
        musicPlayer.playNext()
    }

    override fun onClickSkipToPrev(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        Analytics.getInstance().logEvent("PlayScr_Previous_Clicked")
        musicPlayer.playPrevious()
    }

    override fun onClickSongListShow(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        Analytics.getInstance().logEvent("PlayScr_Queue_Clicked")
        playerFragment?.showSongList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores openCount + 1, e.g. 0 becomes 1 on the first visit, which is the value
        // requestRateIfEligible looks for; openCount itself keeps the old value.
        lifecycleScopeIO {
            KeyValueStore.getInstance().putInt("count_open_player", openCount + 1)
        }
    }

    override fun onFavourite(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        val song = musicPlayer.currentSong()

        // No current song means no change; the callback receives the song after the toggle.
        song?.let { currentSong ->
            RoomManager.getInstance().toggleFavourite(currentSong) { song ->
                onFavouriteChanged(song)
            }
        }
    }

    private fun onFavouriteChanged(song: SongModel) {
        EventLogger.track(
            "PlayScr_Favorite_Clicked",
            "favorite_status",
            if (song.isFavourite) "add" else "remove"
        )
        // The loved message appears only when the song became a favourite, while updateFavourite
        // runs either way.
        if (song.isFavourite && isActivityAlive(this)) playerFragment?.showMessage(R.string.tv_message_loved)
        playerFragment?.updateFavourite(song)
    }

    /**
     * Not an interface override; it only logs the lyrics event.
     */
    fun onLyric(v: View) {
        disableDoubleClick(v)
        Analytics.getInstance().logEvent("PlayScr_Lyrics_Clicked")
    }

    override fun onMenu(v: View) {
        if (!isActivityAlive(this)) return
        Analytics.getInstance().logEvent("PlayScr_PlayOptions_Clicked")
        val currentSong = musicPlayer.currentSong() ?: return
        // The listener is set again on every menu open, before showing the dialog for the current
        // song.
        dialogController.setOnFavoriteChangedListener { lovedMenu ->
            onLovedMenuResult(lovedMenu)
        }
        dialogController.showFor(currentSong)
    }

    override fun onResume() {
        Log.d("Jdoe", "onResume: ")
        super.onResume()
        // The resume that follows opening the theme screen from initViews is skipped and the flag
        // cleared, so the rate check waits for a later resume.
        if (isOpeningTheme) {
            Log.d("Jdoe", "isOpeningTheme: ")
            isOpeningTheme = false
            return
        }
        // Scheduled at most once per activity instance, after rateConfig.timeShowRatePlay
        // milliseconds, and dropped if the screen is finishing or destroyed by then.
        if (!hasCheckedRate) {
            Log.d("Jdoe", "hasCheckedRate: ")
            hasCheckedRate = true
            lifecycleScope.launch {
                delay(rateConfig.timeShowRatePlay)
                if (isNotFinishingOrDestroyed) {
                    requestRateIfEligible()
                }
            }
        }

    }

    override fun onSleepTimer(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        // Rebinding the listener on each open ties the selection to this activity.
        sleepTimerController.setTimeSelectedListener { selected ->
            onSleepTimerSelected(this, selected)
        }
        sleepTimerController.showSafely()
    }

    private fun onSleepTimerSelected(activity: MusicPlayActivity, selected: Int) {
        // -1 cancels the timer, 4 asks for a custom duration, any other value starts it directly
        when (selected) {
            -1 -> {
                get<SleepTimeState>().setState(selected)
                activity.musicPlayer.stopSleepTimer()
            }

            4 -> {
                SleepTimerCustomDialog(activity) { minutes ->
                    onCustomSleepTimeSelected(activity, selected, minutes)
                }.showSafely()
            }

            else -> {
                get<SleepTimeState>().setState(selected)
                activity.musicPlayer.startSleepTimer(selected)
            }

        }

        // Runs right after the choice; for option 4 this happens before the custom dialog returns
        // any minutes.
        activity.sleepTimerController.updateCheckedState()
    }

    /**
     * The stored state is the option index (4), while the timer gets the chosen minutes, e.g.
     * state 4 with startSleepTimer(45).
     */
    private fun onCustomSleepTimeSelected(
        activity: MusicPlayActivity,
        selected: Int,
        minutes: Int
    ) {
        get<SleepTimeState>().setState(selected)
        activity.musicPlayer.startSleepTimer(minutes)
    }

    override fun onTheme(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        Analytics.getInstance().logEvent("PlayScr_ThemePL_Clicked")

        StyleActivity.launch(this, themeLauncher)
    }

    override fun onThumbSong(v: View) {
        if (!isActivityAlive(this)) return
        disableDoubleClick(v)
        Analytics.getInstance().logEvent("PlayScr_ChangeCover_Clicked")
        // Cover changes apply to sharedViewModel.song, so without it the picker is not opened; the
        // chain is picker, onImagePicked, openCrop, cropLauncher, onSongPathResult.
        if (sharedViewModel.song == null) return
        imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun openCrop(uri: Uri) {
        val intent = Intent(this, CropActivity::class.java).apply {
            putExtra("crop", "thumb_song")
            putExtra("input_uri", uri.toString())
        }
        cropLauncher.launch(intent)
    }


    /**
     * Launchers are registered as property initializers so registration happens before the
     * activity starts, as registerForActivityResult requires.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            onImagePicked(uri)
        }

    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSongPathResult(result)
    }

    private fun onImagePicked(uri: Uri?) {
        // A cancelled picker returns null and ends the flow.
        if (uri == null) return
        openCrop(uri)
    }


    override fun onPlayerChanged(
        oldSong: SongModel?,
        songModelNew: SongModel,
        playWhenReady: Any?
    ) {
        if (!isActivityAlive(this)) return
        // All three holders get the new song, so later cover changes target it.
        playerController.setCurrentSong(songModelNew)
        playerFragment?.onSongChanged(songModelNew)
        sharedViewModel.song = songModelNew

    }

    private var themeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onThemeResult(result) }

    /**
     * Only RESULT_OK swaps in a fresh fragment from themeProvider, removing the old one in the
     * same transaction; any other result keeps the current fragment.
     */
    private fun onThemeResult(result: ActivityResult) {

        if (result.resultCode == RESULT_OK) {
            val transaction = supportFragmentManager.beginTransaction()
            playerFragment?.let {
                transaction.remove(it)
                playerFragment = null
            }
            playerFragment = themeProvider.create()
            transaction.replace(R.id.frameTheme, playerFragment!!)
            transaction.commit()
        }
    }


    fun loadContent() {

        playerController.setCurrentSong(musicPlayer.currentSong())
        playerController.updateProgress(
            musicPlayer.position(),
            musicPlayer.duration(),
            musicPlayer.isInPlayingState()
        )
        // The fragment is created 200 ms later, so callbacks before then find playerFragment null;
        // commitAllowingStateLoss lets the commit go through even if state was already saved.
        lifecycleScope.launch {
            delay(200)
            playerFragment = themeProvider.create()
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameTheme, playerFragment!!)
                .commitAllowingStateLoss()
        }

        sharedViewModel.song = musicPlayer.currentSong()

        // Registration comes after the view model is seeded, so callbacks update an already
        // initialised state.
        get<MusicListenerManager>().register(this)

        val hasTracked =
            KeyValueStore.getInstance().getBoolean("has_tracked_first_play", false)
        // Set once ever, so Audio_First_Play is logged only on the first player visit.
        if (!hasTracked) {
            KeyValueStore.getInstance().putBoolean("has_tracked_first_play", true)
            Analytics.getInstance().logEvent("Audio_First_Play")
        }
    }

    private var hasCheckedRate = false
    private var isOpeningTheme = false
    /**
     * Eligible only when count_open_apps is 1 (1 if absent), count_open_player is exactly 1, and
     * neither rate nor rate_requested is set; e.g. a stored player count of 2 never prompts.
     */
    fun requestRateIfEligible() {
        val firstOpenApp = getIntPref(this@MusicPlayActivity, "count_open_apps", 1) == 1
        val firstOpenPlayer =
            KeyValueStore.getInstance().getInt("count_open_player", 0) == 1
        val rate = KeyValueStore.getInstance().getBoolean("rate", false)
        val rateRequested = KeyValueStore.getInstance().getBoolean("rate_requested", false)

        Log.d(
            "Jdoe",
            "maybeRequestRateOnFirstPlay:${
                getIntPref(
                    this@MusicPlayActivity,
                    "count_open_apps",
                    1
                )
            } $firstOpenApp, $firstOpenPlayer"
        )
        if (firstOpenApp && firstOpenPlayer && !rate && !rateRequested) {
            val manager = ReviewManagerFactory.create(this@MusicPlayActivity)
            val request = manager.requestReviewFlow()
            // Both flags are stored only when the review request succeeds, before knowing whether
            // the user rated.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(this@MusicPlayActivity, task.result)
                    KeyValueStore.getInstance().putBoolean("rate", true)
                    KeyValueStore.getInstance().putBoolean("rate_requested", true)
                }
            }
        }
    }


    /**
     * Used only through the lazy openCount.
     */
    private fun readOpenCountPref(): Int {
        return KeyValueStore.getInstance().getInt("count_open_player", 0)
    }

    private fun readBannerPipFlag(): Boolean {
        return PrefsHelper.getBoolean("enable_banner_pip_player")
    }

    /**
     * Requires RESULT_OK, a live activity, a "path" extra from the crop screen and a song in
     * sharedViewModel; any missing piece ends the flow silently.
     */
    private fun onSongPathResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK || !isActivityAlive(this)) return

        val newPath = result.data?.getStringExtra("path") ?: return

        val song = sharedViewModel.song ?: return

        // The thumbnail is saved first, then the same song is passed to the listener manager's
        // updateSong.
        lifecycleScope.launch {
            saveSongThumbnail(song, newPath)
            musicPlayer.listenerManager().updateSong(song)
        }
    }

    /**
     * Ignored once the activity is no longer alive; otherwise the menu state is refreshed and the
     * loved message shown only for a true result.
     */
    private fun onLovedMenuResult(lovedMenu: Boolean) {
        if (isActivityAlive(this)) {
            if (lovedMenu) {
                playerFragment?.showMessage(R.string.tv_message_loved)
            }
            playerFragment?.refreshMenuState()
        }
    }

    /**
     * A missing value, null parse result or malformed JSON all fall back to a default RateConfig.
     */
    private fun loadRateConfig(): RateConfig {
        val json = PrefsHelper.getString("rate_config")
        return try {
            Gson().fromJson(json, RateConfig::class.java) ?: RateConfig()
        } catch (_: Exception) {
            RateConfig()
        }
    }

    fun closeScreen() {
        finish()
    }

    companion object Launcher {

        /**
         * Attaches the screen tracker only for Activity contexts; FLAG_ACTIVITY_NEW_TASK allows
         * starting from any context, and no result comes back.
         */
        fun start(context: Context) {
            (context as? Activity)?.let { activity ->
                ScreenStateTracker.attach(activity)
            }
            Intent(context, MusicPlayActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                context.startActivity(intent)
            }
        }

        /**
         * Increments MainActivity's openPlayerCount even when launcher is null, in which case
         * nothing is started.
         */
        fun startWithLauncher(context: Context, launcher: ActivityResultLauncher<Intent>?) {
            (context as? Activity)?.let { activity ->
                ScreenStateTracker.attach(activity)
            }
            Intent(
                context,
                MusicPlayActivity::class.java
            ).also { intent ->

                if (context is MainActivity) {
                    context.openPlayerCount = context.openPlayerCount + 1
                    // E.g. openPlayerCount going from 0 to 1, themeDialogCount 0 and the setting
                    // on adds the theme extra; later opens never add it.
                    if (
                        context.openPlayerCount == 1 &&
                        context.themeDialogCount == 0 &&
                        context.isThemeInPlayerEnabled
                    ) {
                        intent.putExtra("extra_player", "value_show_theme_in_player")
                    }
                }
                launcher?.launch(intent)

            }
        }
    }


}
