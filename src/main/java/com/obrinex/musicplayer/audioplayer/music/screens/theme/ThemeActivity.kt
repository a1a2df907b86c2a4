/*
 * Lets the user pick a background theme from a list, previews each tap by crossfading two stacked
 * background views, and saves the chosen id under "theme_id" in KeyValueStore before finishing
 * with RESULT_OK. initViews loads the catalog on the IO dispatcher and switches to Main to fill
 * themeAdapter and preview the saved theme. onThemeClick only previews; onContinueClick decides
 * whether to finish, save, or open the paywall for premium themes. Users with any purchase skip
 * ads and the paywall; for others, finishing after back or after saving a free theme waits on an
 * interstitial, with themePresenter's progress callbacks deciding when to stop waiting.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.theme

import app.ads.BannerAds
import app.ads.InteractionListener
import app.ads.InterstitialAds
import analytics.Analytics
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ads.slidebanner.SlideBannerView
import app.billing.BillingPreferences
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.data.configs.ThemeBackgroundPaywallConfig
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import com.google.gson.Gson
import app.databinding.MainContentBinding
import app.ui.adapter.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import app.paywall.PaywallLauncher
import prefs.PrefsHelper
import app.common.KeyValueStore
import stubs.NoOpStubExtended
import app.theme.ThemePresenter
import app.theme.ThemeClickListener
import app.theme.ThemeModel
import toolbar.ThemeToolbarListener
import analytics.EventTracker
import app.ui.ThemeCatalog
import app.ui.hideGone
import app.util.loadImage
import app.ui.makeVisibleOpaque
import app.ui.setInvisible
import app.ui.showWithCallback

class ThemeActivity : BaseActivity<MainContentBinding>(), LoadingDialog.ProgressListener,
    ThemeClickListener, ThemeToolbarListener, KoinComponent {
    private val appOpenManager: AppOpenManager by inject()
    /**
     * Set only by onThemeClick, so it stays null until the user taps an item and onContinueClick
     * then just finishes.
     */
    private var selectedTheme: ThemeModel? = null

    private val themeAdapter: ThemePresenter by inject()
    private var adCallback: BannerAds? = null

    private val themePresenter: LoadingDialog by inject()
    /**
     * Interstitial used after a free theme is saved; backAdManager is a separate instance used
     * only on back navigation.
     */
    private val adManager4: InterstitialAds by inject { parametersOf("", "") }
    val backAdManager: InterstitialAds by inject { parametersOf("", "") }

    /**
     * True while backgroundFirst is the shown layer; flipped by every crossfadeBackground call.
     */
    private var isFirstLayerVisible = true
    /**
     * Parsed once on first access, which happens only when a non-purchaser applies a premium
     * theme.
     */
    val paywallConfig: ThemeBackgroundPaywallConfig by lazy { loadBackgroundConfig() }

    /**
     * Repeats the ad setup that initViews skips while a consent form is needed, first re-showing
     * layoutAd, which initViews hid.
     */
    override fun onConsentAccepted() {
        if (BillingPreferences.hasAnyPurchase(this)) return
        if (binding.layoutAd.isVisible.not()) {
            binding.layoutAd.showWithCallback()
        }
        backAdManager.reset()
        bannerAd.load(this)
        loadBanner()
    }

    override fun initViews() {
        Analytics.tracker().logEvent("ThemeBGScr_Show")
        binding.setTheme(this)
        binding.toolbarPanel.icon.loadImage(R.drawable.all_bg_theme)
        themeAdapter.setListener(this)
        binding.rvBottomTheme.adapter = themeAdapter
        // UI views may only be touched inside the withContext(Main) block below; the delay keeps
        // the progress bar up briefly before the list appears.
        lifecycleScope.launch(Dispatchers.IO) {
            val colorThemes = ThemeCatalog.getThemes()
            val currentIndex = ThemeCatalog.getSelectedThemeIndex()
            // This local shadows the field, so the preselected theme is not recorded for
            // onContinueClick; currentIndex must be a valid index into colorThemes.
            val selectedTheme = colorThemes[currentIndex]
            delay(550)
            withContext(Dispatchers.Main) {
                binding.progressBar.hideGone()
                binding.rvBottomTheme.showWithCallback()
                themeAdapter.themes = (colorThemes)
                themeAdapter.selectPosition(currentIndex)
                binding.toolbarPanel.background.setTheme(selectedTheme)
                crossfadeBackground(selectedTheme)
                binding.rvBottomTheme.scrollToPosition(currentIndex)
            }
        }
        // Ads stay hidden for purchasers and while consent is pending; in the latter case
        // onConsentAccepted loads them later.
        if (BillingPreferences.hasAnyPurchase(this) || consentManager.needsConsentForm()) {
            binding.layoutAd.hideGone()
        } else {
            backAdManager.reset()
            bannerAd.load(this)
            loadBanner()
        }
        themePresenter.setListener(this)
    }

    /**
     * Frees banner views and dismisses the loading dialog so it does not outlive the activity.
     */
    override fun onBeforeDestroy() {
        bannerAd.removeBanner()
        binding.layoutAd.removeAllViews()
        releasePresenter()
    }

    override fun getLayoutId(): Int = R.layout.activity_themes

    override fun shouldUseTransparentBars(): Boolean = true

    /**
     * Previews only; nothing is saved until onContinueClick. findPosition returning -1 leaves the
     * highlighted item unchanged.
     */
    override fun onThemeClick(view: View, model: ThemeModel) {
        EventTracker.track("ThemeBGScr_Item_Clicked", "theme_name", model.title)
        selectedTheme = model
        crossfadeBackground(model)
        binding.toolbarPanel.background.setTheme(model)
        val position = themeAdapter.findPosition(model)
        if (position > -1) {
            themeAdapter.selectPosition(position)
        }
    }

    /**
     * Purchasers save any theme and finish at once. Non-purchasers picking a premium theme get the
     * paywall with nothing saved; a free theme is saved, the result set, and the progress dialog
     * started, whose callbacks in onProgress later finish the activity.
     */
    fun applyTheme(app: ThemeModel) {
        if (BillingPreferences.hasAnyPurchase(this)) {
            KeyValueStore.getInstance().putInt("theme_id", app.id)
            setResult(RESULT_OK)
            finish()
            return
        }
        Log.d("session1", "Theme ID: ${app.id}, Title: ${app.title}, isPremium: ${app.isPremium}")
        if (app.isPremium) {
            val showInterstitialAdOnBack = paywallConfig.enableShowInterAdActionBack
            PaywallLauncher.launch(
                this, showInterstitialAdOnBack,
                paywallConfig.purchaseUI, location = PurchaseLocation.ThemeBackground,
                purchaseConfig = paywallConfig.purchaseConfig
            )
        } else {
            KeyValueStore.getInstance().putInt("theme_id", app.id)
            setResult(RESULT_OK)
            themePresenter.startProgress()
            adManager4.reset()
        }
    }

    override fun onBackClick() {
        Analytics.tracker().logEvent("ThemeBGScr_Back_Clicked")
        onBackPressed()
    }

    /**
     * With no saved value the current id defaults to 2, so picking the theme with id 2 finishes
     * without reapplying; any other id goes through applyTheme.
     */
    override fun onContinueClick() {
        Log.d("session1", "onButtonContinueClick called - themeModel: ${selectedTheme?.title}")
        val selectedThemeModel = selectedTheme
        if (selectedThemeModel == null) {
            finish()
        } else {
            EventTracker.track("ThemeBGScr_Apply_Clicked", "theme_name", selectedThemeModel.title)
            val selectId = KeyValueStore.getInstance().getInt("theme_id", 2)
            if (selectId == selectedThemeModel.id) {
                finish()
            } else {
                applyTheme(selectedThemeModel)
            }
        }
    }

    private fun releasePresenter() {
        themePresenter.stopProgress()
        themePresenter.dismiss()
    }

    /**
     * Each call creates a new BannerAds in layoutAd and replaces the previous adCallback.
     */
    fun loadBanner() {
        adCallback = BannerAds(this, binding.layoutAd)
        adCallback?.loadBanner("", "353") { }
    }

    // Two stacked background layers: bind the hidden one and fade it in over the visible one
    fun crossfadeBackground(colorTheme: ThemeModel) {
        if (isFirstLayerVisible) {
            binding.backgroundSecond.setTheme(colorTheme)
            binding.backgroundSecond.animate().alpha(1f).setDuration(300).start()
            binding.backgroundFirst.animate().alpha(0f).setDuration(300).start()
        } else {
            binding.backgroundFirst.setTheme(colorTheme)
            binding.backgroundFirst.animate().alpha(1f).setDuration(300).start()
            binding.backgroundSecond.animate().alpha(0f).setDuration(300).start()
        }
        // Example: the first call, from initViews, binds backgroundSecond and fades it in; the
        // next click binds backgroundFirst and fades it back in.
        isFirstLayerVisible = !isFirstLayerVisible
    }

    /**
     * When an interstitial is ready, finishing waits until it reports a result, successful or not;
     * isActivityAlive keeps finish from running on an activity that is already gone.
     */
    override fun onBackPressed() {
        if (backAdManager.hasAnyAd()) {
            backAdManager.showAd(this, object : InteractionListener {
                override fun onComplete() {}

                override fun onResult(isSuccess: Boolean) {
                    if (isActivityAlive()) finish()
                }
            })
            return
        }
        finish()
    }

    /**
     * Hides ads when a purchase was made while away, for example on the paywall, before the base
     * class resumes.
     */
    override fun onResume() {
        LogHelper.instance.printJson(BillingPreferences.hasAnyPurchase(applicationContext))
        if (BillingPreferences.hasAnyPurchase(applicationContext)) {
            binding.layoutAd.hideGone()
        }
        appOpenManager.clearCallback()
        super.onResume()
    }

    /**
     * Runs only while the activity is alive and resumed, and returns while the ad is showing so
     * repeated ticks do not show it twice. Order: a ready ad is shown and finishes on its result;
     * a failed load finishes at once; otherwise the activity finishes once progress reaches 70,
     * e.g. 70 with the ad still loading finishes without it.
     */
    override fun onProgress(progress: Int) {
        if (isActivityAlive() && isResumed) {
            if (adManager4.isShowing) return
            if (adManager4.hasAnyAd()) {
                binding.divider.makeVisibleOpaque()
                releasePresenter()
                adManager4.showAd(this, object : InteractionListener {
                    override fun onComplete() {}

                    override fun onResult(isSuccess: Boolean) {
                        if (isActivityAlive()) finish()
                    }
                })
            } else if (adManager4.isLoadFailed) {
                binding.divider.makeVisibleOpaque()
                releasePresenter()
                finish()
            } else if (progress >= 70) {
                releasePresenter()
                finish()
            }
        }
    }

    companion object {
        /**
         * Does nothing when launcher is null; the caller gets RESULT_OK only after a theme is
         * saved.
         */
        fun launch(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, ThemeActivity::class.java)
            launcher?.launch(intent)
        }

        /**
         * A missing stored value makes fromJson return null and malformed JSON throws; both fall
         * back to a default config.
         */
        private fun loadBackgroundConfig(): ThemeBackgroundPaywallConfig {
            val cacheString = PrefsHelper.getString("in_app_theme_background_config")
            return try {
                val gson = Gson()
                val config = gson.fromJson(cacheString, ThemeBackgroundPaywallConfig::class.java)
                config ?: ThemeBackgroundPaywallConfig()
            } catch (e: Exception) {
                ThemeBackgroundPaywallConfig()
            }
        }
    }

    /**
     * Built lazily on first use in initViews, onConsentAccepted or onBeforeDestroy.
     */
    val bannerAd: SlideBannerView by lazy {
        SlideBannerView.Builder(this)
            .setAdId("359")
            .setTimeout(15)
            .setSheetListener(object : NoOpStubExtended() {
                // On failure layoutAd is made invisible, keeping its space, and failAgain shows it
                // again.
                override fun fail() {
                    if (binding.layoutAd.isVisible)
                        binding.layoutAd.setInvisible()
                }

                override fun failAgain() {
                    if (binding.layoutAd.isInvisible)
                        binding.layoutAd.showWithCallback()
                }
            })
            .setPercentHeight(0.7f)
            .setVerticalBias(0.5f)
            .setGravity(3)
            .build()
    }

}
