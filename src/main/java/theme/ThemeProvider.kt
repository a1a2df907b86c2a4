package theme

import adapter.BannerAdFragment
import app.player.equator.StyleEquatorFragment
import app.player.style.StyleDefaultFragment
import app.player.sunrise.SunriseStyleFragment
import app.player.twilight.StyleTwilightFragment
import app.ui.ThemeCatalog
import eclipse.StyleEclipse
import player.style.slideshow.StyleSlideShow
import syvara.SyvaRaStyleFragment

/**
 * Builds the player style fragment chosen under KV "style_id" (list in ThemeCatalog.getStyles).
 * An id that is not in the list gives the default style, as ThemeCatalog.getSelectedStyle does.
 */
class ThemeProvider {

    fun create(): BannerAdFragment<*> = when (ThemeCatalog.getSelectedStyle().id) {
        2 -> StyleEclipse()
        3 -> StyleTwilightFragment()
        4 -> StyleEquatorFragment()
        5 -> StyleSlideShow()
        6 -> SunriseStyleFragment()
        7 -> SyvaRaStyleFragment()
        else -> StyleDefaultFragment()
    }
}
