/*
 * Drives a two-panel player screen: a playing panel and a lyrics panel sit side by side and can be
 * dragged, flung or tapped from one to the other, while vertical drags scroll the lyric text. Each
 * touch gesture goes from resetDragState on down, through handleDrag while moving, to handleFling
 * or the touch-up handler, which either commit a panel switch or snap back to the panel recorded
 * in adPosition. Lyrics are loaded on a background coroutine, and maxScrollY is computed after
 * layout so that scrolling stays in range. The remaining callbacks refresh icons, the repeat mode,
 * the song list and the banner for the hosting MusicPlayActivity.
 */
package app.player.equator

import listener.SongListActions
import app.font.FontLoader
import adapter.BannerAdFragment
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import analytics.EventTracker
import app.common.KeyValueStore
import app.databinding.PlayerScreenBinding
import androidx.lifecycle.lifecycleScope
import analytics.EventTracker as EventLogger
import app.music.repository.RoomManager
import app.res.ColorIds
import app.res.DrawableResources
import app.res.FontResources
import app.res.LayoutIds
import app.res.StringResources
import app.ui.getColorFromRes
import app.ui.getLyrics
import app.ui.hideGone
import app.ui.fadeOut
import app.ui.isVisible
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.setPlayPauseIcon
import app.ui.fadeIn
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import com.obrinex.musicplayer.audioplayer.music.views.seekbar.CircularSeekBar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.effects.GestureTouchHandler

class StyleEquatorFragment : BannerAdFragment<PlayerScreenBinding>(), SongListActions {
    /**
     * Set by a fling, and cleared on the next down, so that the touch-up handler does not also
     * snap or toggle the panels for a gesture that was already handled as a fling.
     */
    private var swiped = false
    /**
     * The X positions of both panels and the lyric scroll offset, captured on each down; drags are
     * applied as offsets from these values rather than accumulated per event.
     */
    private var savedPlayX = 0f
    private var savedLyricX = 0f
    private var savedScrollY = 0f
    /**
     * Computed in loadLyric after the text is laid out, and 0 when there are no lyrics, so every
     * clamp in animateScroll then pins the scroll to the top.
     */
    private var maxScrollY = 0     // Maximum allowed scroll position
    /**
     * Holds only the fling animator from animateScroll's in-range branch, so the next down can
     * cancel a running lyric fling before a new drag starts.
     */
    private var scrollAnimator: ValueAnimator? = null

    /**
     * Chosen once per gesture by handleDrag and reset on down, so a gesture cannot switch between
     * swiping and scrolling partway through.
     */
    private var dragMode = 0 // 0: none, 1: swipe, 2: scroll

