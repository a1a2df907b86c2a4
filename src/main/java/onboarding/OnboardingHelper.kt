package onboarding

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.billing.BillingPreferences
import app.common.KeyValueStore
import app.paywall.PaywallLauncher
import app.theme.ThemeModel
import app.ui.ThemeCatalog
import app.ui.awaitReadySignal
import app.ui.hideGone
import app.ui.lifecycleScopeIO
import app.ui.runAfterResumedDelay
import app.ui.withContextMain
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingNavigate
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.obrinex.musicplayer.audioplayer.music.screens.theme.first.ThemeFirstOpenActivity

/**
 * Set-up and routing of the first-open background theme screen; the twin of
 * app.onboarding.StyleFirstOpenExKt for player styles.
 */
object OnboardingHelper {

    @JvmStatic
    fun setupWindow(activity: ThemeFirstOpenActivity) {
        activity.configureSystemBars()
    }

    /** The catalog is read off the main thread; the list is filled back on main. */
    @JvmStatic
    fun setupThemeList(activity: ThemeFirstOpenActivity) {
        val recycler: RecyclerView = activity.getBinding().themesRecycler
        val adapter = activity.themeViewModel
        adapter.setListener(activity)
        if (recycler.layoutManager == null) {
            recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        recycler.adapter = adapter
        activity.lifecycleScopeIO {
            val themes = ThemeCatalog.getThemes()
            val currentIndex = ThemeCatalog.getSelectedThemeIndex()
            withContextMain {
                if (!activity.isAlive) return@withContextMain
                // The stored theme counts as chosen until the user taps another one.
                activity.selectedModel = themes.getOrNull(currentIndex)
                activity.getBinding().progressBar.hideGone()
                adapter.themes = themes
                adapter.selectPosition(currentIndex)
                recycler.scrollToPosition(currentIndex)
            }
        }
    }

    /** Back does not close the screen: it routes as Skip does, with no theme. */
    @JvmStatic
    fun setupButtons(activity: ThemeFirstOpenActivity) {
        activity.getBinding().setPresenter(activity)
        activity.disableFinishOnBack()
        activity.setBackPressHandler {
            navigate(activity, activity.navigate, null)
        }
    }

    @JvmStatic
    fun setupPreview(activity: ThemeFirstOpenActivity) {
        activity.getBinding().backgroundView.setTheme(ThemeCatalog.getSelectedTheme())
    }

    /** Next does nothing until a theme is selected. */
    @JvmStatic
    fun handleNext(activity: ThemeFirstOpenActivity) {
        val selected: ThemeModel = activity.selectedModel ?: return
        Analytics.eventTracker.track("OnbrBGTheme_Next_Clicked", "bg_name", selected.title)
        // A premium theme is only stored for a purchaser; the paywall comes first for the others.
        if (!selected.isPremium || BillingPreferences.hasAnyPurchase(activity)) {
            KeyValueStore.getInstance().putInt("theme_id", selected.id)
        }
        navigate(activity, activity.navigate, selected)
    }

    @JvmStatic
    fun navigate(activity: ThemeFirstOpenActivity, navigate: OnboardingNavigate, selected: ThemeModel?) {
        val config = activity.onboardingConfig
        when {
            // A purchaser goes straight to the main screen, with no paywall or ad.
            BillingPreferences.hasAnyPurchase(activity) -> openMain(activity)

            selected?.isPremium == true || navigate === OnboardingNavigate.THEME_BACKGROUND_PAYWALL -> {
                PaywallLauncher.launch(
                    context = activity,
                    showImmediately = config.enableShowInterAdActionBack,
                    purchaseUI = config.purchaseUI,
                    location = PurchaseLocation.FirstThemeBackground,
                    purchaseConfig = config.purchaseConfig
                )
                activity.finish()
            }

            navigate === OnboardingNavigate.THEME_BACKGROUND_INTER -> showInterThenMain(activity)

            else -> openMain(activity)
        }
    }

    /** The interstitial was started loading by OnboardingFlow; the screen waits up to 5 s for it. */
    private fun showInterThenMain(activity: ThemeFirstOpenActivity) {
        val interstitial = activity.appConfig
        val overlay = activity.themeRepository
        val onReady = {
            // Checked again: the wait also ends when the load fails, and then the ad is skipped.
            if (interstitial.isAdLoaded()) {
                interstitial.showAd(activity) {
                    overlay.dismiss()
                    openMain(activity)
                }
            } else {
                overlay.dismiss()
                openMain(activity)
            }
        }
        when {
            interstitial.isAdLoaded() -> {
                overlay.show()
                activity.runAfterResumedDelay(1000L, onReady)
            }

            interstitial.isLoading() -> {
                overlay.show()
                activity.awaitReadySignal(
                    maxDurationSec = 5,
                    condition = { interstitial.isAdLoaded() || interstitial.isLoadFailed() },
                    onComplete = onReady
                )
            }

            else -> openMain(activity)
        }
    }

    private fun openMain(activity: ThemeFirstOpenActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
