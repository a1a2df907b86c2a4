/*
 * Runs a player screen with two side-by-side panels, csLayoutPlay and layoutLyric, which slide
 * horizontally under one gesture handler attached to the lyric button. setupWithActivity wires the
 * binding, song list, seek bar, card pager and page callback to the host MusicPlayActivity, and
 * parks layoutLyric one screen width to the right. Player callbacks go through
 * runOnMusicPlayActivity into private helpers that take the fragment and activity as parameters.
 * adPosition records which panel last finished sliding in (0 for csLayoutPlay, 1 for layoutLyric),
 * and both the gesture code and loadLyric read it. The drag fields are captured on touch-down and
 * used by the scroll and fling handlers.
 */
package player.style.slideshow

import adapter.BannerAdFragment
import analytics.Analytics
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import app.common.KeyValueStore
import app.databinding.PlayerBinding3
import ui.effects.GestureTouchHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.SongListActions
import app.music.repository.RoomManager
import app.res.ColorIds
import app.res.DrawableResources
import app.res.FontResources
import app.res.LayoutIds
import app.res.StringResources
import analytics.EventTracker
import app.ui.bindSeekBar
import app.ui.fadeIn
import app.ui.fadeOut
import app.ui.getColorFromRes
import app.ui.getLyrics
import app.ui.hideGone
import app.ui.isVisible
import app.ui.makeInvisible
import app.ui.makeVisibleOpaque
import app.ui.scrollToCurrentTrack
import app.ui.setFavouriteIcon
import app.ui.setPlayPauseIcon
import app.ui.setupCardPager
import kotlin.math.abs

class StyleSlideShow : BannerAdFragment<PlayerBinding3>(), SongListActions {

    /**
     * Cleared on touch-down and set by the fling listener; touch-up only settles the lyric scroll
     * and the panels while this is still false.
     */
    private var isDragging = false
    /**
     * True while the card pager is not idle; refreshOnSongChange then skips snapping the pager to
     * the current track, so it does not interrupt a swipe in progress.
     */
    private var isPagerScrolling = false
    /**
     * Panel x positions are captured on touch-down; a horizontal drag adds the same offset to
     * both, so the panels move together.
     */
    private var playStartX = 0f
    private var lyricStartX = 0f
    /**
     * Lyric scroll offset captured on touch-down, used as the base that vertical drag offsets are
     * added to.
     */
    private var savedScrollY = 0f
    /**
     * Largest allowed lyric scroll offset, computed by updateMaxScroll after layout; it is 0 when
     * no lyrics are shown.
     */
    private var maxScrollY = 0
    /**
     * Only the free deceleration animation is kept here, so the next touch-down can stop it; the
     * snap-back animators are not stored.
     */
    private var scrollAnimator: ValueAnimator? = null
    /**
     * 0 means the axis is not chosen yet; handleDrag picks it on the first scroll event of a
     * gesture, and resetDragState sets it back to 0.
     */
    private var dragDirection = 0 // 1: horizontal, 2: vertical

    override fun getLayoutId(): Int = LayoutIds.style_slideshow

    /**
     * All calls run inside with(slideShow), so they apply to the instance that is passed in. The
     * list view is attached to the activity before setup, and listeners are registered before the
     * pager adapter is filled. Moving layoutLyric is posted to its queue and re-checks the
     * fragment, because the fragment may be gone by the time the post runs.
     */
    fun setupWithActivity(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        with(slideShow) {
            binding.setHandler(activity)
            binding.setListHandler(this)
            binding.lyricText.isSelected = true
            binding.songListView.attachActivity(activity)
            binding.songListView.setup(adService, activity.dataStore)
            binding.setViewModel(activity.playerController)

            binding.songListView.registerListener(this)

            binding.layoutLyric.post { hideLyricOffscreen(slideShow, activity) }
            setupTouchListener(activity)

            onPlayerReady()
            bindSeekBar()
            updateRepeatIcon()
            onViewReady()
            loadLyric()
            showBannerAds(binding.frameBannerAds)
            // Styles the tabs for csLayoutPlay, the panel left on screen at start.
            updateTabStyles(0, activity)

            // The card pager uses the activity's nativeAdController as its adapter and fills it
            // from adService.songList; setSongs, onSongSelected and insertSongNext later update
            // this same controller.
            activity.nativeAdController.attach(activity)
            binding.viewPager.setupCardPager()
            binding.viewPager.adapter = activity.nativeAdController
            activity.nativeAdController.setSongs(adService.songList)

            // The jump to the current track is not animated (false), and the page callback is
            // registered only after it, so this first jump never reaches the callback.
            binding.viewPager.scrollToCurrentTrack(adService, false)

            val pageCallback = LyricPageChangeListener(this)
            binding.viewPager.registerOnPageChangeCallback(pageCallback)
        }
    }

