/*
 * Shows a song's artwork on a disc that spins and rocks while playing. The layout binding is
 * inflated in init but becomes a child only through attachBinding. onFinishInflate posts that
 * call, so a view created in code must call it itself. Two animators run together: a time animator
 * turns the root layout on each frame, and a reversing value animator tilts the icon. play, start,
 * pause and stop drive both animators and the isPlaying flag, and showSong swaps artwork with a
 * slide-out/slide-in after the first song.
 */
package com.obrinex.musicplayer.audioplayer.music.views.charcoaldisc

import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.util.window.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import app.databinding.CharcoalDiscBinding
import app.res.AnimationIds
import app.res.DrawableResources
import app.ui.PlaylistThumbs
import app.ui.setLoadListener

class CharcoalDiscView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var isPlaying: Boolean = false
    /**
     * While true, the next showSong loads the image at once with no slide animation and then
     * clears this flag.
     */
    var isFirstSong : Boolean = true

    private val spinAnimator: ValueAnimator
    private val timeAnimator: TimeAnimator

    lateinit var binding: CharcoalDiscBinding

    /**
     * Adds a fixed 0.5 degrees per tick and ignores totalTime and deltaTime, so spin speed follows
     * the frame rate: at 60 frames per second the disc turns 30 degrees a second.
     */
    private fun rotateDisc(
        animator: TimeAnimator?,
        totalTime: Long,
        deltaTime: Long
    ) {
        binding.rootLayout.apply {
            rotation += 0.5f
        }
    }

    /**
     * Maps the animated value from -1..1 onto an icon rotation of -7 to -3 degrees; for example, a
     * value of 0 gives -5.
     */
    private fun updateTilt(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.iconView.apply {
            rotation = -5 + 2 * value
        }
    }

    fun showSong(songModel: SongModel) {
        if(isFirstSong){
            loadImage(songModel)
            isFirstSong = false
        }else{
            val animation = AnimationUtils.loadAnimation(context, com.obrinex.musicplayer.audioplayer.music.R.anim.cd_slide_out)

            animation.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {
                }

                // The new image loads only after the old one has slid out, and then the root
                // slides back in.
                override fun onAnimationEnd(p0: Animation?) {
                    loadImage(songModel)

                    val animation = AnimationUtils.loadAnimation(context, com.obrinex.musicplayer.audioplayer.music.R.anim.cd_slide_in)
                    binding.rootLayout.startAnimation(animation)
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })

            binding.rootLayout.startAnimation(animation)
        }
    }

    fun attachBinding() {
        addView(binding.root)
    }

    /**
     * Empty paths and asset paths load the SongModel itself with a default error image; any other
     * path loads the file path with full disk caching.
     */
    private fun loadImage(
        model: SongModel,
    ) {
        val path = PlaylistThumbs.getSongThumbnailPath(model)
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

        // Copy of the currently shown bitmap, recycled once the new image has loaded
        val cacheBitmap = run {
            val cacheDrawable = binding.discImage.getDrawable()
            if (cacheDrawable is BitmapDrawable) {
                // Only a non-recycled bitmap with a known config is copied; any other drawable
                // yields null, and then nothing is recycled later.
                cacheDrawable.bitmap?.takeIf { bitmap ->
                    bitmap.isRecycled == false
                }?.let { bitmap ->
                    val config = bitmap.config
                    config?.let { configNotNull ->
                        bitmap.copy(configNotNull, true)
                    }
                }
            } else {
                null
            }
        }

        if (path.isEmpty() || path.startsWith("file:///android_asset/")) {
            Glide.with(AppContext.get()).load(model)
                .error(DrawableResources.all_ic_default_music)
                .setLoadListener {
                    // Recycles the copy once the load listener fires; runCatching discards any
                    // error from recycle.
                    cacheBitmap?.run {
                        runCatching {
                            recycle()
                        }
                    }
                }.into(binding.discImage)
        } else {
            Glide.with(AppContext.get()).load(path)
                .apply(options).setLoadListener {
                    cacheBitmap?.run {
                        runCatching {
                            recycle()
                        }
                    }
                }.apply(options).into(binding.discImage)
        }
    }

    fun pause() {
        isPlaying = false
        spinAnimator.pause()
        timeAnimator.pause()
    }
    /**
     * Resumes animators that were paused, or starts ones that were never started or were cancelled
     * by stop.
     */
    fun play() {
        isPlaying = true
        spinAnimator.apply {
            if(!isStarted) {
                start()
            } else {
                resume()
            }
        }
        timeAnimator.apply {
            if(!isStarted) {
                start()
            } else {
                resume()
            }
        }
    }
    /**
     * Unlike play, this does not resume a paused animator; it only starts ones that are not
     * started.
     */
    fun start() {
        isPlaying = true
        spinAnimator.apply {
            if(!isStarted) {
                start()
            }
        }
        timeAnimator.apply {
            if(!isStarted) {
                start()
            }
        }
    }
    /**
     * Cancels both endless animators so they stop driving a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        post {
            attachBinding()
        }
    }

    /**
     * After cancel the animators are no longer started, so the next play or start begins them
     * fresh; the disc keeps its current rotation.
     */
    fun stop() {
        isPlaying = false
        spinAnimator.cancel()
        timeAnimator.cancel()
    }

    init {
        binding = CharcoalDiscBinding.inflate(LayoutInflater.from(context))

        // Runs from -1 to 1 over 1000 ms and back, without end, giving a 2-second rocking cycle.
        spinAnimator = ValueAnimator.ofFloat(-1f, 1f).apply {
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { updateTilt(it) }
        }

        // Has no duration; it ticks on every animation frame until it is paused or cancelled.
        timeAnimator = TimeAnimator().apply {
            setTimeListener { animator, totalTime, deltaTime ->
                rotateDisc(animator, totalTime, deltaTime)
            }
        }
    }


}
