/*
 * Hosts the full-screen player. It first checks that the player is ready and a current song
 * exists. It then fills a PlayScreenModel with that song and its progress, and after a short delay
 * places a PlayerFragment built by lyricsFactory into the frameTheme container. After
 * PlaybackSessionController.connect registers it as a PlaybackListener, it forwards playback
 * callbacks to the model, the binding and currentFragment, each guarded by isAlive(). As a
 * PlayScreenListener it turns clicks into analytics events and calls on musicManager, the fragment
 * or dialogs, while finish and releaseResources disconnect the controller and release the
 * fragment.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.musicplayer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.ui.musicplayer.style.StyleActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Analytics
import unnamed.AppOpenManager
import unnamed.CoverEditor
import unnamed.FavouriteManager
import unnamed.ImagePickCallback
import unnamed.ListUtils
import unnamed.LyricsFactory
import unnamed.MusicPlayBinding
import unnamed.PlaybackListener
import unnamed.PlaybackRepository
import unnamed.PlaybackSessionController
import unnamed.PlaybackSettings
import unnamed.PlayerFragment
import unnamed.PlayerState
import unnamed.PlayScreenListener
import unnamed.PlayScreenModel
import unnamed.PlaylistManager
import unnamed.SleepTimerDialog
import unnamed.SleepTimerManager
import unnamed.SongModel
import unnamed.ToastUtils
import unnamed.ViewUtils

class MusicPlayActivity : BaseActivity<MusicPlayBinding>(), PlaybackListener, PlayScreenListener {
    /**
     * Null until the delayed launch in loadContent runs, and null again after release, so every
     * use goes through a safe call or a null check.
     */
    private var currentFragment: PlayerFragment<*>? = null
    private val playScreenModel: PlayScreenModel by viewModel()
    private val playbackRepository: PlaybackRepository by inject()
    /**
     * Read from musicManager on each access rather than cached, so it always reflects the song
     * that is current at that moment.
     */
    private val songModel: SongModel?
        get() = musicManager.currentSong()
    private val playlistManager: PlaylistManager by inject()
    private val playerState: PlayerState by inject()
    private val lyricsFactory: LyricsFactory by inject()
    private val playbackSettings: PlaybackSettings by inject()

    /**
     * Registered as a field initializer so registration happens before the activity starts;
     * results from StyleActivity arrive in onThemeResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> onThemeResult(result) }

    override fun getLayoutId(): Int {
        // The enter transition is applied here, whenever the base class asks for the layout.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        return R.layout.activity_music_play
    }

    /**
     * Performs the same teardown as finish() but without setting a result.
     */
    override fun releaseResources() {
        currentFragment?.release()
        currentFragment = null
        getKoin().get<PlaybackSessionController>().disconnect(this)
        getKoin().get<AppOpenManager>().setEnabled(false)
    }

    override fun setupData() {
        // Without a ready player or a current song there is nothing to show, so the screen closes
        // before any listener is connected.
        if (!playerState.isReady() || songModel == null) {
            finish()
            return
        }
        getKoin().get<AppOpenManager>().setEnabled(false)
        Analytics.instance.logEvent("PlayScr_Show")
        loadContent()
    }

    override fun shouldUseLightStatusBar(): Boolean {
        return true
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        if (!isAlive()) return
        currentFragment?.refresh()

    }

    override fun onSongUpdated(oldSong: SongModel?, songModelNew: SongModel, payload: Any?) {
        if (!isAlive()) return
        // The model is updated first, then the fragment, then the binding, so all three end up
        // holding the new song.
        playScreenModel.setSong(songModelNew)

        currentFragment?.onSongChanged(songModelNew)
        viewBinding.song = songModelNew
    }

    override fun onSongRefreshed(songModel: SongModel) {
        if (!isAlive()) return
        // When the model holds no song yet, the whole refresh is skipped, including the fragment
        // call; the stored song is replaced only when the refreshed one equals it.
        val currentSong = playScreenModel.song.value ?: return
        if (currentSong == songModel) {
            playScreenModel.song.value = songModel
        }
        currentFragment?.onSongRefreshed(songModel)
    }

    override fun onProgressChanged(position: Long, duration: Long, prepared: Boolean) {
        if (!isAlive()) return
        playScreenModel.updateProgress(position, duration, prepared)
    }

    override fun onQueueChanged(queue: List<SongModel>) {
        if (!isAlive()) return
        // An empty queue leaves the fragment's list unchanged; a non-empty queue is passed through
        // ListUtils.copyOf before it reaches the fragment.
        if (queue.isNotEmpty()) {
            currentFragment?.updateQueue(ListUtils.copyOf(queue))
        }
    }

    override fun onSongStarted(song: SongModel?) {
        super.onSongStarted(song)
    }

    override fun onBuffering() {
        super.onBuffering()
    }

    override fun onMessage(message: String?) {
        super.onMessage(message)
    }

    /**
     * Sets RESULT_OK on every close, so a caller using startForResult gets the same result code
     * whichever path ends the screen.
     */
    override fun finish() {
        currentFragment?.release()
        currentFragment = null
        getKoin().get<PlaybackSessionController>().disconnect(this)
        getKoin().get<AppOpenManager>().setEnabled(false)
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onError(e: Exception) {
        if (!isAlive()) return
        currentFragment?.refresh()
        // If songs remain queued but the player reports it cannot play, the error is shown and the
        // screen stays open. An empty queue, or a playable state, closes the screen instead.
        if (musicManager.queue().isNotEmpty() &&
            !musicManager.isPlayable()
        ) {
            currentFragment?.showMessage(R.string.tv_error_player)
        } else {
            finish()
        }
    }

    private fun loadContent() {
        playScreenModel.setSong(songModel)
        playScreenModel.updateProgress(
            musicManager.position(),
            musicManager.duration(),
            musicManager.isPrepared(),
        )
        // The fragment is created 200 ms later on lifecycleScope. Callbacks arriving before then
        // find currentFragment null and update only the model and binding. commitAllowingStateLoss
        // lets the transaction proceed even if state was saved within that window.
        lifecycleScope.launch {
            delay(200)
            currentFragment = lyricsFactory.create()
            supportFragmentManager.beginTransaction().replace(R.id.frameTheme, currentFragment!!)
                .commitAllowingStateLoss()
        }
        viewBinding.song = songModel
        // Connecting last means the model and binding already hold the current song when callbacks
        // begin.
        getKoin().get<PlaybackSessionController>().connect(this)

    }

    override fun onNothing() {
        super.onNothing()
    }

    private fun closeScreen() {
        finish()
    }

    override fun onBack(v: View) {
        if (!isAlive()) return
        getKoin().get<PlaybackSessionController>().disconnect(this)
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_BtBack_Clicked")
        // The extra lyric event is logged only when the fragment reports page 1.
        if (currentFragment != null && currentFragment!!.getCurrentPage() == 1) {
            Analytics.instance.logEvent("LyricScr_BtBack_Clicked")
        }
        closeScreen()
    }

    override fun onBackPressed() {
        if (!isAlive()) return
        // The fragment decides first. The screen closes only when handleBack returns true, and a
        // missing fragment counts as false, so back does nothing until the fragment exists.
        val handled = currentFragment?.handleBack() ?: false
        if (handled.not()) return
        getKoin().get<PlaybackSessionController>().disconnect(this)
        closeScreen()
    }

    override fun onClickPlayOrPause(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        // Play state is refreshed before isPlaying is read. The play control receives 2 when
        // playing and 1 otherwise, and the logged event name follows the same branch.
        musicManager.refreshPlayState()
        if (musicManager.isPlaying()) {
            playScreenModel.playControl().setPlayState(2)
            Analytics.instance.logEvent("PlayScr_icPlay_Clicked")
        } else {
            playScreenModel.playControl().setPlayState(1)
            Analytics.instance.logEvent("PlayScr_icPause_Clicked")
        }
    }

    override fun onClickRepeat(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        currentFragment?.toggleRepeat()
    }

    override fun onClickSkipToNext(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_icNext_Clicked")
        musicManager.skipToNext()
    }

    override fun onClickSkipToPrev(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_icPrev_Clicked")
        musicManager.skipToPrevious()
    }

    override fun onClickSongListShow(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_icList_Clicked")
        currentFragment?.showSongList()
    }

    override fun onFavourite(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_icFavourite_Clicked")
        val song = musicManager.currentSong()
        if (song != null) {
            // The loved message needs both a loved result and a live activity, but the fragment's
            // favourite state is updated on every callback.
            FavouriteManager.getInstance().toggleFavourite(song) { isLoved ->
                if (isLoved.isLoved() && isAlive()) {
                    currentFragment?.showMessage(R.string.tv_message_loved)
                }
                currentFragment?.updateFavourite(isLoved)
            }
        }
    }

    fun onLyric(v: View) {
        ViewUtils.preventDoubleClick(v)
    }

    override fun onMenu(v: View) {
        if (!isAlive()) return
        Analytics.instance.logEvent("PlayScr_BtSet_Clicked")
        val song = musicManager.currentSong() ?: return
        // The callback is set again each time the menu opens, so only the latest dialog's result
        // reaches this activity.
        playbackSettings.setCallback { isFavourite ->
            if (!isAlive()) return@setCallback
            if (isFavourite) {
                currentFragment?.showMessage(R.string.tv_message_loved)
            }
            currentFragment?.refreshLoveState()
        }
        playbackSettings.show(song)
        Analytics.instance.logEvent("DialogPlOption_Show")
    }

    override fun onSleepTimer(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_BtSleepTime_Clicked")
        // Each selection is recorded in SleepTimerManager and then starts or cancels the timer.
        // For the custom option, both happen only after SleepTimerDialog returns a value, while
        // refresh still runs right after the selection.
        playlistManager.setOnSelectionListener { time ->
            // -1 cancels the timer, 4 asks for a custom duration
            when (time) {
                -1 -> {
                    getKoin().get<SleepTimerManager>().select(time)
                    musicManager.cancelSleepTimer()
                }
                4 -> SleepTimerDialog(this) { custom ->
                    getKoin().get<SleepTimerManager>().select(time)
                    musicManager.setSleepTimer(custom)
                }.show()
                else -> {
                    getKoin().get<SleepTimerManager>().select(time)
                    musicManager.setSleepTimer(time)
                }
            }
            playlistManager.refresh()
        }
        playlistManager.show()
    }

    override fun onTheme(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_BtThemesPL_Clicked")
        StyleActivity.LAUNCHER.start(this, resultLauncher)
    }

    override fun onThumbSong(v: View) {
        if (!isAlive()) return
        ViewUtils.preventDoubleClick(v)
        Analytics.instance.logEvent("PlayScr_BtEditcover_Clicked")
        // Uses the song bound at click time, so the cover is saved for that song even if playback
        // moves on before the image returns.
        val song = viewBinding.song ?: return
        launchSongCrop(object : ImagePickCallback {
            override fun onImagePicked(imagePath: String) {
                if (!isAlive()) return
                // updateSong follows saveCover in the same coroutine, so the controller is handed
                // the song only after the cover step has run.
                lifecycleScope.launch {
                    CoverEditor.saveCover(song, imagePath)
                    musicManager.playbackController().updateSong(song)
                }
            }

            override fun onImagePickError(throwable: Throwable) {
                if (!isAlive()) return
                ToastUtils.showToast(this@MusicPlayActivity, R.string.tv_error)
            }
        })
    }

    private fun onThemeResult(result: ActivityResult) {
        // A non-OK result leaves the current fragment as it is. On RESULT_OK the old fragment is
        // removed and a new one from lyricsFactory is added in a single transaction.
        if (result.resultCode == RESULT_OK) {
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment != null) {
                transaction.remove(currentFragment!!)
                currentFragment = null
            }
            currentFragment = lyricsFactory.create()
            transaction.replace(R.id.frameTheme, currentFragment!!)
            transaction.commit()
        }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK allows this to be called with a non-activity Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, MusicPlayActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Nothing is started when the launcher is null.
         */
        fun startForResult(context: Context, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(context, MusicPlayActivity::class.java)
            launcher?.launch(intent)
        }
    }
}