    /**
     * Puts the left edge of layoutLyric at the screen width, just past the right edge; slideToPlay
     * moves it back to this same x.
     */
    private fun hideLyricOffscreen(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        if(!slideShow.isFragmentAlive()) return
        slideShow.binding.layoutLyric.x = activity.resources.displayMetrics.widthPixels.toFloat()
    }

    /**
     * Returns true when the fragment is gone or csLayoutPlay is visible. When csLayoutPlay is
     * hidden, it first restores that panel through onAdsReset and then returns false.
     */
    override fun isBannerEnabled(): Boolean {
        if (!isFragmentAlive()) return true
        if (!binding.csLayoutPlay.isVisible()) {
            onAdsReset()
            return false
        }
        return true
    }

    /**
     * After the base handling, the chosen song is also queued in the card pager's controller.
     */
    override fun onSongSelected(songModel: SongModel) {
        super.onSongSelected(songModel)
        runOnMusicPlayActivity { activity ->
            activity.nativeAdController.enqueue(songModel)
        }
    }

    /**
     * Tapping the playing-info tab slides csLayoutPlay back onto the screen.
     */
    override fun onPlayingInfoClick(view: View) {
        Analytics.instance.logEvent("PlayScr_PlayingInfo_Clicked")
        slideToPlay(binding.csLayoutPlay, binding.layoutLyric)
    }

    override fun releaseAds() {
        if(!isFragmentAlive()) return
        binding.frameBannerAds.removeAllViews()
    }

    override fun onLyricsClick(view: View) {
        slideToLyric(binding.csLayoutPlay, binding.layoutLyric)
    }

    /**
     * Looks up the current song in Room; the result arrives in a callback that sets the favourite
     * icon through onSongPlay.
     */
    override fun onViewReady() {
        runOnMusicPlayActivity { activity ->
            checkFavourite(this@StyleSlideShow, activity)
        }
    }

    /**
     * Only refreshes the favourite button for the given model; a null model is passed straight to
     * setFavouriteIcon.
     */
    override fun onSongPlay(model: SongModel?) {
        runOnMusicPlayActivity { activity ->
            setFavouriteIcon(this@StyleSlideShow, model, activity)
        }
    }

    /**
     * Drops any pending delayed play, reloads favourite state and lyrics, and realigns the pager,
     * all through refreshOnSongChange.
     */
    override fun onSongPause(musicModel: SongModel) {
        runOnMusicPlayActivity { activity ->
            refreshOnSongChange(this@StyleSlideShow, activity)
        }
    }

    /**
     * Refreshes the play/pause icon on shuffleButton and copies the service's playing state into
     * the activity's player controller.
     */
    override fun onPlayerReady() {
        runOnMusicPlayActivity { activity ->
            refreshControls(this@StyleSlideShow, activity)
        }
    }

    fun syncPlayerState() {
        runOnMusicPlayActivity { activity ->
            syncPlaybackQueue(this@StyleSlideShow, activity)
        }
    }

    /**
     * Releases the song list adapter; showSongListPanel sets it up again.
     */
    override fun onPlayerPaused() {
        if(!isFragmentAlive()) return

        binding.songListView.releaseAdapter()
    }

    override fun onAdsPaused() {
        if(isFragmentAlive()) {
            resetBannerAds(binding.frameBannerAds)
        }
    }

    /**
     * Brings back csLayoutPlay and the toolbar and hides the song list, the reverse of
     * onConfigChanged.
     */
    override fun onAdsReset() {
        runOnMusicPlayActivity { activity ->
            applyPlayerPanelState(this@StyleSlideShow, activity)
        }
    }

