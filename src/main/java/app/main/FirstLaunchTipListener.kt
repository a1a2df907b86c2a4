/*
 * When the tip icon's move animation ends, this listener waits 500 ms and then fades the
 * first-launch layout to transparent over 300 ms. It then hides the layout and puts its alpha back
 * to 1, so a later show starts fully visible.
 */
package app.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.AppCompatImageView
import app.ui.hideGone
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity

class FirstLaunchTipListener(
    private val activity: MainActivity,
    private val icTip: AppCompatImageView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Each stage checks the activity again, because it runs after a delay during which the
        // activity may have finished.
        if (!activity.isNotFinishingOrDestroyed) return
        icTip.postDelayed({
            fadeOutFirstLaunchTip(activity)
        }, 500)
    }

    private fun fadeOutFirstLaunchTip(activity: MainActivity) {
        if (!activity.isNotFinishingOrDestroyed) return
        activity.binding.layoutFirstLaunch.root.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { hideFirstLaunchTip(activity) }
            .start()
    }

    private fun hideFirstLaunchTip(activity: MainActivity) {
        if (!activity.isNotFinishingOrDestroyed) return
        activity.binding.layoutFirstLaunch.root
            .hideGone()
        activity.binding.layoutFirstLaunch.root.alpha = 1f
    }
}
