package com.obrinex.musicplayer.audioplayer.music.screens.player.style.first

import actions.FirstOpenClickHandler
import app.ads.InterstitialAdManager
import app.databinding.StyleFirstOpenBinding
import app.onboarding.initializeStyleUI
import app.onboarding.onContinueClicked
import app.onboarding.registerListeners
import app.onboarding.routeUser
import app.onboarding.setupStyleGrid
import app.style.CategoryAdapter
import app.style.StyleItem
import app.ui.adapter.AdFullScreenDialog
import app.util.window.getMusicApplication
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivityNew
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingAfterConfig
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingNavigate
import org.koin.android.ext.android.inject

/**
 * First-open picker of the player style, reached from onboarding when the remote config asks for it. Its
 * behaviour is in app/onboarding/StyleFirstOpenExKt.kt; the scoped parts come from StyleModule.
 */
class StyleFirstOpenActivity : BaseActivityNew<StyleFirstOpenBinding>(StyleFirstOpenBinding::inflate),
    FirstOpenClickHandler, CategoryAdapter.Listener {

    val styleViewModel: CategoryAdapter by inject()
    val nativeAdManager: AdFullScreenDialog by inject()
    val navigationConfig: InterstitialAdManager by inject()
    val onboardingConfig: OnboardingAfterConfig by lazy { getMusicApplication().onboardingAfterConfig }

    /** The style tapped last; null until the user picks one. */
    var selectedStyle: StyleItem? = null

    override fun initViews() {
        setupStyleGrid()
        initializeStyleUI()
        registerListeners()
    }

    override fun onContinue() {
        onContinueClicked()
    }

    /** Skip routes as back does: on with no style picked. */
    override fun onSkip() {
        routeUser(OnboardingNavigate.from(onboardingConfig.navigate), null)
    }

    override fun onStyleClick(item: StyleItem) {
        selectedStyle = item
    }
}
