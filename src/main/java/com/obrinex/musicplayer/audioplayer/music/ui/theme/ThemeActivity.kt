/*
 * Shows a list of themes, cross-fades a preview of the clicked one, and saves the chosen theme id
 * to preferences, setting RESULT_OK for the caller. Themes are read on an IO coroutine and bound
 * on the main thread. For non-premium users, setupData loads a banner and the back interstitial.
 * Applying a free theme starts the ProgressTimer and loads the apply interstitial, and each
 * onProgress tick decides whether to show that ad, keep waiting or finish. A premium theme picked
 * by a non-premium user opens IapActivity instead and saves nothing.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.theme

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.transition.d
import com.obrinex.musicplayer.audioplayer.music.R
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.ui.iap.IapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import unnamed.ActivityThemesBinding
import unnamed.AdShowListener
import unnamed.AnalyticsLogger
import unnamed.AppPreferences
import unnamed.BannerAdHelper
import unnamed.InterstitialAdHelper
import unnamed.OnThemeClickListener
import unnamed.PremiumManager
import unnamed.ProgressTimer
import unnamed.ThemeAdapter
import unnamed.ThemeModel
import unnamed.ThemeUtils
import unnamed.gone
import unnamed.isAlive
import unnamed.loadImage
import unnamed.onVenusClick
import unnamed.show

class ThemeActivity : BaseActivity<ActivityThemesBinding>(), ProgressTimer.Listener, OnThemeClickListener {
    /**
     * Set only by onThemeClick; while it is null, the apply button just finishes without saving.
     */
    private var selectedTheme: ThemeModel? = null

    private val appOpenManager: AppOpenManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppOpenManager>()
    }
    private val themeAdapter: ThemeAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ThemeAdapter>()
    }
    /**
     * The ProgressTimer that drives onProgress, which receives ticks only after setListener(this)
     * in setupData.
     */
    private val adManager: ProgressTimer by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ProgressTimer>()
    }
    /**
     * The two interstitial helpers are resolved from Koin with different parameter sets from the
     * two provider objects.
     */
    private val applyInterstitial: InterstitialAdHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<InterstitialAdHelper>(parameters = ApplyInterstitialProvider)
    }
    private val backInterstitial: InterstitialAdHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<InterstitialAdHelper>(parameters = BackInterstitialProvider)
    }

    override val layoutId: Int
        get() = R.layout.activity_themes

    override val shouldUseLightStatusBar: Boolean = true

    override fun initViews() {
        // Starts from an empty banner container and a stopped, cancelled timer.
        viewBinding.frameBannerAds2.removeAllViews()
        releaseAds()
    }

    override fun setupData() {
        AnalyticsLogger.getInstance().logEvent("ThemeScr_Show")
        viewBinding.itemTheme.ivBg.loadImage(R.drawable.all_bg_theme)

        // Load init themes and position
        lifecycleScope.launch(Dispatchers.IO) {
            val themes = ThemeUtils.getThemes()
            withContext(Dispatchers.Main) {
                if (isAlive()) {
                    d.a(viewBinding.layoutRoot)
                    viewBinding.rvTheme.adapter = themeAdapter
                    themeAdapter.setThemes(themes)

                    // The saved position selects the row, scrolls to it and fills both the item
                    // preview and the cross-fade preview, so the screen opens on the current
                    // theme.
                    val initPos = ThemeUtils.getCurrentPosition()
                    themeAdapter.setSelectedPosition(initPos)
                    viewBinding.rvTheme.m1(initPos)

                    val initTheme = themes[initPos]
                    viewBinding.itemTheme.themeView.setTheme(initTheme)
                    updatePreview(initTheme)
                }
            }
        }

        // Premium users get no banner, and no back interstitial is loaded for them.
        if (!PremiumManager.isPremium()) {
            this.backInterstitial.load()
            setupBannerAds()
        } else {
            viewBinding.frameBannerAds2.gone()
        }
        adManager.setListener(this)

        viewBinding.ivBack.onVenusClick {
            AnalyticsLogger.getInstance().logEvent("ThemeScr_icBack_Clicked")
            onBackPressed()
        }

        viewBinding.btnApply.onVenusClick {
            // With nothing clicked, the screen closes without a result.
            if (selectedTheme == null) {
                finish()
                return@onVenusClick
            }

            val nextTheme = selectedTheme!!

            // Spaces are dropped from the event name, so a theme named "Dark Blue" logs
            // DialogThemesScr_BtDarkBlue_Clicked.
            val id = nextTheme.name.replace(" ", "")
            AnalyticsLogger.getInstance().logEvent("DialogThemesScr_Bt" + id + "_Clicked")

            // 5 is the stored id used when none is saved yet; picking the theme already saved just
            // finishes, without setResult.
            val currentId = AppPreferences.getInstance().getInt("theme_id", 5)
            if (currentId == nextTheme.id) {
                finish()
            } else {
                applyTheme(nextTheme)
            }
        }
    }

    /**
     * Premium users save and finish at once; a premium theme for a free user opens the purchase
     * screen; a free theme is saved with RESULT_OK, and finishing is left to onProgress.
     */
    private fun applyTheme(theme: ThemeModel) {
        AnalyticsLogger.getInstance().logEvent("ThemeScr_RewardedShow")
        if (PremiumManager.isPremium()) {
            AppPreferences.getInstance().putInt("theme_id", theme.id)
            setResult(RESULT_OK)
            finish()
        } else if (theme.isPremium) {
            IapActivity.start(this)
        } else {
            AppPreferences.getInstance().putInt("theme_id", theme.id)
            setResult(RESULT_OK)
            adManager.start()
            applyInterstitial.load()
        }
    }

    /**
     * Runs before every finish triggered from onProgress and before the apply interstitial is
     * shown.
     */
    private fun releaseAds() {
        adManager.stop()
        adManager.cancel()
    }

    override fun onThemeClick(view: View, theme: ThemeModel) {
        selectedTheme = theme
        updatePreview(theme)
        viewBinding.itemTheme.themeView.setTheme(theme)
        // The highlight moves only when the adapter contains the theme; -1 leaves the previous row
        // selected.
        val prevSelected = themeAdapter.indexOf(theme)
        if (prevSelected > -1) {
            themeAdapter.setSelectedPosition(prevSelected)
        }
    }

    private fun setupBannerAds() {
        // Stored in the inherited backgroundTask; the callback hides the frame when loading
        // reports false and the activity is still alive.
        backgroundTask = BannerAdHelper(this, viewBinding.frameBannerAds2)
        backgroundTask?.load(
            "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_THEME",
            "/AD_MANAGER_NETWORK_ID/BANNER_THEME",
            "musicplayer_banner_PLACEHOLDER"
        ) {
            if (isAlive() && !it) {
                viewBinding.frameBannerAds2.gone()
            }
        }
    }

    private var isPrimaryVisible = true

    // Cross-fades between the two preview layers, loading the theme into the one being shown
    private fun updatePreview(theme: ThemeModel) {
        if (isPrimaryVisible) {
            viewBinding.viewPreviewFirst.setTheme(theme)
            viewBinding.viewPreviewFirst.animate().alpha(1f).setDuration(300).start()
            viewBinding.viewPreviewSecond.animate().alpha(0f).setDuration(300).start()
        } else {
            viewBinding.viewPreviewSecond.setTheme(theme)
            viewBinding.viewPreviewSecond.animate().alpha(1f).setDuration(300).start()
            viewBinding.viewPreviewFirst.animate().alpha(0f).setDuration(300).start()
        }
        // Flipping after each call alternates the layers: setupData's first call fills the first
        // layer, so the first click fills the second.
        isPrimaryVisible = !isPrimaryVisible
    }

    override fun onBackPressed() {
        // Closing waits only when the back interstitial is loaded, and then finishes once the ad
        // closes if the activity is still alive.
        if (backInterstitial.isLoaded()) {
            backInterstitial.show(this, object : AdShowListener {
                override fun onAdClosed(openAgain: Boolean) {
                    if (isAlive()) {
                        finish()
                    }
                }
            })
        } else {
            finish()
        }
    }

    override fun onResume() {
        // Checked on each resume, so a purchase made in IapActivity hides the banner on return.
        if (PremiumManager.isPremium()) {
            viewBinding.frameBannerAds2.gone()
        }
        appOpenManager.clearCallback()
        super.onResume()
    }

    // Finishes once the interstitial is shown, has failed, or the progress reaches 70
    override fun onProgress(percent: Int) {
        // Ticks are ignored while the activity is not resumed and while the interstitial is
        // already on screen, so show is not called twice.
        if (isAlive() && isResumed) {
            if (applyInterstitial.isShowing()) {
                return
            }

            if (applyInterstitial.isLoaded()) {
                viewBinding.lockView.show()
                releaseAds()
                applyInterstitial.show(this, object : AdShowListener {
                    override fun onAdClosed(openAgain: Boolean) {
                        if (isAlive()) {
                            finish()
                        }
                    }
                })
            } else {
                // Example: with the ad still loading, a tick at 40 returns and waits, while a tick
                // at 70 releases the timer and finishes without an ad; a failed load shows
                // lockView and finishes on that tick whatever the percent.
                if (applyInterstitial.isFailed()) viewBinding.lockView.show() else if (percent < 70) return
                releaseAds()
                finish()
            }
        }
    }

    companion object {
        /**
         * Only launches through the given launcher, so the result reaches the caller's callback; a
         * null launcher opens nothing.
         */
        fun start(activity: AppCompatActivity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, ThemeActivity::class.java)
            launcher?.launch(intent)
        }
    }
}
