/*
 * Runs a player screen with two pager pages (playing info and lyrics), a banner slot and a
 * song-list panel, taking the current song, queue and play state from adService and writing them
 * into PlayerBinding views. setupViews wires the binding to the host MusicPlayActivity and then
 * runs the refresh methods once. Later player callbacks rerun parts of that setup. Work that
 * reaches back after an async step checks isFragmentAlive before touching binding. The "repeat"
 * key in KeyValueStore is shared: initObservers advances it and refreshRepeatMode draws it.
 */
package app.player.style

import adapter.BannerAdFragment
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.KeyValueStore
import app.databinding.PlayerBinding
import app.music.repository.RoomManager
import app.res.ColorIds
import app.res.DrawableResources
import app.res.FontResources
import app.res.LayoutIds
import app.res.StringResources
import app.ui.fadeIn
import app.ui.bindSeekBar
import app.ui.getColorFromRes
import app.ui.getLyrics
import app.ui.hideGone
import app.ui.isVisible
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.setFavouriteIcon
import app.ui.setPlayPauseIcon
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import app.font.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.SongListActions
import analytics.EventTracker

class StyleDefaultFragment : BannerAdFragment<PlayerBinding>(), SongListActions {

    /**
     * Sends adService's queue to the activity's playerController. refreshQueue calls it, and
     * onPlayerReady reaches it through refreshQueue.
     */
    private fun bindQueueToActivity(activity: MusicPlayActivity) {
        activity.playerController.setQueue(adService.queue())
    }

    /**
     * Sets the favourite icon for the current song, using the model that RoomManager returns for
     * it.
     */
    private fun showCurrentSong(activity: MusicPlayActivity) {
        val song = adService.currentSong()
        // isExistsSong answers through a callback, so the fragment may be gone by then. With no
        // current song, the favourite icon is set from null.
        if (song != null) RoomManager.getInstance().isExistsSong(song) { musicModel ->
            if (isFragmentAlive()) this@StyleDefaultFragment.onSongPlay(musicModel)
        } else onSongPlay(null)
    }

