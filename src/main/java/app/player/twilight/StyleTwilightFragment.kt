/*
 * Drives one player screen layout by reading playback state from the hosting music activity and
 * pushing it into the bound views. Most callbacks run inside runOnMusicPlayActivity and read
 * adService and playerController. playerController comes from casting the activity, so it only
 * works while the fragment is attached to a MusicPlayActivity. setupViews wires the bindings and
 * calls each refresh method once, and later callbacks re-run those methods as playback changes.
 * The screen shows currentSongData, which can differ from playingSongData; it switches between a
 * two-page pager and a song-list view, with the banner ad container following that switch.
 */
package app.player.twilight

import adapter.BannerAdFragment
import analytics.Analytics
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import app.common.KeyValueStore
import app.databinding.PlayerBindingBase
import androidx.lifecycle.lifecycleScope
import app.music.repository.RoomManager
import app.res.ColorIds
import app.res.DrawableResources
import app.res.FontResources
import app.res.LayoutIds
import app.res.StringResources
import app.ui.bindSeekBar
import app.ui.fadeIn
import app.ui.getColorFromRes
import app.ui.getLyrics
import app.ui.hideGone
import app.ui.isVisible
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.setDebouncedClickListener
import app.ui.setPlayPauseTwilightIcon
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import app.font.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.SongListActions
import analytics.EventTracker

class StyleTwilightFragment : BannerAdFragment<PlayerBindingBase>(), SongListActions {

    /**
     * Looks up the current song's lyrics on the IO dispatcher and applies the result on Main. The
     * liveness check is needed because the fragment may be gone by the time the lookup finishes.
     * When lyrics are found, the footer is hidden and the ad frame is shown. When there is no
     * song, a null or empty result, or a thrown lookup, the footer is shown and the ad frame is
     * hidden instead.
     */
    private fun loadLyric() {
        this.lifecycleScope.launch(Dispatchers.IO) {
            // Declared outside the try so the main-thread block can read it; it stays null when
            // adService has no current song.
            var lyrics: String? = null
            try {
                adService.currentSong?.let {
                    lyrics = it.getLyrics()
                }
            } catch (e: Throwable) {
                // a failed lookup is shown as having no lyrics
            }
            withContext(Dispatchers.Main) {
                if (!isFragmentAlive()) return@withContext
                if (lyrics.isNullOrEmpty()) {
                    Analytics.tracker().logEvent("PlayScr_Lyrics_Empty")
                    binding.lyricView.text = ""
                    binding.linearFooter.makeVisibleOpaque()
                    binding.frameAds.makeInvisible()
                } else {
                    binding.lyricView.text = lyrics
                    binding.linearFooter.makeInvisible()
                    binding.frameAds.makeVisibleOpaque()
                }
            }
        }
    }


    /**
     * Position 0 makes the queue label bold and white and the shuffle label normal and gray;
     * position 1 does the reverse. Any other position leaves both labels unchanged. Both labels
     * use the same regular font and differ only by the style flag.
     */
    private fun updateTabTypeface(position: Int, context: Context) {
        val typeface = FontLoader.loadFont(context, FontResources.font_regular)
        when (position) {
            0 -> {
                binding.textShuffleLabel.apply {
                    setTypeface(typeface, Typeface.NORMAL)
                    setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
                }
                binding.textQueueLabel.apply {
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(context.getColorFromRes(ColorIds.white))
                }
            }

            1 -> {
                binding.textShuffleLabel.apply {
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(context.getColorFromRes(ColorIds.white))
                }
                binding.textQueueLabel.apply {
                    setTypeface(typeface, Typeface.NORMAL)
                    setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
                }
            }
        }
    }

    fun refreshPlayingSongs() {
        runOnMusicPlayActivity {
            playerController.isPlaying = adService.isInPlayingState()
        }
    }

    // repeat modes: 5 = repeat one, 6 = repeat all, 7 = shuffle
    fun refreshRepeatMode() {
        runOnMusicPlayActivity {
            // Uses 6 when nothing is stored; a stored value outside 5 to 7 leaves the icon as it
            // was.
            when (KeyValueStore.getInstance().getInt("repeat", 6)) {
                5 -> {
                    binding.iconSleep.setImageResource(DrawableResources.all_ic_repeat_one)
                }

                6 -> {
                    binding.iconSleep.setImageResource(DrawableResources.all_ic_repeat_all)
                }

                7 -> {
                    binding.iconSleep.setImageResource(DrawableResources.all_ic_shuffle)
                }
            }
        }
    }

