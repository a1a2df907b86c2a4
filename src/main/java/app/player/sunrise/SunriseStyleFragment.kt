/*
 * Drives one now-playing screen style by binding the host activity's player controller and
 * adService to the layout and keeping the selected song, play/pause icon, seek bar and repeat-mode
 * icon in step with playback callbacks. setupViews wires everything once and then calls the same
 * refresh methods that later callbacks reuse, so their order there sets the initial state. Two
 * layouts alternate: the top area with the horizontal pager, or the song list, which
 * onConfigChanged shows and onAdsReset hides again. The repeat mode lives in the shared key-value
 * store under "repeat", and both initObservers and refreshRepeatMode read it. Lyrics load on a
 * background coroutine, and every deferred callback checks isFragmentAlive before touching
 * binding.
 */
package app.player.sunrise

import adapter.BannerAdFragment
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import analytics.Analytics
import analytics.EventTracker as EventLogger
import app.common.KeyValueStore
import app.databinding.NowPlayingBinding
import app.font.FontLoader
import androidx.lifecycle.lifecycleScope
import app.music.repository.RoomManager
import listener.SongListActions
import app.res.ColorIds
import app.res.DrawableResources
import app.res.FontResources
import app.res.LayoutIds
import app.res.StringResources
import app.ui.bindSeekBar
import app.ui.getColorFromRes
import app.ui.getLyrics
import app.ui.hideGone
import app.ui.isVisible
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui.setPlayPauseIcon
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SunriseStyleFragment : BannerAdFragment<NowPlayingBinding>(), SongListActions {
    override fun getLayoutId(): Int = LayoutIds.style_sunrise

    /**
     * Looked up on every access rather than stored. It casts the host, so it throws if the
     * fragment is not attached to a MusicPlayActivity.
     */
    private val playerController get() = (requireActivity() as MusicPlayActivity).playerController

    override fun setupViews() {
        runOnMusicPlayActivity {
            binding.setSettingsModel(it)
            binding.setPlaylistModel(this@SunriseStyleFragment)
            binding.tvAlbumName.isSelected = true
            binding.songListView.attachActivity(it)
            binding.songListView.setup(adService, it.dataStore)
            binding.setPlayerModel(playerController)
            // The selection starts at adService.nextSong, and the bottom-layout click below
            // compares against this value.
            playerController.selectedSongData.value = adService.nextSong
            binding.songListView.registerListener(this@SunriseStyleFragment)
            // These refresh steps run directly, before any callback arrives, so the screen shows
            // the current playback state as soon as it is built.
            onPlayerReady()
            refreshSeekBar()
            refreshRepeatMode()
            onViewReady()
            loadLyric()
            showBannerAds(binding.frameBannerAds)
            binding.bottomLayout.setDebouncedClickListener {
                val nextSong = playerController.playingSongData.value
                // A click does nothing when no song is selected or when the selected song is
                // already the playing one.
                val selectedSong = playerController.selectedSongData.value ?: return@setDebouncedClickListener
                if (selectedSong == nextSong) return@setDebouncedClickListener
                // Finds the selected song's position by equality. If it is absent (-1), the click
                // is ignored. Otherwise the index is stored before playback, so currentIndex and
                // the played song agree.
                val index = adService.songList.indexOfFirst {
                    it == selectedSong
                }
                if (index != -1) {
                    adService.currentIndex = index
                    adService.playSongWithFlags(selectedSong, force = true)
                }
            }
            // Tab 0 is highlighted first. Later pager switches pass the new screen index, and
            // updateTabStyles ignores any index other than 0 and 1.
            updateTabStyles(0, requireActivity())
            binding.horizontalPager.setOnScreenSwitchListener {
                updateTabStyles(it, requireActivity())
            }
        }
    }

    /**
     * Switches to the song-list layout: it disables the lyrics button, removes the top area and
     * pager, and shows the list with an adapter rebuilt for the activity. onAdsReset reverses each
     * of these steps.
     */
    override fun onConfigChanged() {
        super.onConfigChanged()
        runOnMusicPlayActivity {
            binding.ivLyrics.isEnabled = false
            binding.layoutTop.hideGone()
            binding.horizontalPager.hideGone()
            binding.songListView.onShown()
            binding.songListView.fadeIn()
            binding.songListView.setupAdapter(it)
        }
    }

    override fun onAdsReset() {
        runOnMusicPlayActivity {
            binding.ivLyrics.isEnabled = true
            binding.layoutTop.makeVisibleOpaque()
            binding.songListView.hideGone()
            binding.horizontalPager.makeVisibleOpaque()
            binding.horizontalPager.fadeIn()
        }
    }

    // Repeat modes: 5 = repeat one, 6 = play all, 7 = shuffle
    override fun initObservers() {
        runOnMusicPlayActivity {
            // Cycles the stored mode 6 to 7 to 5 to 6 and shows a toast for the new mode. Any
            // other stored value is reset to 6 without a toast. For example, a stored 6 becomes 7
            // with the shuffle message.
            val value = KeyValueStore.getInstance().getInt("repeat", 6)
            val newValue = when (value) {
                5 -> {
                    binding.toastView2.show(StringResources.tv_message_repeat_all)
                    6
                }

                7 -> {
                    binding.toastView2.show(StringResources.tv_repeat_one)
                    5
                }

                6 -> {
                    binding.toastView2.show(StringResources.tv_message_shuffle)
                    7
                }

                else -> 6
            }
            // The new value is saved before refreshRepeatMode runs because that method rereads the
            // store to pick the icon.
            KeyValueStore.getInstance().putInt("repeat", newValue)
            EventLogger.logEvent("PlayScr_PlaybackMode_Clicked", "playback_mode", playbackModeLabel(newValue))
            refreshRepeatMode()
        }
    }

    override fun onSongSelected(song: SongModel) {
        super.onSongSelected(song)
        runOnMusicPlayActivity {
            // Reacts only when a selection exists. If the reported song is the selected one, the
            // selection falls back to adService.nextSong.
            val currentSong = playerController.selectedSongData.value ?: return@runOnMusicPlayActivity
            if (song == currentSong) {
                playerController.selectedSongData.value = adService.nextSong
            }
        }
    }

    override fun onSongUpdated(song: SongModel) {
        super.onSongUpdated(song)
        runOnMusicPlayActivity {
            // Swaps in the updated instance only when it equals the current selection, so equality
            // must hold across an update.
            val currentSong = playerController.selectedSongData.value ?: return@runOnMusicPlayActivity
            if (song == currentSong) {
                playerController.selectedSongData.value = song
            }
        }
    }

    override fun onPageSelected(position: Int) {
        runOnMusicPlayActivity {
            binding.toastView2.show(position)
        }
    }

    override fun onPlayerReady() {
        runOnMusicPlayActivity {
            refreshPauseButton()
            refreshSongList()
        }
    }

    override fun onPlayerPaused() {

    }

    override fun onViewReady() {
        runOnMusicPlayActivity {
            // With no current song, nothing is looked up. The lookup callback can arrive after the
            // view is gone, so it checks liveness before forwarding to onSongPlay.
            adService.currentSong?.let { song ->
                RoomManager.getInstance().isExistsSong(song) { updatedSong ->
                    if (!isFragmentAlive()) return@isExistsSong
                    onSongPlay(updatedSong)
                }
            }
        }
    }

    override fun onSongPlay(song: SongModel?) {

    }

    override fun onLyricsClick(view: View) {
        // The event is logged only while isAdsReady() is false, and setAdsReady(true) is called
        // right after it.
        if (!isAdsReady()) {
            Analytics.getInstance().logEvent("PlayScr_Lyrics_Clicked")
            setAdsReady(true)
        }
        // Highlights tab 1 before animating the pager to screen 1, matching what the pager
        // listener would set.
        runOnBaseActivity {
            updateTabStyles(1, requireActivity())
            binding.horizontalPager.setCurrentScreen(1, true)
        }
    }

    override fun onSongPause(musicModel: SongModel) {
        runOnMusicPlayActivity {
            // Resets the selection to the next song, then looks up the current song again and
            // reloads its lyrics.
            playerController.selectedSongData.value = adService.nextSong
            onViewReady()
            loadLyric()
        }
    }

    override fun onAdsPaused() {
        // The binding is used only while the fragment is alive.
        if (isFragmentAlive()) {
            resetBannerAds(binding.frameBannerAds)
        }
    }

    override fun releaseAds() {
        // Clears the banner container only while the fragment is alive.
        if (isFragmentAlive()) {
            binding.frameBannerAds.removeAllViews()
        }
    }

    override fun onPlayingInfoClick(view: View) {
        runOnBaseActivity {
            Analytics.getInstance().logEvent("PlayScr_PlayingInfo_Clicked")
            updateTabStyles(0, requireActivity())
            binding.horizontalPager.setCurrentScreen(0, true)
        }
    }

    private fun updateTabStyles(selectedTab: Int, context: Context) {
        // Both tabs use the same regular font. The selected tab gets bold style and white, and the
        // other tab gets normal style and gray.
        val typefaceNormal = FontLoader.loadFont(context, FontResources.font_regular)

        when (selectedTab) {
            0 -> {
                binding.tvGenre.setTypeface(typefaceNormal, Typeface.NORMAL)
                binding.tvGenre.setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
                binding.tvYear.setTypeface(typefaceNormal, Typeface.BOLD)
                binding.tvYear.setTextColor(context.getColorFromRes(ColorIds.white))
            }

            1 -> {
                binding.tvGenre.setTypeface(typefaceNormal, Typeface.BOLD)
                binding.tvGenre.setTextColor(context.getColorFromRes(ColorIds.white))
                binding.tvYear.setTypeface(typefaceNormal, Typeface.NORMAL)
                binding.tvYear.setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
            }
        }
    }

    private fun loadLyric() {
        // Lyrics are read on the IO dispatcher. Any exception becomes an empty string, and a
        // missing current song gives null, and both count as no lyrics.
        this@SunriseStyleFragment.lifecycleScope.launch(Dispatchers.IO) {
            val lyric = runCatching {
                adService.currentSong?.getLyrics()
            }.getOrDefault("")
            withContext(Dispatchers.Main) {
                // The coroutine can finish after the view is destroyed, so binding is left
                // untouched in that case.
                if (!isFragmentAlive()) return@withContext
                // With no lyrics, the control row is shown and the cover area is hidden. With
                // lyrics, the reverse happens.
                if (lyric.isNullOrEmpty()) {
                    Analytics.getInstance().logEvent("PlayScr_Lyrics_Empty")
                    binding.lyricsView.text = ""
                    binding.llControls.makeVisibleOpaque()
                    binding.flCover.makeInvisible()
                } else {
                    binding.lyricsView.text = lyric
                    binding.llControls.makeInvisible()
                    binding.flCover.makeVisibleOpaque()
                }
                Log.d("LyricsDebug", "loadLyric: $adPosition")
                // The show event is logged only when adPosition is 0.
                if (adPosition == 0) {
                    Analytics.getInstance().logEvent("PlayScr_Lyrics_Show")
                }
            }
        }
    }

    /**
     * Returns true when the fragment is not alive. When the pager is hidden, it first restores the
     * pager layout through onAdsReset and still returns false for this call.
     */
    override fun isBannerEnabled(): Boolean {
        if (!isFragmentAlive()) return true
        if (!binding.horizontalPager.isVisible()) {
            onAdsReset()
            return false
        }
        return true
    }

    fun refreshSeekBar() {
        runOnMusicPlayActivity {
            // The lambda passed to bindSeekBar logs an analytics event each time it is invoked.
            binding.seekBar2.bindSeekBar(adService) {
                Analytics.getInstance().logEvent("PlayScr_SeekBar_Clicked")
            }
        }
    }

    fun refreshPauseButton() {
        runOnMusicPlayActivity {
            // Sets ivFavorite's play/pause icon from adService's state.
            binding.ivFavorite.setPlayPauseIcon(adService)
        }
    }

    fun refreshRepeatMode() {
        runOnMusicPlayActivity {
            val value = KeyValueStore.getInstance().getInt("repeat", 6)
            // The icon follows the stored mode, defaulting to 6. Values outside 5..7 leave the
            // icon untouched.
            when (value) {
                5 -> {
                    binding.ivAlbum.setImageResource(DrawableResources.all_ic_repeat_one)
                }

                7 -> {
                    binding.ivAlbum.setImageResource(DrawableResources.all_ic_shuffle)
                }

                6 -> {
                    binding.ivAlbum.setImageResource(DrawableResources.all_ic_repeat_all)
                }
            }
        }
    }

    fun refreshSongList() {
        runOnMusicPlayActivity {
            // Copies adService's playing state into the controller's isPlaying flag, which the
            // bound layout reads through the player model.
            playerController.isPlaying = adService.isInPlayingState()
        }
    }
}
