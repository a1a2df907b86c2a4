package app.util

import kotlin.math.roundToInt

/**
 * Pixel arithmetic for scaled sizes.
 */
object DimensionUtils {
    /** Rounds a scaled pixel size to the nearest whole pixel. */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
