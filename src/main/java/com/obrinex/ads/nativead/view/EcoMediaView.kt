/*
 * A FrameLayout with a fixed id that holds references to image, icon, logo, progress and video
 * player views and clears them. release frees the player, and detaching from the window calls
 * release. setNativeAd releases the player first, then resets every reference and the video flag,
 * and finally removes all child views.
 */
package com.obrinex.ads.nativead.view

import ads.resources.IdRes
import admodel.NativeAd2
import playback.VideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.ui.PlayerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EcoMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var imageView: AppCompatImageView? = null
    private var iconView: AppCompatImageView? = null
    private var logoView: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null

    private var playerView: PlayerView? = null
    private var player: VideoPlayer? = null

    private var hasVideo = false

    init {
        id = IdRes.mediaViewNative
    }

    fun release() {
        player?.release()
        // Unbinds the player from its view before the view reference is dropped.
        playerView?.player = null
        playerView = null
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    fun setNativeAd(nativeAd: NativeAd2) {
        release()
        // The field resets run on an IO dispatcher. removeAllViews is posted because changes to
        // the view hierarchy must happen on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            imageView = null
            iconView = null
            logoView = null
            progressBar = null
            hasVideo = false
            post {
                removeAllViews()
            }
        }
    }
}
