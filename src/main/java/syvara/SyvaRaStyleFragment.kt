/*
 * A player screen fragment that shows the current song through a spinning disc view, a seek bar,
 * and play/pause, favourite and repeat-mode buttons. It also hosts a horizontal pager with a
 * lyrics page, a song list view and a banner ad frame. setupViews wires the bindings to the
 * hosting music-play activity, then calls onPlayerReady, bindSeekBar, updateRepeatMode,
 * onViewReady and loadLyric to draw the first state, and later playback callbacks repeat parts of
 * that sequence. Most work runs inside runOnMusicPlayActivity or runOnBaseActivity, and delayed or
 * async callbacks check isFragmentAlive before they touch binding.
 */
package syvara

import analytics.Analytics
import listener.SongListActions
import adapter.BannerAdFragment
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.common.KeyValueStore
import app.databinding.PlayerBaseBinding
import app.music.repository.RoomManager
import res.R
import analytics.EventTracker
import app.ui.getColorFromRes
import app.ui.bindSeekBar
import app.ui.getLyrics
import app.ui.hideGone
import app.ui.isVisible
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.setFavouriteIcon
import app.ui.setPlayPauseIcon
import app.ui.fadeIn
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyvaRaStyleFragment : BannerAdFragment<PlayerBaseBinding>(), SongListActions {
    /**
     * Fetches lyrics on the IO dispatcher. runCatching turns any exception from currentSong or
     * getLyrics into null, so a failure shows the same empty state as a song without lyrics. The
     * result is applied on Main only if the fragment is still alive.
     */
    private fun loadLyric() {
        lifecycleScope.launch(Dispatchers.IO) {
            val lyric = runCatching {
                adService.currentSong()?.getLyrics()
            }.getOrNull()
            withContext(Dispatchers.Main) {
                if (!isFragmentAlive()) return@withContext
                // Non-empty text shows frameLayoutTwo and hides linearLayout. Null or "" clears
                // the text, shows linearLayout instead and logs an empty-lyrics event.
                if (!lyric.isNullOrEmpty()) {
                    binding.scrollText.text = lyric
                    binding.linearLayout.makeInvisible()
                    binding.frameLayoutTwo.makeVisibleOpaque()
                } else {
                    Analytics.getInstance().logEvent("PlayScr_Lyrics_Empty")
                    binding.scrollText.text = ""
                    binding.linearLayout.makeVisibleOpaque()
                    binding.frameLayoutTwo.makeInvisible()
                }
            }
        }
    }
    /**
     * Copies the service's playing flag into the activity's playerController so both report the
     * same state.
     */
    fun syncPlayState(){
        runOnMusicPlayActivity { activity ->
            activity.playerController.isPlaying = adService.isPlaying()
        }
    }
    /**
     * Sets the repeat button icon from the stored "repeat" int. An unset key reads as 6 and gets
     * the repeat-all icon, while a value other than 5, 6 or 7 leaves the icon unchanged.
     */
    fun updateRepeatMode() {
        runOnMusicPlayActivity {
            // Repeat modes: 5 = repeat one, 6 = play all, 7 = shuffle
            when (KeyValueStore.getInstance().getInt("repeat", 6)) {
                5 -> {
                    binding.imageButtonSeven.setImageResource(R.drawable.all_ic_repeat_one)
                }
                7 -> {
                    binding.imageButtonSeven.setImageResource(R.drawable.all_ic_shuffle)
                }
                6 -> {
                    binding.imageButtonSeven.setImageResource(R.drawable.all_ic_repeat_all)
                }
            }
        }
    }
  /**
   * Returns true without touching binding once the fragment is gone. When the pager is hidden,
   * onAdsReset shows the toolbar and pager again and hides the song list, and this call reports
   * the banner as disabled.
   */
  override  fun isBannerEnabled(): Boolean {
        if (!isFragmentAlive()) return true
        if (!binding.horizontalPager.isVisible()) {
            onAdsReset()
            return false
        }
        return true
    }


    fun updatePauseState(){
        runOnMusicPlayActivity {
            binding.imageButtonEight.setPlayPauseIcon(adService)
        }
    }

    override fun onPlayingInfoClick(view: View) {
        runOnBaseActivity { activity ->
            Analytics.getInstance().logEvent("PlayScr_PlayingInfo_Clicked")
            updateTabColors(0,activity)
            binding.horizontalPager.setCurrentScreen(0, true)
        }
    }

    /**
     * Empties the banner container, guarded because binding is unusable after the view is
     * destroyed.
     */
    override fun releaseAds() {
        if (!isFragmentAlive()) return
        binding.frameBannerAds.removeAllViews()
    }

    /**
     * The click event is logged only while isAdsReady() returns false, and setAdsReady(true) stops
     * later clicks from logging while that flag stays set. The tab switch happens on every click.
     */
    override fun onLyricsClick(view: View) {
        if (!isAdsReady()) {
            Analytics.getInstance().logEvent("PlayScr_Lyrics_Clicked")
            setAdsReady(true)
        }
        runOnBaseActivity { activity ->
            updateTabColors(1,activity)
            binding.horizontalPager.setCurrentScreen(1, true)
        }
    }
    fun bindSeekBar(){
        runOnMusicPlayActivity {
            binding.seekBar.bindSeekBar(adService) {
                Analytics.getInstance().logEvent("PlayScr_SeekBar_Clicked")
            }
        }
    }
    /**
     * Does nothing when there is no current song. Otherwise it waits for RoomManager.isExistsSong
     * to call back, then refreshes the favourite icon through onSongPlay if the fragment still
     * exists.
     */
    override fun onViewReady() {
       runOnMusicPlayActivity {
           adService.currentSong()?.let { it ->
               RoomManager.getInstance().isExistsSong(it) {
                   if (!isFragmentAlive()) return@isExistsSong
                   onSongPlay(it)
               }
           }
       }
    }
    override fun onSongPlay(model: SongModel?) {
        runOnMusicPlayActivity {
            binding.imageButtonSix.setFavouriteIcon(model)
        }
    }

    /**
     * Refreshes the favourite icon, reloads the lyrics and restarts the disc animation for the
     * given song.
     */
    override fun onSongPause(musicModel: SongModel) {
        runOnMusicPlayActivity {
            onViewReady()
            loadLyric()
            binding.charcoalDiscView.start()
        }
    }

    /**
     * Redraws the play/pause icon, syncs the controller flag, and sets the disc to play or pause
     * to match adService.isPlaying().
     */
    override fun onPlayerReady() {
        runOnMusicPlayActivity {
            updatePauseState()
            syncPlayState()
            if (adService.isPlaying()) {
                binding.charcoalDiscView.play()
            } else {
                binding.charcoalDiscView.pause()
            }
        }
    }

    /**
     * Releases the song list adapter, and skips this once the view is gone.
     */
    override fun onPlayerPaused() {
        if (!isFragmentAlive()) return
        binding.songListView.releaseAdapter()
    }

    override fun onAdsPaused() {
        if(isFragmentAlive()) {
            resetBannerAds(binding.frameBannerAds)
        }
    }

    /**
     * Advances the stored repeat mode and toasts the new one. For example, a stored 6 shows the
     * shuffle message, stores 7 and logs its label, and the icon becomes shuffle. An unknown value
     * stores 6 with no toast. putInt runs before updateRepeatMode because that method reads the
     * icon's mode back from the store.
     */
    override fun initObservers() {
        runOnMusicPlayActivity {
            KeyValueStore.getInstance().apply {
                // Cycles play all -> shuffle -> repeat one -> play all; unknown modes fall back to play all
                val nextMode = when (getInt("repeat", 6)) {
                    6 -> {
                        binding.toastView.showMessage(R.string.tv_message_shuffle)
                        7
                    }
                    7 -> {
                        binding.toastView.showMessage(R.string.tv_repeat_one)
                        5
                    }
                    5 -> {
                        binding.toastView.showMessage(R.string.tv_message_repeat_all)
                        6
                    }
                    else -> 6
                }
                putInt("repeat", nextMode)
                EventTracker.logEvent("PlayScr_PlaybackMode_Clicked", "playback_mode", playbackModeLabel(nextMode))
            }
            updateRepeatMode()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.style_cd_classic
    }

    /**
     * Swaps to the song list view by hiding the toolbar and pager, then showing, fading in and
     * setting up the list with the activity. onAdsReset undoes this.
     */
    override fun onConfigChanged() {
        super.onConfigChanged()
        runOnMusicPlayActivity { activity ->
            binding.toolbarLayout.hideGone()
            binding.horizontalPager.hideGone()
            binding.songListView.onShown()
            binding.songListView.fadeIn()
            binding.songListView.setupAdapter(activity)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        runOnMusicPlayActivity { activity ->
            binding.setQueueModel(activity)
            binding.setThemeModel(this)

            binding.textFive.isSelected = true

            binding.songListView.attachActivity(activity)
            binding.songListView.setup(adService, activity.dataStore)
            binding.songListView.registerListener(this)
            binding.setPlayerModel(activity.playerController)

            // Posted so it runs after layout. It parks bottomLayout just past the right screen
            // edge by setting x to the screen width in pixels.
            binding.bottomLayout.post {
                if (!isFragmentAlive()) return@post
                binding.bottomLayout.x = activity.resources.displayMetrics.widthPixels.toFloat()
            }
            // These calls fill the initial state: play icon and disc, seek bar, repeat icon,
            // favourite icon and lyrics, then the banner. Tab 0 is highlighted to match the
            // pager's first screen.
            onPlayerReady()
            bindSeekBar()
            updateRepeatMode()
            onViewReady()
            loadLyric()
            showBannerAds(binding.frameBannerAds)
            updateTabColors(0,activity)

            // Keeps the tab highlight in step with swipes. Index 1 is the lyrics page and logs a
            // show event.
            binding.horizontalPager.setOnScreenSwitchListener { index ->
                updateTabColors(index,activity)
                Log.d("Marlowe","loadLyric: $index")
                if (index == 1) {
                    Analytics.getInstance().logEvent("PlayScr_Lyrics_Show")
                }
            }

            // The disc becomes visible 500 ms later, if the fragment still exists then.
            binding.charcoalDiscView.postDelayed({
                if (!isFragmentAlive()) return@postDelayed
                binding.charcoalDiscView.makeVisibleOpaque()
            }, 500)

            // Maps playState codes to disc animation calls: 0 start, 1 pause, 2 play, 3 stop, with
            // any other code ignored. The observer is bound to this fragment's lifecycle.
            activity.playerController.playState.observe(this) {
                when (it) {
                    0 -> binding.charcoalDiscView.start()

                    1 -> binding.charcoalDiscView.pause()

                    2 -> binding.charcoalDiscView.play()

                    3 -> binding.charcoalDiscView.stop()
                }
            }
        }
    }

    /**
     * Passes the page index straight to the toast view.
     */
    override fun onPageSelected(i: Int) {
        runOnMusicPlayActivity {
            binding.toastView.showMessage(i)
        }
    }
    override fun onAdsReset() {
        runOnMusicPlayActivity {
            binding.toolbarLayout.makeVisibleOpaque()
            binding.songListView.hideGone()
            binding.horizontalPager.makeVisibleOpaque()
            binding.horizontalPager.fadeIn()
        }
    }
    /**
     * Both labels use font_regular, and the selected one is drawn bold and white while the other
     * is normal and gray. Tab 0 bolds textSeven and tab 1 bolds textSix, and any other index
     * changes nothing. The font is loaded on every call.
     */
    private fun updateTabColors(selectedTab: Int,context: Context) {
        val boldTypeface = ResourcesCompat.getFont(context, R.font.font_regular)
        when (selectedTab) {
            0 -> {
                binding.textSix.setTypeface(boldTypeface, Typeface.NORMAL)
                binding.textSix.setTextColor(context.getColorFromRes(R.color.gray_ffdadada))

                binding.textSeven.setTypeface(boldTypeface, Typeface.BOLD)
                binding.textSeven.setTextColor(context.getColorFromRes(R.color.white))
            }
            1 -> {
                binding.textSix.setTypeface(boldTypeface, Typeface.BOLD)
                binding.textSix.setTextColor(context.getColorFromRes(R.color.white))

                binding.textSeven.setTypeface(boldTypeface, Typeface.NORMAL)
                binding.textSeven.setTextColor(context.getColorFromRes(R.color.gray_ffdadada))
            }
        }
    }
}