    override fun onSongUpdated(songModel: SongModel) {
        runOnMusicPlayActivity { activity ->
            insertSongNext(songModel, activity)
        }
    }

    // The card pager shows the queue: a new queue replaces its cards.
    override fun setSongs(songs: MutableList<SongModel>) {
        runOnMusicPlayActivity { activity ->
            activity.nativeAdController.setSongs(songs)
        }
    }

    /**
     * Moves the stored playback mode one step forward through toggleRepeatMode.
     */
    override fun initObservers() {
        runOnMusicPlayActivity { activity ->
            toggleRepeatMode(this@StyleSlideShow, activity)
        }
    }

    /**
     * Replaces csLayoutPlay with the song list and disables lyricButton; a disabled view does not
     * pass touches to its OnTouchListener, so no panel gesture can start while the list is shown.
     */
    override fun onConfigChanged() {
        super.onConfigChanged()
        runOnMusicPlayActivity { activity ->
            showSongListPanel(this@StyleSlideShow, activity)
        }
    }

    /**
     * Shows the given id in the toast view; toggleRepeatMode passes string resource ids through
     * this parameter.
     */
    override fun onPageSelected(position: Int) {
        runOnMusicPlayActivity { activity ->
            selectPage(this@StyleSlideShow, position, activity)
        }
    }

    override fun setupViews() {
        runOnMusicPlayActivity { activity ->
            setupWithActivity(this@StyleSlideShow, activity)
        }
    }