    /**
     * Returns true without touching binding when the fragment is not alive. When the pager is
     * hidden, it first switches the layout back to the pager through onAdsReset and then refuses
     * the banner.
     */
    override fun isBannerEnabled(): Boolean {
        if (!isFragmentAlive()) return true
        if (binding.horizontalPager.isVisible()) {
            return true
        } else {
            onAdsReset()
            return false
        }
    }

    override fun onSongSelected(songModel: SongModel) {
        super.onSongSelected(songModel)
        runOnMusicPlayActivity {
            // If the selected song is the one on screen, the screen moves on to
            // adService.nextSong.
            if (songModel == playerController.currentSongData.value) {
                playerController.currentSongData.value = adService.nextSong
            }
        }
    }

    override fun onControlClick(view: View) {
        runOnBaseActivity {
            updateTabTypeface(0, requireActivity())
            binding.horizontalPager.setCurrentScreen(0, true)
        }
    }

    override fun releaseAds() {
        if (isFragmentAlive()) binding.frameBannerAds.removeAllViews()
    }

    fun refreshPauseButton() {
        runOnMusicPlayActivity {
            binding.iconSongList.setPlayPauseTwilightIcon(adService)
        }
    }

    /**
     * Only the first click while ads are not ready logs the lyrics event and sets the ready flag.
     * Every click logs the info event and moves the pager to page 1.
     */
    override fun onLyricsClicked(view: View) {
        if (!isAdsReady()) {
            Analytics.tracker().logEvent("PlayScr_Lyrics_Clicked")
            setAdsReady(true)
        }
        runOnBaseActivity {
            Analytics.tracker().logEvent("PlayScr_PlayingInfo_Clicked")
            updateTabTypeface(1, requireActivity())
            binding.horizontalPager.setCurrentScreen(1, true)
        }
    }

    /**
     * Checks the current song through RoomManager and updates the favourite icon only when the
     * callback arrives. The callback repeats the liveness check because it may run after the view
     * is gone.
     */
    override fun onViewReady() {
        runOnMusicPlayActivity {
            adService.currentSong?.let {
                RoomManager.getInstance().isExistsSong(it) {
                    if (isFragmentAlive()) {
                        onSongPlay(it)
                    }
                }
            }
        }
    }

    override fun onSongPlay(song: SongModel?) {
        runOnMusicPlayActivity {
            // A null song gets the un-favourite icon.
            if (song != null && song.isFavourite) {
                binding.iconTheme.setImageResource(DrawableResources.all_ic_favorite)
            } else {
                binding.iconTheme.setImageResource(DrawableResources.all_ic_un_favorite)
            }
        }
    }

    fun refreshSeekBarState() {
        runOnMusicPlayActivity {
            binding.seekBar.bindSeekBar(adService, onSeekFinished = {
                Analytics.tracker().logEvent("PlayScr_SeekBar_Clicked")
            })
        }
    }

    /**
     * Resets the shown song to nextSong, then refreshes the favourite icon and lyrics for
     * adService's current song.
     */
    override fun onSongPause(musicModel: SongModel) {
        runOnMusicPlayActivity {
            playerController.currentSongData.value = adService.nextSong
            onViewReady()
            loadLyric()
        }
    }

    override fun onPlayerReady() {
        runOnMusicPlayActivity {
            refreshPauseButton()
            refreshPlayingSongs()
        }
    }

    override fun onPlayerPaused() {

    }

    override fun onAdsPaused() {
        if (isFragmentAlive()) resetBannerAds(binding.frameBannerAds)
    }

    override fun onSongUpdated(song: SongModel) {
        super.onSongUpdated(song)
        runOnMusicPlayActivity {
            // The value is reassigned even when equal so observers of currentSongData receive the
            // passed instance.
            if (song == playerController.currentSongData.value) {
                playerController.currentSongData.value = song
            }
        }
    }