    // Inner class to handle SeekBar events
    inner class SeekBarListener : CircularSeekBar.OnSeekListener {
        /**
         * Progress is treated as a percentage of the track; for example, progress 25 on a 200000
         * duration seeks to 50000. Only user changes seek, so programmatic progress updates do not
         * loop back into the player.
         */
        override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                val seekTime = progress * adService.duration / 100
                // Seek to new time
                adService.seekTo(seekTime.toLong())
            }
        }

        /**
         * Pauses while the user drags so that playback does not fight the seek; nothing is done
         * when the player is already paused.
         */
        override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
            if (adService.isInPlayingState()) adService.togglePlayPause()
        }

        /**
         * startPlayback is called on every release, whatever the state was when the drag began.
         */
        override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            EventTracker.getInstance().logEvent("PlayScr_SeekBar_Clicked")
            adService.startPlayback()
        }
    }

    /**
     * Handles the release of a vertical lyric drag, or a fling with velocity v. Overscroll beyond
     * either end springs back in 300 ms. Otherwise the text glides by v/5 pixels over 1000 ms,
     * clamped to the range 0..maxScrollY. With the default v of 0, an in-range release does not
     * move the text.
     */
    private fun animateScroll(v: Float = 0f) {
        // Handle non-swipe scenario
        if (dragMode != 2) return

        val currentScroll = binding.tvLyric.scrollY

        // Overscroll at the top is scaled toward 0; for example, -120 becomes -60 halfway through
        // and 0 at the end.
        if (currentScroll < 0) {
            // Handle scroll up case
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.duration = 300
            animator.addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Float
                binding.tvLyric.scrollY = (currentScroll * value).toInt()
            }
            animator.start()
        } else if (currentScroll > maxScrollY) {
            // Handle scroll down case
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 300
            animator.addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Float
                val start = currentScroll - maxScrollY
                val target = (start * value).toInt()
                binding.tvLyric.scrollY = currentScroll - target
            }
            animator.start()
        } else {
            // Fling glide: with currentScroll 100 and v -2000, the target moves toward 100 + 400 =
            // 500 as the animation value rises to 1.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 1000
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Float
                val target = currentScroll - (v / 5 * value).toInt()

                // Reaching either end clamps to the edge and cancels the animation, so the text
                // stops at the boundary instead of sliding past it.
                var newY = 0
                if (target < 0) {
                    newY = 0
                    animation.cancel()
                } else if (target > maxScrollY) {
                    newY = maxScrollY
                    animation.cancel()
                } else {
                    newY = target
                }

                binding.tvLyric.scrollY = newY
            }
            animator.start()
            scrollAnimator = animator // Save reference
        }
    }

    /**
     * Called for each move of a drag; e1 and e2 are the two events the gesture handler passes in,
     * and every displacement is measured as e2 minus e1.
     */
    private fun handleDrag(e1: MotionEvent, e2: MotionEvent) {
        // The dominant axis decides the mode on the first move; equal X and Y distances select
        // scrolling.
        if (dragMode == 0) {
            val distanceX = abs((e1.x - e2.x).toDouble())
            val distanceY = abs((e1.y - e2.y).toDouble())
            dragMode = (if (distanceX > distanceY) DRAG_MODE_SWIPE else DRAG_MODE_SCROLL)
        }

        // Both panels move by the same horizontal offset, which keeps them adjacent while the
        // finger drags.
        if (dragMode == DRAG_MODE_SWIPE) {
            val diff = e2.x - e1.x

            // Calculate new X positions
            val playNewX = savedPlayX + diff
            val lyricNewX = savedLyricX + diff

            // Apply translations
            binding.csLayoutPlay.setX(playNewX)
            binding.layoutLyric.setX(lyricNewX)
        }

        // Vertical drags scroll the text only while the lyrics panel is active, and no clamping is
        // applied here. Dragging the finger down 50 px lowers scrollY by 50 and can go negative,
        // which animateScroll later pulls back.
        if (dragMode == DRAG_MODE_SCROLL && adPosition == ADS_VIEW_LYRIC) {
            val diffY = e2.y - e1.y
            binding.tvLyric.scrollY = savedScrollY.toInt() + (-diffY.toInt())
        }
    }

    /**
     * v is the horizontal fling velocity and v1 the vertical one, passed in that order by the
     * fling listener.
     */
    private fun handleFling(v: Float, v1: Float) {
        if (dragMode == DRAG_MODE_SCROLL && adPosition == ADS_VIEW_LYRIC) {
            animateScroll(v1)
        } else if (dragMode == DRAG_MODE_SWIPE) {
            // Calculate duration based on velocity
            var duration = abs((1000000 / v).toDouble()).toLong()
            if (duration < 100) duration = 100
            // Only flings faster than DISTANCE_THRESHOLD commit to a direction: a leftward fling
            // (v < 0) opens the lyrics and a rightward one opens the playing panel. Slower flings
            // snap back through togglePanels.
            if (abs(v) > DISTANCE_THRESHOLD) {
                if (v < 0) {
                    showLyricPanel(binding.csLayoutPlay, binding.layoutLyric, duration)
                } else if (dragMode == DRAG_MODE_SWIPE) {
                    // When the playing panel is already the active one, the return slide always
                    // takes a fixed 300 ms, whatever the fling speed.
                    if (adPosition == ADS_VIEW_PLAY) duration = 300
                    showPlayPanel(binding.csLayoutPlay, binding.layoutLyric, duration)
                }
            } else {
                togglePanels()
            }
        }
    }

    /**
     * Runs on every down: it records the start positions for handleDrag, clears the drag mode, and
     * stops any running lyric glide.
     */
    private fun resetDragState() {
        savedPlayX = binding.csLayoutPlay.getX()
        savedLyricX = binding.layoutLyric.getX()
        savedScrollY = binding.tvLyric.scrollY.toFloat()
        dragMode = 0
        if (scrollAnimator != null) {
            scrollAnimator!!.cancel()
        }
    }

    /**
     * Connects the gesture callbacks to the full-screen touch view. That view must be enabled to
     * receive events; onConfigChanged disables it and onAdsReset enables it again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener(activity: Context) {
        val touchView = binding.viewTouch
        val handler = GestureTouchHandler(activity)
        // A release that did not fling springs any lyric overscroll back, then togglePanels
        // re-shows the panel matching adPosition. This snaps a partial swipe back into place.
        handler.setTouchUpListener {
            if (!swiped) {
                animateScroll()
                togglePanels()
            }
        }
        // Each down resets the state, so a new gesture starts from the current positions and not
        // from the last drag.
        handler.downListener = {
            resetDragState()
            swiped = false
        }
        handler.scrollListener = { e1: MotionEvent, e2: MotionEvent ->
            handleDrag(
                e1, e2
            )
        }

        // swiped is set after handleFling runs, so the touch-up handler skips its own snap for
        // this gesture.
        handler.flingListener = { velocityX: Float, velocityY: Float ->
            handleFling(
                velocityX, velocityY
            )
            swiped = true
        }
        touchView.setOnTouchListener(handler)
    }

    /**
     * Reads the current song's lyrics on the IO dispatcher and switches to Main for the views.
     * Fragment liveness is checked both before and after the switch, because the fragment can be
     * destroyed during either step.
     */
    private fun loadLyric() {
        this@StyleEquatorFragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Get lyrics on background thread
                val currentSong = adService.currentSong
                // With no current song, lyrics is null and the empty-lyrics view is shown.
                val lyrics = if (currentSong != null) {
                    currentSong.getLyrics()
                } else null

                // Stop if the fragment is gone before updating UI
                if (!isFragmentAlive()) {
                    // Returning here skips the UI update when the fragment has gone away during
                    // the background read.
                    return@launch
                }

                // Update UI on main thread
                withContext(Dispatchers.Main) {
                    // A second check is needed because the fragment can be destroyed while waiting
                    // for the Main dispatcher.
                    if (!isFragmentAlive()) return@withContext

                    if (lyrics != null && !lyrics.isEmpty()) {
                        binding.tvLyric.setText(lyrics)
                        makeInvisible(binding.layoutLyricEmpty)
                        makeVisibleOpaque(binding.lyricView)
                        // lineCount and height are only valid after layout, so the bound is
                        // computed in a posted runnable. For example, lineHeight 40, 20 lines and
                        // height 600 give 40 * 21 - 600 = 240; a negative result becomes 0.
                        binding.tvLyric.post(Runnable {
                            // Calculate max scroll position after content is set and measured
                            maxScrollY =
                                (binding.tvLyric.getLineHeight() * (binding.tvLyric.lineCount + 1) - binding.tvLyric.height).coerceAtLeast(0)
                        })
                    } else {
                        // An empty text and maxScrollY of 0 keep drags from scrolling stale text.
                        EventTracker.getInstance().logEvent("PlayScr_Lyrics_Empty")
                        binding.tvLyric.setText("")
                        makeVisibleOpaque(binding.layoutLyricEmpty)
                        makeInvisible(binding.lyricView)
                        maxScrollY = 0
                    }
                }
            } catch (e: Exception) {
                // Stop if the fragment is gone before error handling
                if (!isFragmentAlive()) {
                    return@launch
                }

                // Update UI on main thread
                withContext(Dispatchers.Main) {
                    if (!isFragmentAlive()) return@withContext

                    // A failed read shows the same empty state as missing lyrics, but without
                    // logging the empty-lyrics event.
                    binding.tvLyric.setText("")
                    makeVisibleOpaque(binding.layoutLyricEmpty)
                    makeInvisible(binding.lyricView)
                    maxScrollY = 0
                }
            }
        }
    }

    /**
     * Copies the player's playing state into the activity's playerController, which setupViews
     * binds to the layout.
     */
    fun refreshPlaybackState() {
        runOnMusicPlayActivity { activity: MusicPlayActivity ->
            activity.playerController.isPlaying = adService.isInPlayingState()
        }
    }

    /**
     * Looks the current song up in RoomManager; the callback passes the stored model, which may be
     * null, to onSongPlay, and only while the fragment is still alive.
     */
    override fun onViewReady() {
        runOnMusicPlayActivity { musicPlayActivity: MusicPlayActivity ->
            val currentSong = adService.currentSong ?: return@runOnMusicPlayActivity

            RoomManager.getInstance().isExistsSong(currentSong) { model: SongModel? ->
                if (isFragmentAlive()) {
                    onSongPlay(model)
                }
            }
        }
    }

    /**
     * A null model, or a song not marked as a favourite, shows the un-favourite icon.
     */
    override fun onSongPlay(model: SongModel?) {
        runOnMusicPlayActivity { musicPlayActivity: MusicPlayActivity ->
            if (model != null && model.isFavourite) {
                binding.lyricsImage.setImageResource(DrawableResources.all_ic_favorite)
            } else {
                binding.lyricsImage.setImageResource(DrawableResources.all_ic_un_favorite)
            }
        }
    }

    /**
     * Stops the circle animation, then refreshes the favourite icon and the lyrics for the current
     * song.
     */
    override fun onSongPause(musicModel: SongModel) {
        runOnMusicPlayActivity { musicPlayActivity: MusicPlayActivity ->
            binding.circleView.stopAnimation()
            this@StyleEquatorFragment.onViewReady()
            loadLyric()
        }
    }

    override fun onPlayerReady() {
        runOnMusicPlayActivity { musicPlayActivity: MusicPlayActivity ->
            updateFavouriteIcon()
            refreshPlaybackState()
        }
    }

    /**
     * Reads the stored mode, which defaults to REPEAT_ALL; a stored value that matches none of the
     * three cases leaves the icon on previousButton as it is.
     */
    fun updateRepeatIcon() {
        runOnMusicPlayActivity { musicPlayActivity: MusicPlayActivity ->
            val repeatMode = KeyValueStore.getInstance().getInt(KEY_REPEAT, REPEAT_ALL)
            when (repeatMode) {
                REPEAT_ONE -> {
                    binding.previousButton.setImageResource(DrawableResources.all_ic_repeat_one)
                }
                REPEAT_ALL -> {
                    binding.previousButton.setImageResource(DrawableResources.all_ic_repeat_all)
                }
                REPEAT_SHUFFLE -> {
                    binding.previousButton.setImageResource(DrawableResources.all_ic_shuffle)
                }
            }
        }
    }

    /**
     * Releases the song list's adapter; onConfigChanged sets it up again.
     */
    override fun onPlayerPaused() {
        if (!isFragmentAlive()) {
            return
        }
        binding.songListView.releaseAdapter()
    }

    override fun onAdsPaused() {
        if (isFragmentAlive()) {
            resetBannerAds(binding.frameBannerAds)
        }
    }

    /**
     * Advances the stored repeat mode one step through the cycle ONE to ALL to SHUFFLE and back to
     * ONE, shows a message naming the new mode, saves it, logs it and refreshes the icon.
     */
    override fun initObservers() {
        runOnMusicPlayActivity { activity: MusicPlayActivity ->
            val repeat = KeyValueStore.getInstance().getInt(KEY_REPEAT, REPEAT_ALL)
            val messageId: Int?
            val newRepeat: Int
            // Each branch chooses the next mode and its message together, so the toast always
            // describes the value that is about to be stored.
            when (repeat) {
                REPEAT_ONE -> {
                    messageId = StringResources.tv_message_repeat_all
                    newRepeat = REPEAT_ALL
                }
                REPEAT_ALL -> {
                    messageId = StringResources.tv_message_shuffle
                    newRepeat = REPEAT_SHUFFLE
                }
                REPEAT_SHUFFLE -> {
                    messageId = StringResources.tv_repeat_one
                    newRepeat = REPEAT_ONE
                }
                else -> {
                    // Unknown value: fall back to repeat all without a message
                    messageId = null
                    // An unknown stored value resets to REPEAT_ALL, and no message is shown.
                    newRepeat = REPEAT_ALL
                }
            }
            if (messageId != null) {
                binding.toastView.showMessage(messageId)
            }
            KeyValueStore.getInstance().putInt(KEY_REPEAT, newRepeat)
            EventLogger.logEvent("PlayScr_PlaybackMode_Clicked", "playback_mode", playbackModeLabel(newRepeat))
            updateRepeatIcon()
        }
    }

    /**
     * Updates queueImage through setPlayPauseIcon using the player's current state.
     */
    fun updateFavouriteIcon() {
        runOnMusicPlayActivity { musicPlayActivity: MusicPlayActivity ->
            setPlayPauseIcon(binding.queueImage, adService)
        }
    }

    /**
     * Switches the screen to the song list: touches are disabled, the content and playing panel
     * are hidden, and the list is shown and given an adapter. onAdsReset reverses these steps.
     */
    override fun onConfigChanged() {
        super.onConfigChanged()
        runOnMusicPlayActivity { activity: MusicPlayActivity ->
            binding.viewTouch.setEnabled(false)
            hideGone(binding.contentLayout)
            hideGone(binding.csLayoutPlay)

            binding.songListView.onShown()
            fadeIn(binding.songListView)
            binding.songListView.setupAdapter(activity)
        }
    }

    /**
     * Shows the toast message for the given position value.
     */
    override fun onPageSelected(position: Int) {
        runOnMusicPlayActivity { activity: MusicPlayActivity ->
            binding.toastView.showMessage(position)
        }
    }

    /**
     * A new SeekBarListener is attached on each call and replaces the previous one.
     */
    fun bindSeekBar() {
        runOnMusicPlayActivity { activity: MusicPlayActivity ->
            binding.seekBar.setOnSeekBarChangeListener(SeekBarListener())
        }
    }

    /**
     * Restores the player layout that onConfigChanged hid: touches are enabled again, the list is
     * hidden and the playing panel fades back in.
     */
    override fun onAdsReset() {
        runOnMusicPlayActivity { activity: MusicPlayActivity ->
            binding.viewTouch.setEnabled(true)
            makeVisibleOpaque(binding.contentLayout)
            hideGone(binding.songListView)

            makeVisibleOpaque(binding.csLayoutPlay)
            fadeIn(binding.csLayoutPlay)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.style_equator
    }

    /**
     * Setup order matters: the song list and bindings are wired first, the touch listener is
     * attached, then the icons, seek bar and lyrics are refreshed, and the banner and tab styles
     * are set last.
     */
    override fun setupViews() {
        runOnMusicPlayActivity { activity: MusicPlayActivity ->
            binding.setFolderListener(activity)
            binding.setPremiumListener(this@StyleEquatorFragment)
            binding.sleepTimerText.setSelected(true)

            binding.songListView.attachActivity(activity)
            binding.songListView.setup(adService, activity.dataStore)
            binding.setPlayerViewModel(activity.playerController)


            binding.songListView.registerListener(this@StyleEquatorFragment)
            binding.circleView.startAnimation()
            // Posting waits until after layout, so the lyrics panel starts one screen width to the
            // right and is not moved back by the first layout pass.
            binding.layoutLyric.post(Runnable {
                if (isFragmentAlive()) {
                    binding.layoutLyric.setX(activity.resources.displayMetrics.widthPixels.toFloat())
                }
            })
            // The touch listener is attached before the lyrics load; a vertical drag then scrolls
            // nothing, because maxScrollY starts at 0 and the text is empty.
            initTouchListener(activity)

            onPlayerReady()
            bindSeekBar()

            updateRepeatIcon()
            onViewReady()
            loadLyric()

            showBannerAds(binding.frameBannerAds)
            updateTabStyles(0, activity)
        }
    }


    /**
     * Position 0 bolds the playing tab and 1 bolds the lyrics tab, each in white while the other
     * is grey; other positions change nothing.
     */
    private fun updateTabStyles(selectedPosition: Int, context: Context) {
        val regularFont = FontLoader.loadFont(context, FontResources.font_regular)


        when (selectedPosition) {
            0 -> {
                binding.tvTabLyric.setTypeface(regularFont, Typeface.NORMAL)
                binding.tvTabLyric.setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))

                binding.tvTabPlaying.setTypeface(regularFont, Typeface.BOLD)
                binding.tvTabPlaying.setTextColor(context.getColorFromRes(ColorIds.white))
            }

            1 -> {
                binding.tvTabLyric.setTypeface(regularFont, Typeface.BOLD)
                binding.tvTabLyric.setTextColor(context.getColorFromRes(ColorIds.white))

                binding.tvTabPlaying.setTypeface(regularFont, Typeface.NORMAL)
                binding.tvTabPlaying.setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Re-shows the panel that adPosition marks as active. It is used to snap back after an
     * uncommitted drag, not to switch panels.
     */
    private fun togglePanels() {
        if (adPosition == ADS_VIEW_PLAY) {
            showPlayPanel(binding.csLayoutPlay, binding.layoutLyric)
        } else {
            showLyricPanel(binding.csLayoutPlay, binding.layoutLyric)
        }
    }

    /**
     * Slides the playing panel one screen width off the left edge while the lyrics panel moves to
     * 0. Both panels use the same duration, so they move together.
     */
    private fun showLyricPanel(view: View, lyric: View, duration: Long = 300) {
        if (!isAdsReady()) {
            setAdsReady(true)
        }
        runOnBaseActivity { activity: BaseActivity<*> ->
            updateTabStyles(1, activity)
        }

        val distance = view.resources.displayMetrics.widthPixels.toFloat()
        view.animate().x(-distance).setInterpolator(DecelerateInterpolator()).setDuration(duration)
            .start()
        lyric.animate().x(0f).setInterpolator(DecelerateInterpolator()).setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                // adPosition is set when the animation starts, so vertical lyric scrolling works
                // during the slide. Setting a listener replaces any earlier listener on this
                // view's animator.
                override fun onAnimationStart(animation: Animator) {
                    adPosition = ADS_VIEW_LYRIC
                    EventTracker.getInstance().logEvent("PlayScr_Lyrics_Show")
                }
            }).start()
    }

    /**
     * The reverse of showLyricPanel: the playing panel returns to 0 and the lyrics panel moves off
     * to the right by the screen width.
     */
    private fun showPlayPanel(view: View, lyric: View, duration: Long = 300) {
        runOnBaseActivity { activity: BaseActivity<*> ->
            updateTabStyles(0, activity)
        }

        val distance = view.resources.displayMetrics.widthPixels.toFloat()
        view.animate().x(0f).setInterpolator(DecelerateInterpolator()).setDuration(duration).start()
        lyric.animate().x(distance).setInterpolator(DecelerateInterpolator()).setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                // adPosition changes only when the slide ends, so until then the lyrics still
                // count as active. A cancelled slide leaves adPosition unchanged.
                override fun onAnimationEnd(animation: Animator) {
                    adPosition = ADS_VIEW_PLAY
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    Log.d("DevLog", "onAnimationStart: ")
                }
            }).start()
    }

    /**
     * Returns true when the fragment is not alive, without touching the binding.
     */
    override fun isBannerEnabled(): Boolean {
        if (!isFragmentAlive()) return true

        val isPlayVisible = binding.csLayoutPlay.isVisible()
        // A hidden playing panel is restored through onAdsReset before false is returned, so
        // checking the banner also resets the layout.
        if (!isPlayVisible) {
            onAdsReset()
            return false
        }

        return true
    }

    /**
     * Logs the tap and slides back to the playing panel with the default 300 ms duration.
     */
    override fun onPlayInfoClick(view: View) {
        EventTracker.getInstance().logEvent("PlayScr_PlayingInfo_Clicked")
        showPlayPanel(binding.csLayoutPlay, binding.layoutLyric)
    }

    /**
     * Removing the banner's child views needs the binding, so this does nothing after the fragment
     * is gone.
     */
    override fun releaseAds() {
        if (isFragmentAlive()) {
            binding.frameBannerAds.removeAllViews()
        }
    }

    /**
     * Logs the tap and opens the lyrics panel with the default 300 ms duration.
     */
    override fun onLyricsClick(view: View) {
        EventTracker.getInstance().logEvent("PlayScr_Lyrics_Clicked")
        showLyricPanel(binding.csLayoutPlay, binding.layoutLyric)
    }

    companion object {
        /**
         * handleFling compares abs(v) with this value; only horizontal flings faster than this
         * commit a panel switch.
         */
        private const val DISTANCE_THRESHOLD = 1500f
        private const val DRAG_MODE_SWIPE = 1
        private const val DRAG_MODE_SCROLL = 2
        /**
         * The repeat modes saved under KEY_REPEAT. initObservers cycles through them, and
         * updateRepeatIcon maps each one to an icon.
         */
        private const val REPEAT_ONE = 5
        private const val REPEAT_ALL = 6
        private const val REPEAT_SHUFFLE = 7
        private const val KEY_REPEAT = "repeat"
        /**
         * The values of adPosition: which panel is active, PLAY for the playing panel and LYRIC
         * for the lyrics panel.
         */
        private const val ADS_VIEW_PLAY = 0
        private const val ADS_VIEW_LYRIC = 1
    }
}