    /**
     * Slides outView one screen width to the left and inView to x 0 over duration ms. The first
     * call while isAdsReady is false logs the lyrics click and sets the flag, so later calls do
     * not log it again. adPosition becomes 1 only when inView's animation ends, so during the
     * slide it still holds the old value.
     */
    private fun slideToLyric(outView: View, inView: View, duration: Long = 300) {
        if(!isAdsReady()){
            Analytics.instance.logEvent("PlayScr_Lyrics_Clicked")
            setAdsReady(true)
        }
        runOnBaseActivity { activity ->
            updateTabsForLyric(this@StyleSlideShow, activity)
        }
        val width = outView.resources.displayMetrics.widthPixels.toFloat()

        outView.animate()
            .x(-width)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .start()

        inView.animate()
            .x(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    adPosition = 1
                    // The tab colours are set again after the slide, matching the colours
                    // updateTabStyles(1) applies.
                    binding.totalTimeText.setTextColor(ContextCompat.getColor(outView.context, ColorIds.white))
                    binding.subtitleText.setTextColor(ContextCompat.getColor(outView.context, ColorIds.gray_ffdadada))
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    private fun updateTabsForLyric(slideShow: StyleSlideShow, activity: BaseActivity<*>) {
        slideShow.updateTabStyles(1, activity)
    }

    /**
     * Mirror of slideToLyric: outView returns to x 0 and inView moves back to the screen width,
     * and adPosition becomes 0 when inView's animation ends. Unlike slideToLyric, it logs no
     * analytics event.
     */
    private fun slideToPlay(outView: View, inView: View, duration: Long = 300) {
        runOnBaseActivity { activity ->
            updateTabsForPlay(this@StyleSlideShow, activity)
        }
        val width = outView.resources.displayMetrics.widthPixels.toFloat()

        outView.animate()
            .x(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .start()

        inView.animate()
            .x(width)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    adPosition = 0
                    binding.subtitleText.setTextColor(ContextCompat.getColor(outView.context, ColorIds.white))
                    binding.totalTimeText.setTextColor(ContextCompat.getColor(outView.context, ColorIds.gray_ffdadada))
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    private fun updateTabsForPlay(slideShow: StyleSlideShow, activity: BaseActivity<*>) {
        slideShow.updateTabStyles(0, activity)
    }

    /**
     * Runs only for a vertical gesture. Above the top (negative scrollY) it eases back to 0 over
     * 300 ms; past maxScrollY it eases back to maxScrollY. Otherwise it coasts by velocityY / 5 px
     * over 1 s with deceleration. For example, velocityY -2000 from scrollY 100 with maxScrollY
     * 640 heads toward 100 + 400 = 500.
     */
    private fun animateLyricScroll(velocityY: Float = 0f) {
        if (dragDirection == 2) {
            val currentScrollY = binding.tvLyric.scrollY

            when {
                currentScrollY < 0 -> {
                    val startScroll = currentScrollY
                    // Progress runs from 1 to 0, so scrollY moves linearly from its start to 0; a
                    // start of -120 reaches -60 halfway through.
                    val animator = ValueAnimator.ofFloat(1f, 0f)
                    animator.duration = 300
                    animator.addUpdateListener { value ->
                        val progress = value.animatedValue as Float
                        val scrollTo = (startScroll * progress).toInt()
                        binding.tvLyric.scrollY = scrollTo
                    }
                    animator.start()
                }
                currentScrollY > maxScrollY -> {
                    val startScroll = currentScrollY
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = 300
                    animator.addUpdateListener { value ->
                        val progress = value.animatedValue as Float
                        // A start of 700 with maxScrollY 640 gives 700 - 30 = 670 at progress 0.5
                        // and ends at 640.
                        val scrollTo = startScroll - ((startScroll - maxScrollY) * progress).toInt()
                        binding.tvLyric.scrollY = scrollTo
                    }
                    animator.start()
                }
                else -> {
                    val startScroll = currentScrollY
                    val decelerateDuration = 1000L

                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = decelerateDuration
                    animator.interpolator = DecelerateInterpolator()
                    animator.addUpdateListener { value ->
                        val progress = value.animatedValue as Float

                        val scrollAmount = (velocityY / 5 * progress).toInt()
                        var scrollTo = startScroll - scrollAmount

                        // Reaching either bound cancels the coast and pins scrollY at that bound.
                        if (scrollTo < 0) {
                            animator.cancel()
                            scrollTo = 0
                        } else if (scrollTo > maxScrollY) {
                            animator.cancel()
                            scrollTo = maxScrollY
                        }

                        binding.tvLyric.scrollY = scrollTo
                    }

                    animator.start()
                    // Stored so resetDragState can stop the coast when the next touch starts.
                    scrollAnimator = animator
                }
            }
        }
    }


    /**
     * Vertical flings only scroll the lyrics while adPosition is 1. Horizontal flings faster than
     * 1500 slide by direction, with a duration of 1,000,000 / speed ms and a floor of 100 ms:
     * speed 2000 gives 500 ms, and speed 20000 gives 50, which is raised to 100. Slower horizontal
     * flings go to toggleLyricPanel, which picks a slide from adPosition.
     */
    private fun handleFling(velocityX: Float, velocityY: Float) {
        if (dragDirection == 2 && adPosition == 1) {
            animateLyricScroll(velocityY)
        } else if (dragDirection == 1) {
            val speed = abs(velocityX)
            var duration = (1000000 / speed).toLong()
            if (duration < 100L) {
                duration = 100L
            }

            if (abs(velocityX) > 1500) {
                // Negative x velocity, a leftward fling, brings layoutLyric in.
                if (velocityX < 0) {
                    slideToLyric(binding.csLayoutPlay, binding.layoutLyric, duration)
                } else if (dragDirection == 1) {
                    // When adPosition is already 0, the fixed 300 ms replaces the speed-based
                    // duration.
                    if (adPosition == 0) {
                        duration = 300
                    }
                    slideToPlay(binding.csLayoutPlay, binding.layoutLyric, duration)
                }
            } else {
                toggleLyricPanel()
            }
        }
    }

    /**
     * e1 is the gesture's down event and e2 the latest event, so the offsets are totals since
     * touch-down, applied to the positions saved by resetDragState. The axis is chosen once from
     * the larger delta; a tie counts as vertical.
     */
    private fun handleDrag(e1: MotionEvent, e2: MotionEvent) {
        if (dragDirection == 0) {
            dragDirection = if (abs(e1.x - e2.x) > abs(e1.y - e2.y)) {
                1
            } else {
                2
            }
        }

        if (dragDirection == 1) {
            val offset = e2.x - e1.x
            binding.csLayoutPlay.x = playStartX + offset
            binding.layoutLyric.x = lyricStartX + offset
        }

        if (dragDirection == 2 && adPosition == 1) {
            val verticalOffset = e2.y - e1.y
            // Dragging up (negative offset) raises scrollY: a saved offset of 200 with the finger
            // 50 px higher gives 250. Nothing is clamped here; animateLyricScroll, run from fling
            // or touch-up, restores the bounds.
            binding.tvLyric.scrollY = -verticalOffset.toInt() + savedScrollY.toInt()
        }
    }



    /**
     * Runs on every touch-down, before any scroll event, so drags start from the panels' current
     * x, the axis is unset again, and any running coast stops.
     */
    private fun resetDragState() {
        playStartX = binding.csLayoutPlay.x
        lyricStartX = binding.layoutLyric.x
        savedScrollY  = binding.tvLyric.scrollY.toFloat()
        dragDirection = 0
        scrollAnimator?.cancel()
    }

    /**
     * Every panel gesture arrives through lyricButton's GestureTouchHandler, whose down, scroll,
     * fling and touch-up listeners share the drag fields above.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener(context: Context) {
        binding.lyricButton.setOnTouchListener(GestureTouchHandler(context).apply {
            setTouchUpListener {
                if(!isDragging){
                    animateLyricScroll()
                    toggleLyricPanel()
                }
            }
            setDownListener {
                resetDragState()
                isDragging = false
            }

            setScrollListener { e1, e2 ->
                handleDrag(e1, e2)
            }

            setFlingListener { velocityX, velocityY ->
                handleFling(velocityX, velocityY)
                isDragging = true
            }
        })
    }

    /**
     * Chooses the slide from adPosition: 0 runs slideToPlay, and any other value runs
     * slideToLyric.
     */
    private fun toggleLyricPanel() {
        if (adPosition == 0) {
            slideToPlay(binding.csLayoutPlay, binding.layoutLyric)
        } else {
            slideToLyric(binding.csLayoutPlay, binding.layoutLyric)
        }
    }

    /**
     * Reads the current song's lyrics on the IO dispatcher and applies them on Main.
     * isFragmentAlive is checked on both sides of the switch, because the view may be destroyed in
     * between. A null, empty or failing result shows the empty layout and sets maxScrollY to 0;
     * otherwise the text is shown and maxScrollY is recomputed after layout.
     */
    private fun loadLyric() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val lyrics = adService.currentSong?.getLyrics()
                if (!isFragmentAlive()) return@launch
                withContext(Dispatchers.Main) {
                    if (!isFragmentAlive()) return@withContext
                    if (!lyrics.isNullOrEmpty()) {
                        binding.tvLyric.text = lyrics
                        binding.layoutLyricEmpty.makeInvisible()
                        binding.lyricView.makeVisibleOpaque()
                        binding.tvLyric.post { updateMaxScroll(this@StyleSlideShow) }
                    } else {
                        Analytics.instance.logEvent("PlayScr_Lyrics_Empty")
                        binding.tvLyric.text = ""
                        binding.layoutLyricEmpty.makeVisibleOpaque()
                        binding.lyricView.makeInvisible()
                        this@StyleSlideShow.maxScrollY = 0
                    }
                    Log.d("Tester", "loadLyric: ${this@StyleSlideShow.adPosition}")
                    // The show event is logged only while adPosition is 0.
                    if(this@StyleSlideShow.adPosition == 0){
                        Analytics.instance.logEvent("PlayScr_Lyrics_Show")
                    }
                }
            } catch (e: Exception) {
                // Any exception from the lookup ends in the same empty state as missing lyrics.
                if (!isFragmentAlive()) return@launch
                withContext(Dispatchers.Main) {
                    if (!isFragmentAlive()) return@withContext
                    Analytics.instance.logEvent("PlayScr_Lyrics_Empty")
                    binding.tvLyric.text = ""
                    binding.layoutLyricEmpty.makeVisibleOpaque()
                    binding.lyricView.makeInvisible()
                    this@StyleSlideShow.maxScrollY = 0
                }
            }
        }
    }

    private fun updateMaxScroll(slideShow: StyleSlideShow) {
        // One extra line of height is allowed past the text. With lineHeight 40, 30 lines and a
        // 600 px view, maxScrollY = 40 * 31 - 600 = 640. Short text gives 0. It is
        // posted from loadLyric so lineCount and height reflect the new text after layout.
        slideShow.maxScrollY =
            (slideShow.binding.tvLyric.lineHeight * (slideShow.binding.tvLyric.lineCount + 1) - slideShow.binding.tvLyric.height).coerceAtLeast(0)
    }

    /**
     * Copies the service's playing state into the activity's player controller.
     */
    private fun syncPlaybackQueue(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        activity.playerController.setPlayingState(slideShow.adService.isInPlayingState())
    }

    /**
     * With no current song it returns early and leaves the icon as it was. The Room lookup answers
     * through a callback, so the fragment is checked again before any view is touched.
     */
    private fun checkFavourite(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        val currentSong = slideShow.adService.currentSong ?: return
        RoomManager.getInstance().isExistsSong(currentSong) { model ->
            if (slideShow.isFragmentAlive()) {
                slideShow.onSongPlay(model)
            }
        }
    }

    private fun setFavouriteIcon(slideShow: StyleSlideShow, model: SongModel?, activity: MusicPlayActivity) {
        slideShow.binding.favouriteButton.setFavouriteIcon(model)
    }


    /**
     * Starts playback of the card the user settles on. Every scroll event and every state change
     * clears everything queued on the shared mainHandler, so the 200 ms delayed play runs only
     * after the pager has stayed idle that long.
     */
    inner class LyricPageChangeListener(private val slideShow: StyleSlideShow) :
        ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            slideShow.isPagerScrolling = state != ViewPager2.SCROLL_STATE_IDLE
            slideShow.mainHandler.removeCallbacksAndMessages(null)

            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                slideShow.mainHandler.postDelayed({
                    playSelectedSong(slideShow)
                }, 200)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            slideShow.mainHandler.removeCallbacksAndMessages(null)
        }