    /**
     * Each call advances the stored mode one step (5 to 6, 6 to 7, 7 to 5) and shows a toast for
     * the new mode. Any other stored value is reset to 6 with no toast. For example, a stored 6
     * shows the shuffle message, stores 7, logs the label for 7 and sets the shuffle icon.
     */
    override fun initObservers() {
        runOnMusicPlayActivity {
            when (KeyValueStore.getInstance().getInt("repeat", 6)) {
                5 -> {
                    binding.toastView.showMessage(StringResources.tv_message_repeat_all)
                    KeyValueStore.getInstance().putInt("repeat", 6)
                }

                6 -> {
                    binding.toastView.showMessage(StringResources.tv_message_shuffle)
                    KeyValueStore.getInstance().putInt("repeat", 7)
                }

                7 -> {
                    binding.toastView.showMessage(StringResources.tv_repeat_one)
                    KeyValueStore.getInstance().putInt("repeat", 5)
                }

                else -> KeyValueStore.getInstance().putInt("repeat", 6)
            }
            // The label is read after the write, so the event records the new mode rather than the
            // old one.
            EventTracker.logEvent("PlayScr_PlaybackMode_Clicked", "playback_mode",
                playbackModeLabel(KeyValueStore.getInstance().getInt("repeat", 6)))
            refreshRepeatMode()
        }
    }

    /**
     * Swaps the pager for the song list: it disables the action image, hides the toolbar and
     * pager, then shows, fades in and sets up the list with the activity. onAdsReset undoes each
     * of these steps.
     */
    override fun onConfigChanged() {
        super.onConfigChanged()
        runOnMusicPlayActivity {
            binding.imageAction.setEnabled(false)
            binding.layoutToolbar.hideGone()
            binding.horizontalPager.hideGone()
            binding.songListView.onShown()
            binding.songListView.fadeIn()
            binding.songListView.setupAdapter(it)
        }
    }

    override fun onPageSelected(position: Int) {
        runOnMusicPlayActivity {
            binding.toastView.showMessage(position)
        }
    }

    override fun onAdsReset() {
        runOnMusicPlayActivity {
            binding.imageAction.setEnabled(true)
            binding.layoutToolbar.makeVisibleOpaque()
            binding.songListView.hideGone()
            binding.horizontalPager.makeVisibleOpaque()
            binding.horizontalPager.fadeIn()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.style_twilight
    }

    /**
     * This getter is evaluated on every access; the cast throws when the host is not a
     * MusicPlayActivity.
     */
    private val playerController get() = (requireActivity() as MusicPlayActivity).playerController

    /**
     * Bindings and song-list setup run first, and currentSongData is set before the refresh calls
     * so they start from nextSong.
     */
    override fun setupViews() {
        runOnMusicPlayActivity {
            binding.setSettingsModel(it)
            binding.setPlaylistModel(this@StyleTwilightFragment)
            binding.textSkipRight.setSelected(true)
            binding.songListView.apply {
                attachActivity(it)
                setup(adService, it.dataStore)
            }

            binding.setPlayerModel(playerController)
            playerController.currentSongData.value = adService.nextSong
            binding.songListView.registerListener(this@StyleTwilightFragment)
            onPlayerReady()
            refreshSeekBarState()
            refreshRepeatMode()
            onViewReady()
            loadLyric()
            showBannerAds(binding.frameBannerAds)
            // Plays the shown song only when it differs from the playing one and appears in
            // adService.songList. A null shown song, the same song, or an index of -1 does
            // nothing.
            binding.layoutNext.setDebouncedClickListener {
                val playing = playerController.playingSongData.value
                val current = playerController.currentSongData.value ?: return@setDebouncedClickListener
                if (current == playing) {
                    return@setDebouncedClickListener
                }
                val index = adService.songList.indexOf(current)
                if (index != -1) {
                    // The index is stored before playing so the service's position matches the
                    // song. For example, a shown song at index 3 sets currentIndex to 3, then
                    // playSongWithFlags runs.
                    adService.currentIndex = index
                    adService.playSongWithFlags(current, true)
                }
            }
            // Styles the labels for page 0 before any switch event arrives.
            updateTabTypeface(0, requireActivity())
            // Keeps the tab labels in step with the page on every switch and logs an event when
            // page 1 is shown.
            binding.horizontalPager.setOnScreenSwitchListener { screenIndex ->
                updateTabTypeface(screenIndex, requireActivity())
                Log.d("Janedoe", "loadLyric: $screenIndex")
                if (screenIndex == 1) {
                    Analytics.tracker().logEvent("PlayScr_Lyrics_Show")
                }
            }
        }
    }
}
