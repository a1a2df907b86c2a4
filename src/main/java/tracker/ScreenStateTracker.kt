package tracker

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the screen that opened the player, from the launch until the player is destroyed.
 * Held weakly, so a closed screen is not kept alive.
 */
object ScreenStateTracker {

    private var screen: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        screen = WeakReference(activity)
    }

    fun detach() {
        screen?.clear()
        screen = null
    }
}