        /**
         * Reads currentItem when the delayed play runs. Settling on the song already playing does
         * nothing; otherwise currentIndex and the playing song are updated together.
         */
        private fun playSelectedSong(slideShow: StyleSlideShow) {
            val position = slideShow.binding.viewPager.currentItem
            val songModel = slideShow.adService.songList[position]

            if (songModel == slideShow.adService.currentSong) return
            slideShow.adService.currentIndex = position
            slideShow.adService.playSongWithFlags(songModel, true)
        }
    }

    /**
     * Clearing mainHandler first drops a pending delayed play from the page callback. The pager is
     * realigned only when no swipe is in progress.
     */
    private fun refreshOnSongChange(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        slideShow.mainHandler.removeCallbacksAndMessages(null)
        slideShow.onViewReady()
        slideShow.loadLyric()
        if (!slideShow.isPagerScrolling) {
            slideShow.binding.viewPager.scrollToCurrentTrack(slideShow.adService, false)
        }
    }

    /**
     * Calls updatePlayPauseButton, then syncPlayerState.
     */
    private fun refreshControls(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        slideShow.updatePlayPauseButton()
        slideShow.syncPlayerState()
    }

    private fun bindPlayPauseButton(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        slideShow.binding.shuffleButton.setPlayPauseIcon(slideShow.adService)
    }

    /**
     * Adds the song through the pager controller's insertNext.
     */
    private fun insertSongNext(songModel: SongModel, activity: MusicPlayActivity) {
        activity.nativeAdController.insertNext(songModel)
    }

    /**
     * Binds the seek bar to the service and logs an analytics event from its callback.
     */
    private fun applySeekBar(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        slideShow.binding.seekBar.bindSeekBar(slideShow.adService) {
            logSeekBarClick()
        }
    }

    private fun logSeekBarClick() {
        Analytics.instance.logEvent("PlayScr_SeekBar_Clicked")
    }

    /**
     * Cycles the stored mode 5 to 6, 6 to 7 and 7 to 5, and any other stored value becomes 6; a
     * missing key reads as 6. Each known case sends the message for the new mode to
     * onPageSelected, which shows it in the toast view. The mode is then saved and logged, and the
     * icon is refreshed.
     */
    private fun toggleRepeatMode(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        val repeatPrefs = KeyValueStore.instance
        // 5: repeat one, 6: play all, 7: shuffle
        var newRepeatType = 6
        when (repeatPrefs.getInt("repeat", 6)) {
            5 -> {
                slideShow.onPageSelected(StringResources.tv_message_repeat_all)
            }
            6 -> {
                slideShow.onPageSelected(StringResources.tv_message_shuffle)
                newRepeatType = 7
            }
            7 -> {
                slideShow.onPageSelected(StringResources.tv_repeat_one)
                newRepeatType = 5
            }
        }

        repeatPrefs.putInt("repeat", newRepeatType)
        EventTracker.logEvent("PlayScr_PlaybackMode_Clicked", "playback_mode", playbackModeLabel(newRepeatType))
        slideShow.updateRepeatIcon()
    }

    /**
     * Enables the panel gestures again and shows the toolbar and csLayoutPlay, fading csLayoutPlay
     * in; the song list is hidden.
     */
    private fun applyPlayerPanelState(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        slideShow.binding.lyricButton.isEnabled = true
        slideShow.binding.toolbarLayout.makeVisibleOpaque()
        slideShow.binding.songListView.hideGone()
        slideShow.binding.csLayoutPlay.makeVisibleOpaque()
        slideShow.binding.csLayoutPlay.fadeIn()
    }

    /**
     * The song list adapter is set up only here, after releaseAdapter in onPlayerPaused.
     */
    private fun showSongListPanel(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        slideShow.binding.lyricButton.isEnabled = false
        slideShow.binding.toolbarLayout.hideGone()
        slideShow.binding.csLayoutPlay.hideGone()
        slideShow.binding.songListView.onShown()
        slideShow.binding.songListView.fadeIn()
        slideShow.binding.songListView.setupAdapter(activity)
    }

    private fun selectPage(slideShow: StyleSlideShow, position: Int, activity: MusicPlayActivity) {
        slideShow.binding.toastView.show(position)
    }

    fun updatePlayPauseButton() {
        runOnMusicPlayActivity { activity ->
            bindPlayPauseButton(this@StyleSlideShow, activity)
        }
    }

    fun updateRepeatIcon() {
        runOnMusicPlayActivity { activity ->
            applyRepeatIcon(this@StyleSlideShow, activity)
        }
    }

    /**
     * A stored value other than 5, 6 or 7 leaves the icon unchanged.
     */
    private fun applyRepeatIcon(slideShow: StyleSlideShow, activity: MusicPlayActivity) {
        val repeatEnabled = KeyValueStore.instance.getInt("repeat", 6)
        val icon = when (repeatEnabled) {
            5 -> {
                DrawableResources.all_ic_repeat_one
            }
            6 -> {
                DrawableResources.all_ic_repeat_all
            }
            7 -> {
                DrawableResources.all_ic_shuffle
            }
            else -> return
        }
        slideShow.binding.repeatButton.setImageResource(icon)
    }

    fun bindSeekBar() {
        runOnMusicPlayActivity { activity ->
            applySeekBar(this@StyleSlideShow, activity)
        }
    }

    /**
     * Position 0 makes subtitleText bold and white and totalTimeText normal and grey; position 1
     * is the reverse, and other values change nothing. The slide listeners later set the same
     * colours but leave the typefaces alone.
     */
    private fun updateTabStyles(position: Int, context: Context) {
        val fontRegular = ResourcesCompat.getFont(context, FontResources.font_regular)
        when (position) {
            0 -> {
                binding.totalTimeText.setTypeface(fontRegular, Typeface.NORMAL)
                binding.totalTimeText.setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
                binding.subtitleText.setTypeface(fontRegular, Typeface.BOLD)
                binding.subtitleText.setTextColor(context.getColorFromRes(ColorIds.white))
            }
            1 -> {
                binding.totalTimeText.setTypeface(fontRegular, Typeface.BOLD)
                binding.totalTimeText.setTextColor(context.getColorFromRes(ColorIds.white))
                binding.subtitleText.setTypeface(fontRegular, Typeface.NORMAL)
                binding.subtitleText.setTextColor(context.getColorFromRes(ColorIds.gray_ffdadada))
            }
        }
    }
}
