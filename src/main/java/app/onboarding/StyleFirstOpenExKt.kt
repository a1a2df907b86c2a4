/*
 * Runs the first-open style picker as extensions on StyleFirstOpenActivity. setupStyleGrid lays
 * out the two-column grid with styleViewModel as adapter, and initializeStyleUI loads styles off
 * the main thread, records the pre-selected one in selectedStyle and fills the list on the main
 * thread. onContinueClicked logs and stores the chosen style, then hands off to routeUser, which
 * the back handler set in registerListeners also calls. routeUser reads onboardingConfig,
 * navigationConfig and nativeAdManager to choose between the main screen, a paywall or an ad shown
 * before the main screen.
 */
package app.onboarding

import app.style.StyleItem
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingPreferences
import app.common.KeyValueStore
import app.databinding.StyleFirstOpenBinding
import app.dimen.SdpDimens
import app.ui.ThemeCatalog
import app.ui.awaitReadySignal
import app.ui.disableItemAnimations
import app.ui.lifecycleScopeIO
import app.ui.runAfterResumedDelay
import app.ui.setCategories
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingNavigate
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.first.StyleFirstOpenActivity
import analytics.Analytics
import app.paywall.PaywallLauncher

internal fun StyleFirstOpenActivity.onContinueClicked() {
    // With no selected style the click is ignored entirely, so no event is tracked, no id is
    // stored and no routing happens.
    val selected: StyleItem = selectedStyle ?: return
    Analytics.eventTracker.track("OnbrPLTheme_Continue_Clicked", "bg_name", selected.bgName())
    // The style id is stored before routing, so it is kept whichever branch routeUser takes.
    KeyValueStore.getInstance().putInt("style_id", selected.styleId())
    routeUser(
        OnboardingNavigate.from(this.onboardingConfig.navigate),
        selected
    )
}

internal fun StyleFirstOpenActivity.initializeStyleUI(
) {
    lifecycleScopeIO {
        val styleList = ThemeCatalog.getStyles()
        // find takes the first style flagged as selected, or null if none is, which leaves
        // onContinueClicked returning early.
        selectedStyle = styleList.find { it.isSelected }

        withContextMain {
            val recyclerView = (binding as StyleFirstOpenBinding).recyclerView
            recyclerView.setCategories(styleList)
        }
    }
}

internal fun StyleFirstOpenActivity.emptyStyleHook() {}

internal fun StyleFirstOpenActivity.registerListeners() {
    binding.setListener(this)
    styleViewModel.setListener(this)
    // Back is routed through routeUser with a null selection, so the locked-style check cannot
    // match and only the navigate value, purchases and ad state decide the destination.
    disableFinishOnBack()
    setBackPressHandler {
        routeUser(OnboardingNavigate.from(this.onboardingConfig.navigate), null)
    }
}

/**
 * Checks run in order: any purchase goes straight to MainActivity, then a locked selection or a
 * non-THEME_PLAYER_INTER navigate opens the paywall, and only otherwise is an ad considered. For
 * example, with no purchase, an unlocked style, THEME_PLAYER_INTER and an ad already loaded, the
 * native ad is shown and the full ad runs before MainActivity opens.
 */
internal fun StyleFirstOpenActivity.routeUser(
    navigate: OnboardingNavigate,
    selected: StyleItem?,
): Any {
    return when {
        BillingPreferences.hasAnyPurchase(this) -> {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        (selected?.isLocked == true) ||
            (navigate !== OnboardingNavigate.THEME_PLAYER_INTER) -> {
            // This branch is also reached from a back press whenever navigate is not
            // THEME_PLAYER_INTER, even though the selection is null.
            PaywallLauncher.launch(
                context = this,
                showImmediately = onboardingConfig.enableShowInterAdActionBack,
                purchaseUI = onboardingConfig.purchaseUI,
                location = PurchaseLocation.FirstThemePlayer,
                purchaseConfig = onboardingConfig.purchaseConfig
            )
            finish()
        }

        else -> {
            // This local helper is shared by the loaded and loading cases. Inside the showAd
            // callback it dismisses the native ad before opening MainActivity and finishing.
            fun awaitAdThenRoute() {
                navigationConfig.showAd(this) { isUserEarnedReward ->
                    nativeAdManager.dismiss()
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }

            when {
                navigationConfig.isAdLoaded() -> {
                    nativeAdManager.show()
                    runAfterResumedDelay { awaitAdThenRoute() }
                }

                navigationConfig.isLoading() -> {
                    nativeAdManager.show()
                    // Allows at most 5 seconds and polls isAdLoaded, with awaitAdThenRoute as the
                    // completion action.
                    awaitReadySignal(
                        maxDurationSec = 5,
                        condition = { navigationConfig.isAdLoaded() },
                        onComplete = { awaitAdThenRoute() }
                    )
                }

                else -> {
                    // With no ad loaded or loading, the user goes straight to the main screen
                    // without waiting.
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }
}


/**
 * For example, if 14sdp resolves to 28px, spaceSdp is 14. The list gets 14px padding left, right
 * and bottom, and each item gets 14px sides and 7px top and bottom. That makes a 28px gap between
 * the columns and 14px between rows.
 */
internal fun StyleFirstOpenActivity.setupStyleGrid(
) {
    val rv = (binding as StyleFirstOpenBinding).recyclerView
    val grid = GridLayoutManager(rv.context, 2)
    val paddingPx = rv.resources.getDimensionPixelSize(SdpDimens._14sdp)
    val spaceSdp = paddingPx / 2
    rv.setPadding(spaceSdp, 0, spaceSdp, spaceSdp)
    // Turning off clipping lets items scroll through the bottom padding and draw past their
    // bounds.
    rv.clipToPadding = false
    rv.clipChildren = false

    rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(spaceSdp, spaceSdp / 2, spaceSdp, spaceSdp / 2)
        }
    })
    rv.layoutManager = grid
    rv.disableItemAnimations()
    // styleViewModel acts as the adapter here and also receives the listener set in
    // registerListeners.
    rv.adapter = styleViewModel
}