    fun loadLyric() {
        // The lyrics lookup runs on the IO dispatcher, and only the view updates go back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // If getLyrics throws, runCatching makes the result "". If there is no current song,
            // the result is null. Both cases take the empty branch below.
            val result = runCatching {
                adService.currentSong()?.getLyrics()
            }.getOrDefault("")

            withContext(Dispatchers.Main) {
                // The fragment may have been destroyed while IO ran, so binding is checked before
                // any view is touched.
                if (!isFragmentAlive()) return@withContext
                // Only one of linearLayout (the empty state) and frameLayoutTwo (the lyrics text)
                // is visible at a time. For example, a null result clears scrollText and shows
                // linearLayout.
                if (result.isNullOrEmpty()) {
                    Analytics.getInstance().logEvent("PlayScr_Lyrics_Empty")
                    binding.scrollText.text = ""
                    binding.linearLayout.makeVisibleOpaque()
                    binding.frameLayoutTwo.makeInvisible()
                } else {
                    binding.scrollText.text = result
                    binding.linearLayout.makeInvisible()
                    binding.frameLayoutTwo.makeVisibleOpaque()
                }
            }
        }
    }

    fun refreshQueue() {
        runOnMusicPlayActivity(this::bindQueueToActivity)
    }

    /**
     * If "repeat" has never been stored, the default 6 draws the repeat-all icon. A stored value
     * other than 5, 6 or 7 leaves the icon as it was.
     */
    fun refreshRepeatMode() {
        runOnMusicPlayActivity {
            // Repeat mode: 5 = repeat one, 6 = repeat all, 7 = shuffle
            when (KeyValueStore.getInstance().getInt("repeat", 6)) {
                5 -> {
                    binding.btRepeat.setImageResource(DrawableResources.all_ic_repeat_one)
                }
                6 -> {
                    binding.btRepeat.setImageResource(DrawableResources.all_ic_repeat_all)
                }
                7 -> {
                    binding.btRepeat.setImageResource(DrawableResources.all_ic_shuffle)
                }
            }
        }
    }

    fun refreshPauseButton() {
        runOnMusicPlayActivity { binding.imageButtonEight.setPlayPauseIcon(adService) }
    }

    /**
     * If the fragment is gone, this returns true without reading binding. If the pager is hidden
     * because the song list is showing, it asks onAdsReset to bring the pager back and returns
     * false for this call.
     */
    override fun isBannerEnabled(): Boolean {
        if (!isFragmentAlive()) return true
        if (!binding.horizontalPager.isVisible()) {
            onAdsReset()
            return false
        } else return true
    }

    /**
     * Updates the tab labels and moves the pager to screen 0, passing true to setCurrentScreen.
     */
    override fun onPlayingInfoClick(view: View) {
        runOnBaseActivity { activity ->
            Analytics.getInstance().logEvent("PlayScr_PlayingInfo_Clicked")
            setTabSelected(0, activity)
            binding.horizontalPager.setCurrentScreen(0, true)
        }
    }

    override fun releaseAds() {
        if (isFragmentAlive()) binding.frameBannerAds.removeAllViews()
    }

    /**
     * The lambda passed to bindSeekBar only logs an analytics event. The seek bar's own behaviour
     * is defined by bindSeekBar.
     */
    fun bindSeekBar() {
        runOnMusicPlayActivity {
            binding.seekBar.bindSeekBar(adService) {
                Analytics.getInstance().logEvent("PlayScr_SeekBar_Clicked")
            }
        }
    }

    override fun onLyricsClick(view: View) {
        // The event and setAdsReady(true) happen only while isAdsReady is false. Switching to the
        // lyrics tab happens on every click.
        if (!isAdsReady()) {
            Analytics.getInstance().logEvent("PlayScr_Lyrics_Clicked")
            setAdsReady(true)
        }
        runOnBaseActivity { activity ->
            setTabSelected(1, activity)
            binding.horizontalPager.setCurrentScreen(1, true)
        }
    }

    /**
     * Only refreshes the favourite icon, through showCurrentSong.
     */
    override fun onViewReady() {
        runOnMusicPlayActivity(this::showCurrentSong)
    }

    override fun onSongPlay(musicModel: SongModel?) {
        runOnMusicPlayActivity { binding.imageButtonSix.setFavouriteIcon(musicModel) }
    }

    /**
     * When playback pauses, the favourite icon and the lyrics for the current song are both
     * fetched again.
     */
    override fun onSongPause(musicModel: SongModel) {
        runOnMusicPlayActivity {
            onViewReady()
            loadLyric()
        }
    }

    /**
     * Redraws the play/pause icon and pushes the queue again. setupViews calls this first in its
     * refresh sequence.
     */
    override fun onPlayerReady() {
        runOnMusicPlayActivity {
            refreshPauseButton()
            refreshQueue()
        }
    }

    /**
     * Drops the song list's adapter. onConfigChanged attaches a new one with setupAdapter.
     */
    override fun onPlayerPaused() {
        if (!isFragmentAlive()) return
        binding.songListView.releaseAdapter()
    }

    override fun onAdsPaused() {
        if (isFragmentAlive()) resetBannerAds(binding.frameBannerAds)
    }

    /**
     * Each call advances the mode, stores it, logs it and redraws the icon. Example: stored 6
     * shows the shuffle message, stores 7, and refreshRepeatMode then draws the shuffle icon. An
     * unknown value stores 6 and shows no message.
     */
    override fun initObservers() {
        runOnMusicPlayActivity {
            // Cycles 5 -> 6 -> 7 -> 5; any other stored value falls back to 6
            val nextMode = when (KeyValueStore.getInstance().getInt("repeat", 6)) {
                6 -> {
                    binding.toastView.showMessage(StringResources.tv_message_shuffle)
                    7
                }
                5 -> {
                    binding.toastView.showMessage(StringResources.tv_message_repeat_all)
                    6
                }
                7 -> {
                    binding.toastView.showMessage(StringResources.tv_repeat_one)
                    5
                }
                else -> 6
            }
            KeyValueStore.getInstance().putInt("repeat", nextMode)
            EventTracker.logEvent("PlayScr_PlaybackMode_Clicked", "playback_mode", playbackModeLabel(nextMode))
            refreshRepeatMode()
        }
    }

    /**
     * Position 0 makes textSeven bold and white and textSix regular and gray. Position 1 swaps
     * them. Any other position changes nothing, although the font is still loaded.
     */
    fun setTabSelected(position: Int, context: Context) {
        val fontRegular = FontLoader.loadFont(context, FontResources.font_regular)
        when (position) {
            0 -> {
                binding.textSix.apply {
                    setTypeface(fontRegular, Typeface.NORMAL)
                    setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
                }
                binding.textSeven.apply {
                    setTypeface(fontRegular, Typeface.BOLD)
                    setTextColor(context.getColorFromRes(ColorIds.white))
                }
            }
            1 -> {
                binding.textSix.apply {
                    setTypeface(fontRegular, Typeface.BOLD)
                    setTextColor(context.getColorFromRes(ColorIds.white))
                }
                binding.textSeven.apply {
                    setTypeface(fontRegular, Typeface.NORMAL)
                    setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the song-list panel in place of the toolbar and pager. While the pager is hidden,
     * isBannerEnabled returns false.
     */
    override fun onConfigChanged() {
        super.onConfigChanged()
        runOnMusicPlayActivity {
            binding.toolbarLayout.hideGone()
            binding.horizontalPager.hideGone()
            binding.songListView.onShown()
            binding.songListView.fadeIn()
            binding.songListView.setupAdapter(it)
        }
    }

    /**
     * Forwards the page position to toastView.showMessage.
     */
    override fun onPageSelected(position: Int) {
        runOnMusicPlayActivity { binding.toastView.showMessage(position) }
    }

    /**
     * Reverses onConfigChanged: the toolbar and pager return and the song list is hidden.
     */
    override fun onAdsReset() {
        runOnMusicPlayActivity {
            binding.toolbarLayout.makeVisibleOpaque()
            binding.songListView.hideGone()
            binding.horizontalPager.makeVisibleOpaque()
            binding.horizontalPager.fadeIn()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.style_default
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // The binding gets its actions, listeners and view model before the refresh calls below
        // run.
        runOnMusicPlayActivity { activity ->
            binding.setActions(activity)
            binding.setSongListActions(this)
            binding.textFive.isSelected = true
            binding.songListView.attachActivity(activity)
            binding.songListView.setup(adService, activity.dataStore)
            binding.songListView.registerListener(this)
            binding.setViewModel(activity.playerController)
            // post waits until layoutThree has been laid out, and the alive check is needed
            // because the fragment may be gone by then. Setting x to the screen width puts its
            // left edge at the right edge of the screen. For example, a 1080 px wide display gives
            // x = 1080f, which starts the view off-screen.
            binding.layoutThree.post {
                if (isFragmentAlive()) {
                    binding.layoutThree.x = activity.resources.displayMetrics.widthPixels.toFloat()
                }
            }
            onPlayerReady()
            bindSeekBar()
            refreshRepeatMode()
            onViewReady()
            loadLyric()
            showBannerAds(binding.frameBannerAds)
            setTabSelected(0, activity)
            // Keeps the tab labels in step when the user swipes the pager. Reaching page 1 logs
            // that the lyrics were shown.
            binding.horizontalPager.setOnScreenSwitchListener { position ->
                setTabSelected(position, activity)
                if (position == 1) {
                    Analytics.getInstance().logEvent("PlayScr_Lyrics_Show")
                }
            }
        }
    }

}
