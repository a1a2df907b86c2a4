package app.main

import android.content.res.Resources

/**
 * Screen size classes for UiSizer, by the smallest screen width: phones (SMALL) keep the layout
 * sizes; 7" (MEDIUM) and 10" (LARGE) tablets scale them up.
 */
enum class ScreenSizes(private val code: Int, private val factor: Float) {
    SMALL(0, 1f),
    MEDIUM(1, 1.2f),
    LARGE(2, 1.4f);

    fun sizeCode(): Int = code

    fun scale(): Float = factor

    companion object {
        /** Size class of this device's screen. */
        @JvmStatic
        fun defaultSize(): ScreenSizes {
            val smallestWidthDp = Resources.getSystem().configuration.smallestScreenWidthDp
            return when {
                smallestWidthDp >= 720 -> LARGE
                smallestWidthDp >= 600 -> MEDIUM
                else -> SMALL
            }
        }
    }
}
