/*
 * Supplies Koin with the three ad unit strings used to build ThemeActivity's InterstitialAdHelper
 * that is shown after a theme is applied.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.theme

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object ApplyInterstitialProvider : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(
            "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_THEME_APPLY",
            "/AD_MANAGER_NETWORK_ID/INTERSTITIAL_THEME_APPLY",
            "musicplayer_interstitial_PLACEHOLDER_APPLY"
        )
    }
}
