package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource (res/font); a font that cannot be loaded gives the default typeface.
 */
object FontLoader {
    @JvmStatic
    fun load(context: Context, fontRes: Int): Typeface =
        try {
            ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT
        } catch (_: Exception) {
            Typeface.DEFAULT
        }

    @JvmStatic
    fun loadFont(context: Context?, fontRes: Int): Typeface =
        if (context == null) Typeface.DEFAULT else load(context, fontRes)
}
