/*
 * Runs a music player screen with two full-width panels, a play panel and a lyric panel, placed
 * side by side and slid horizontally so that one fills the screen. Touches on mBtnAction pass
 * through GestureTouchHandler. A finger down records where the panels and the lyric scroll start,
 * scroll events move either the panels or the lyric text depending on the direction chosen for
 * that gesture, and a fling or release settles them with animators. adPosition holds the settled
 * panel, 0 for play and 1 for lyrics, and the fling and tab-style logic read it. Lyrics load off
 * the main thread and set the bound for vertical scrolling, and the repeat mode is kept in
 * KeyValueStore under "repeat" as 5, 6 or 7.
 */
package eclipse

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.databinding.PlayerLayoutBinding
import app.common.KeyValueStore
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
import app.ui.setPlayPauseIcon
import adapter.BannerAdFragment
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import analytics.Analytics
import analytics.EventTracker as Tracker
import listener.SongListActions
import app.font.FontLoader
import ui.effects.GestureTouchHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StyleEclipse() : BannerAdFragment<PlayerLayoutBinding>(),
    SongListActions {
    // swipe state
    private var swiping = false
    /**
     * Panel x positions recorded by saveSwipeState on each finger down; handleScroll adds the
     * horizontal drag distance to these.
     */
    private var playStartX = 0f
    private var lyricStartX = 0f
    /**
     * Lyric scrollY at the last finger down, the base that vertical drags offset from.
     */
    private var scrollStartY = 0f
    /**
     * Largest allowed scrollY of mTextArtist, set by scrollLyricToBottom after lyrics load and 0
     * when there are none; handleLyricScroll pulls the text back inside 0..lyricMaxScroll.
     */
    private var lyricMaxScroll = 0
    /**
     * Only the glide animator from handleLyricScroll is kept here, so the next finger down can
     * stop it; the snap-back animators are not stored.
     */
    private var scrollAnimator: ValueAnimator? = null

    // 0   :   direction not decided yet
    // 1   :   horizontal swipe
    // 2   :   vertical swipe
    private var swipeMode = 0

    override fun getLayoutId(): Int = LayoutIds.style_eclipse


    /**
     * Each call moves the stored repeat mode one step along 6, 7, 5, 6 and shows a toast for the
     * new mode, e.g. a stored 7 becomes 5 with the repeat-one message. Any other stored value
     * resets to 6 with no toast. The new value is saved before refreshRepeatIcon reads it back.
     */
    override fun initObservers() {
        runOnMusicPlayActivity { activity ->
            val repeat = KeyValueStore.getInstance().getInt("repeat", 6)
            val newRepeat: Int = when (repeat) {
                6 -> {
                    binding.mToastView.showMessage(StringResources.tv_message_shuffle)
                    7
                }

                7 -> {
                    binding.mToastView.showMessage(StringResources.tv_repeat_one)
                    5
                }

                5 -> {
                    binding.mToastView.showMessage(StringResources.tv_message_repeat_all)
                    6
                }

                else -> 6
            }
            KeyValueStore.getInstance()
                .putInt("repeat", newRepeat)
            Tracker.logEvent("PlayScr_PlaybackMode_Clicked", "playback_mode", playbackModeLabel(newRepeat))
            refreshRepeatIcon()


        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // Binds the layout to the activity and player, parks the lyric panel off-screen, runs the
        // initial refreshes and starts with the play tab highlighted.
        runOnMusicPlayActivity { activity ->
            binding.setPlayerActions(activity)
            binding.setSongListActions(this)

            binding.mTextDuration.isSelected = true
            binding.songListView.setActivity(activity)
            binding.songListView.setup(adService, activity.dataStore)
            binding.setPlayerViewModel(activity.playerController)
            binding.songListView.registerListener(this)



            // Deferred with post; it moves the lyric panel one screen width to the right, just
            // outside the view, and the alive check keeps the binding from being touched if the
            // fragment has gone by the time the post runs.
            binding.layoutLyric.post {
                if (isFragmentAlive()) {
                    binding.layoutLyric.x =
                        activity.resources.displayMetrics.widthPixels.toFloat()
                }
            }

            setupSwipeGesture(activity)
            onPlayerReady()
            bindSeekBarListener()
            refreshRepeatIcon()
            onViewReady()
            loadLyric()
            showBannerAds(binding.frameBannerAds)


            updateTabStyles(0, activity)

        }
    }

    /**
     * Position 0 makes mTextName bold and white and mTextSubtitle regular and gray, and 1 swaps
     * the two. Any other position loads the font but changes nothing.
     */
    private fun updateTabStyles(
        position: Int, activity: Context
    ) {

        val font =
            FontLoader.loadFont(activity, FontResources.font_regular)
        when (position) {
            0 -> {
                binding.mTextSubtitle.apply {
                    setTypeface(font, Typeface.NORMAL)
                    setTextColor(activity.getColorFromRes(ColorIds.gray_ffdadada))
                }
                binding.mTextName.apply {
                    setTypeface(font, Typeface.BOLD)
                    setTextColor(activity.getColorFromRes(ColorIds.white))
                }
            }

            1 -> {
                binding.mTextSubtitle.apply {
                    setTypeface(font, Typeface.BOLD)
                    setTextColor(activity.getColorFromRes(ColorIds.white))
                }
                binding.mTextName.apply {
                    setTypeface(font, Typeface.NORMAL)
                    setTextColor(activity.getColorFromRes(ColorIds.gray_ffdadada))
                }
            }
        }

    }


    /**
     * Slides the play panel one screen width left and the lyric panel to x 0 over 300 ms, setting
     * adPosition to 1 at once. setListener(null) matters because view.animate() reuses one
     * animator per view, so a listener left by showPlayPanelAnimated would otherwise fire at the
     * end and set adPosition back to 0.
     */
    fun showLyricsPanel(p: View, l: View) {
        var w = p.resources.displayMetrics.widthPixels.toFloat()
        p.animate().x(-w).setDuration(300).start()
        l.animate().x(0f).setDuration(300).setListener(null).start()
        adPosition = 1
        // Runs after adPosition is set, so restoreLyricTab styles the tabs for position 1.
        runOnBaseActivity { restoreLyricTab(it) }
    }

    /**
     * Animated form used by a fling, with the duration taken from the fling speed. The tabs
     * restyle at the start, but adPosition becomes 1 only in onAnimationEnd, so while the slide
     * runs handleFling and toggleLyricPanel still see the previous panel.
     */
    fun showLyricsPanelAnimated(p: View, l: View, duration: Long) {
        // The click is tracked only while isAdsReady is false; setAdsReady(true) stops later calls
        // from tracking it again, as in onLyricsClick.
        if (!isAdsReady()){
            Tracker.getInstance().track("PlayScr_Lyrics_Clicked")
            setAdsReady(true)
        }
        runOnBaseActivity { applyLyricTabSelected(it) }

        val w = p.resources.displayMetrics.widthPixels.toFloat()
        p.animate().x(-w)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration).start()
        l.animate().x(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Tracker.getInstance().track("PlayScr_Lyrics_Show")
                }
                override fun onAnimationEnd(animation: Animator) {
                    adPosition = 1
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    /**
     * Mirror of showLyricsPanel: the play panel returns to x 0, the lyric panel moves one screen
     * width right, adPosition is 0 at once and the lyric view's leftover listener is cleared.
     */
    fun showPlayPanel(p: View, l: View) {
        val w = p.resources.displayMetrics.widthPixels.toFloat()
        p.animate().x(0f).setDuration(300).start()
        l.animate().x(w).setDuration(300).setListener(null).start()
        adPosition = 0

        runOnBaseActivity {  restorePlayTab(it)
        }

    }

    /**
     * Reverse of showLyricsPanelAnimated; adPosition returns to 0 only when the lyric panel's
     * animation ends.
     */
    fun showPlayPanelAnimated(p: View, l: View, duration: Long) {
        runOnBaseActivity { applyPlayTabSelected(it) }
        val w = p.resources.displayMetrics.widthPixels.toFloat()
        p.animate().x(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration).start()
        l.animate().x(w)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Log.d("StyleEclipse", "onAnimationStart: ")
                }

                override fun onAnimationEnd(animation: Animator) {
                    adPosition = 0
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    /**
     * Settles the lyric text after a vertical gesture and does nothing for horizontal or undecided
     * ones. Above the top (scrollY below 0) it eases back to 0 in 300 ms, e.g. -80 passes -40 on
     * the way to 0. Past lyricMaxScroll it eases down to the bound. Inside the range it glides for
     * up to 1000 ms by velocity/5: velocity -2000 from scrollY 100 ends at 500 if lyricMaxScroll
     * allows.
     */
    fun handleLyricScroll(velocity: Float = 0f) {
        if (swipeMode != 2) return
        val y: Int = binding.mTextArtist.scrollY
        if (y < 0) {
            val a: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
            a.setDuration(300)
            a.addUpdateListener(ValueAnimator.AnimatorUpdateListener { anim: ValueAnimator? ->
                binding.mTextArtist.scrollY = (y * anim!!.getAnimatedValue() as Float).toInt()
            })
            a.start()
        } else if (y > lyricMaxScroll) {
            val a: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            a.setDuration(300)
            val finalY = y
            a.addUpdateListener(ValueAnimator.AnimatorUpdateListener { anim: ValueAnimator? ->
                binding.mTextArtist.scrollY = finalY - ((finalY - lyricMaxScroll) * (anim!!.getAnimatedValue() as Float)).toInt()
            })
            a.start()
        } else {
            val a: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            a.setDuration(1000)
            a.interpolator = DecelerateInterpolator()
            a.addUpdateListener(ValueAnimator.AnimatorUpdateListener { anim: ValueAnimator? ->
                var newY: Int = y - (velocity / 5 * (anim!!.getAnimatedValue() as Float)).toInt()
                if (newY < 0) {
                    newY = 0
                    // Cancelling at a bound ends the glide as soon as the text reaches 0 or
                    // lyricMaxScroll.
                    anim.cancel()
                } else if (newY > lyricMaxScroll) {
                    newY = lyricMaxScroll
                    anim.cancel()
                }
                binding.mTextArtist.scrollY = newY
            })
            a.start()
            scrollAnimator = a
        }
    }

    /**
     * The handler's down callback goes to onSwipeEnd, its touch-up callback to onSwipeStart,
     * scrolls to onSwipeMove and flings to onFling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupSwipeGesture(activity: Context) {
        val btnAction = binding.mBtnAction
        val gestureTouchListener = GestureTouchHandler(activity)
        gestureTouchListener.setTouchUpListener { onSwipeStart() }
        gestureTouchListener.setDownListener { onSwipeEnd() }
        gestureTouchListener.setScrollListener({ e1: MotionEvent, e2: MotionEvent ->
            onSwipeMove(
                e1,
                e2
            )
        })
        gestureTouchListener.setFlingListener({ vX, vY ->
            onFling(
                vX.toFloat(),
                vY.toFloat()
            )
        })
        btnAction.setOnTouchListener(gestureTouchListener)
    }

    /**
     * Runs on touch up. When no fling has set swiping since the last finger down, the lyric text
     * is settled with zero velocity and the panels animate to the panel adPosition names, undoing
     * a partial drag.
     */
    private fun onSwipeStart() {
        if (!swiping) {
            handleLyricScroll()
            toggleLyricPanel()
        }
    }

    /**
     * Runs on finger down: records the start positions, clears swipeMode so the next scroll picks
     * a direction again, and stops a running lyric glide. Clearing swiping lets the next release
     * settle the panels.
     */
    private fun onSwipeEnd() {
        saveSwipeState()
        swiping = false
    }

    private fun onSwipeMove(e1: MotionEvent, e2: MotionEvent) {
        handleScroll(e1, e2)
    }

    /**
     * Setting swiping makes onSwipeStart skip its settle step until the next finger down clears
     * it.
     */
    private fun onFling(velocityX: Float, velocityY: Float) {
        handleFling(velocityX, velocityY)
        swiping = true
    }

    /**
     * A vertical fling scrolls the lyrics only when the lyric panel is settled. A horizontal fling
     * sets duration to 1000000/|velocityX| ms with a 100 ms floor, so 2000 gives 500 ms and 20000
     * gives 100. Above 1500 a leftward fling opens lyrics and a rightward one opens the play
     * panel, and slower flings fall back to toggleLyricPanel.
     */
    private fun handleFling(velocityX: Float, velocityY: Float) {
        if (swipeMode == 2 && adPosition == 1) {
            handleLyricScroll(velocityY)
        } else if (swipeMode == 1) {
            var duration = (1000000 / Math.abs(velocityX)).toLong()
            if (duration < 100) duration = 100
            if (Math.abs(velocityX) > 1500) {
                if (velocityX < 0) {
                    showLyricsPanelAnimated(
                        binding.csLayoutPlay,
                        binding.layoutLyric,
                        duration
                    )
                } else {
                    if (swipeMode != 1) return
                    // When the play panel is already the settled one, the return slide takes a
                    // fixed 300 ms whatever the fling speed.
                    if (adPosition == 0) {
                        duration = 300
                    }
                    showPlayPanelAnimated(
                        binding.csLayoutPlay,
                        binding.layoutLyric,
                        duration
                    )
                }
            } else {
                toggleLyricPanel()
            }
        }
    }

    /**
     * Animates both panels to the position adPosition already records, so a drag that did not
     * commit snaps back to the panel it started from.
     */
    private fun toggleLyricPanel() {


        if (adPosition == 0) {
            showPlayPanel(binding.csLayoutPlay, binding.layoutLyric)
        } else {
            showLyricsPanel(binding.csLayoutPlay, binding.layoutLyric)
        }
    }

    /**
     * e1 is the gesture's first event and e2 the current one. The first scroll of a gesture fixes
     * the direction: dx 30 against dy 10 is horizontal (1), and a tie counts as vertical (2).
     * Horizontal drags move both panels by dx from their start x, keeping their gap. Vertical
     * drags scroll the lyrics only when adPosition is 1, and the value may leave 0..lyricMaxScroll
     * until handleLyricScroll pulls it back.
     */
    fun handleScroll(e1: MotionEvent, e2: MotionEvent) {
        if (swipeMode == 0) {
            swipeMode = if (Math.abs(e1.x - e2.x) > Math.abs(e1.y - e2.y)) {
                1
            } else {
                2
            }
        }
        if (swipeMode == 1) {
            val age = e2.x - e1.x
            binding.csLayoutPlay.x = playStartX + age
            binding.layoutLyric.x = lyricStartX + age
        }
        if (swipeMode == 2 && adPosition == 1) {
            val newY = -(e2.y - e1.y)
            binding.mTextArtist.scrollY = newY.toInt() + scrollStartY.toInt()
        }
    }

    /**
     * Reads the current values, including mid-animation ones, as the base for the next drag.
     */
    fun saveSwipeState() {
        playStartX = binding.csLayoutPlay.x
        lyricStartX = binding.layoutLyric.x
        scrollStartY = binding.mTextArtist.scrollY.toFloat()
        swipeMode = 0
        if (scrollAnimator != null) {
            scrollAnimator!!.cancel()
        }
    }

    /**
     * The lyric text is fetched on the IO dispatcher and applied on Main, with isFragmentAlive
     * checked before and after the switch so the binding is used only while the fragment lives.
     * Non-empty lyrics show the lyric view and set the scroll bound once the text lays out. Null
     * or empty lyrics, and any exception, show the empty layout instead.
     */
    private fun loadLyric() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val musicModel = adService.currentSong
                val str = musicModel?.getLyrics()
                if (!isFragmentAlive()) return@launch
                withContext(Dispatchers.Main) {
                    if (!isFragmentAlive()) return@withContext
                    if (str != null && str.isNotEmpty()) {
                        binding.mTextArtist.text = str
                        makeInvisible(binding.layoutLyricEmpty)
                        makeVisibleOpaque(binding.lyricView)
                        binding.mTextArtist.post { scrollLyricToBottom() }
                    } else {
                        Tracker.getInstance().track("PlayScr_Lyrics_Empty")
                        binding.mTextArtist.text = ""
                        makeVisibleOpaque(binding.layoutLyricEmpty)
                        makeInvisible(binding.lyricView)
                        // With no text the bound drops to 0, so vertical settling always ends at
                        // the top.
                        lyricMaxScroll = 0
                    }
                }
            } catch (e: Exception) {
                if (!isFragmentAlive()) return@launch
                withContext(Dispatchers.Main) {
                    if (!isFragmentAlive()) return@withContext
                    binding.mTextArtist.text = ""
                    makeVisibleOpaque(binding.layoutLyricEmpty)
                    makeInvisible(binding.lyricView)
                }
            }
        }
    }

    /**
     * Sets the scroll bound without moving the text, e.g. lineHeight 50, 30 lines, height 1000
     * gives 550. It is 0 when the text is shorter than the view less one line. Run from post so
     * lineCount and height are measured.
     */
    private fun scrollLyricToBottom() {
        lyricMaxScroll =
            (binding.mTextArtist.lineHeight * (binding.mTextArtist.lineCount + 1) - binding.mTextArtist.height).coerceAtLeast(0)
    }

    /**
     * Hooks the seek bar to adService and tracks each seek bar click through the callback.
     */
    fun bindSeekBarListener() {
        runOnMusicPlayActivity { activity ->
            binding.mSeekBar.bindSeekBar(adService) {
                Tracker.getInstance().track("PlayScr_SeekBar_Clicked")
            }
        }

    }

    /**
     * Values other than 5, 6 or 7 leave the icon as it is.
     */
    fun refreshRepeatIcon() {
        runOnMusicPlayActivity { activity ->
            val result = KeyValueStore.getInstance().getInt("repeat", 6)
            when (result) {
                5 -> {
                    binding.mBtnRepeat.setImageResource(DrawableResources.all_ic_repeat_one)
                }

                6 -> {
                    binding.mBtnRepeat.setImageResource(DrawableResources.all_ic_repeat_all)
                }

                7 -> {
                    binding.mBtnRepeat.setImageResource(DrawableResources.all_ic_shuffle)
                }
            }

        }

    }

    /**
     * When the fragment is gone this reports true without touching the binding. If the play panel
     * is hidden, as onConfigChanged leaves it, onAdsReset restores the play view and the banner is
     * reported as disabled.
     */
    override fun isBannerEnabled(): Boolean {
        if (!isFragmentAlive()) return true
        if (!binding.csLayoutPlay.isVisible()) {
            onAdsReset()
            return false
        }
        return true
    }

    override fun onAdsPaused() {
        if (!isFragmentAlive()) return
        resetBannerAds(binding.frameBannerAds);
    }

    override fun releaseAds() {
        if (!isFragmentAlive()) return
        binding.frameBannerAds.removeAllViews()
    }

    /**
     * Reverses onConfigChanged: gestures on mBtnAction work again, the toolbar and play panel
     * show, and the song list hides.
     */
    override fun onAdsReset() {
        runOnMusicPlayActivity { activity ->
            binding.mBtnAction.isEnabled = true
            makeVisibleOpaque(binding.mToolbarLayout)
            hideGone(binding.songListView)
            makeVisibleOpaque(binding.csLayoutPlay)
            fadeIn(binding.csLayoutPlay)
        }

    }

    /**
     * Switches to the song list: the gesture button is disabled, the toolbar and play panel are
     * hidden, and the list is shown, set up and faded in.
     */
    override fun onConfigChanged() {
        super.onConfigChanged()
        runOnMusicPlayActivity { activity ->
            binding.mBtnAction.isEnabled = false
            hideGone(binding.mToolbarLayout)
            hideGone(binding.csLayoutPlay)
            binding.songListView.onShown()
            fadeIn(binding.songListView)
            binding.songListView.setupAdapter(activity)
        }

    }

    override fun onPlayerReady() {
        runOnMusicPlayActivity { activity ->
            refreshPlayPauseButton()
            requestPlayQueueSync()

        }

    }

    fun refreshPlayPauseButton() {
        runOnMusicPlayActivity { activity ->
            binding.mBtnQueue.setPlayPauseIcon(adService)
        }
    }

    /**
     * Drops the song list's adapter; onConfigChanged sets one up again.
     */
    override fun onPlayerPaused() {
        if (!isFragmentAlive()) return
        binding.songListView.releaseAdapter()
    }

    /**
     * A null model, as the lookup in onViewReady can pass, shows the not-favourite icon.
     */
    override fun onSongPlay(songModel: SongModel?) {
        runOnMusicPlayActivity { activity ->
            if (songModel != null && (songModel.isFavourite)) {
                binding.mBtnFavourite.setImageResource(DrawableResources.all_ic_favorite)
            } else {
                binding.mBtnFavourite.setImageResource(DrawableResources.all_ic_un_favorite)
            }

        }

    }

    /**
     * Refreshes the favourite icon and reloads lyrics for whatever adService reports as the
     * current song; musicModel itself is not read.
     */
    override fun onSongPause(musicModel: SongModel) {
        runOnMusicPlayActivity { activity ->
            onViewReady()
            loadLyric()

        }

    }

    /**
     * Looks up the current song through RoomManager and passes the result to onSongPlay for the
     * favourite icon, checking isFragmentAlive in the callback before touching the binding. With
     * no current song nothing changes.
     */
    override fun onViewReady() {
        runOnMusicPlayActivity { activity ->
            val musicModel = adService.currentSong
            if (musicModel != null) {
                RoomManager.getInstance()
                    .isExistsSong(musicModel) { newSongModel: SongModel? ->
                    if (!isFragmentAlive()) return@isExistsSong
                    onSongPlay(newSongModel)
                }
            }
        }

    }

    /**
     * Pushes adService's play queue into the activity's player controller.
     */
    fun requestPlayQueueSync() {
        runOnMusicPlayActivity { activity ->
            activity.playerController.updateQueue(adService.playQueue)
        }
    }


    override fun onPageSelected(position: Int) {
        runOnMusicPlayActivity { activity ->
            binding.mToastView.showMessage(position)
        }

    }

    /**
     * The apply variants style the target tab before an animation changes adPosition, while the
     * restore variants style whatever adPosition their callers have just set.
     */
    private fun applyLyricTabSelected(activity: BaseActivity<*>) {
        updateTabStyles(1, activity)
    }

    private fun restoreLyricTab(activity: BaseActivity<*>) {
        updateTabStyles(adPosition, activity)
    }

    private fun applyPlayTabSelected(activity: BaseActivity<*>) {
        updateTabStyles(0, activity)
    }

    private fun restorePlayTab(activity: BaseActivity<*>) {
        updateTabStyles(adPosition, activity)
    }

    /**
     * Opens the play panel with the fixed 300 ms slide; unlike the lyrics click, this click is
     * tracked every time.
     */
    override fun onPlayingInfoClick(v: View) {
        Tracker.getInstance().track("PlayScr_PlayingInfo_Clicked")
        showPlayPanel(binding.csLayoutPlay, binding.layoutLyric)
    }

    /**
     * The click is tracked only while isAdsReady is false; the panel then opens with the fixed 300
     * ms slide.
     */
    override fun onLyricsClick(v: View) {
        if (!isAdsReady()){
            Tracker.getInstance().track("PlayScr_Lyrics_Clicked")
            setAdsReady(true)
        }
        showLyricsPanel(binding.csLayoutPlay, binding.layoutLyric)
    }
}
