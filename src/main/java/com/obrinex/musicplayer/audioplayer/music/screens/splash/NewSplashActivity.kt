/*
 * Splash activity. If it is the task root, onCreate logs a show event, resets a stored popup flag
 * and loads subscription products, and initViews registers the app-open lifecycle observer,
 * records the launch, starts animations and awaits startup work. Dependencies are injected lazily.
 * The three deferred signals, the policy flag and the two configs are each built on first access.
 * onDestroy releases the ad handler and repository only if something already created them.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.splash

import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import ads.appopen.AppOpenAdManager
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivityNew
import com.obrinex.musicplayer.audioplayer.music.data.configs.SplashAfterChosenSessionConfig
import com.obrinex.musicplayer.audioplayer.music.data.configs.SplashAfterConfig
import app.databinding.SplashBinding
import com.google.gson.Gson
import app.common.KeyValueStore
import app.consent.ConsentManager
import data.Repository
import kotlinx.coroutines.CompletableDeferred
import org.koin.android.ext.android.inject
import prefs.Prefs
import prefs.PrefsHelper
import app.splash.awaitStartupWork
import app.splash.loadSubscriptionProducts
import app.splash.recordLaunch
import app.splash.startAnimations
import app.ui.getBooleanPref

@SuppressLint("CustomSplashScreen")
class NewSplashActivity : BaseActivityNew<SplashBinding>(SplashBinding::inflate) {

    val prefs: Prefs by inject()

    // Kept as a Lazy so onDestroy can skip creating it just to release it
    private val repositoryLazy = inject<Repository>()
    val repository: Repository
        get() = repositoryLazy.value

    val appOpenManager: AppOpenManager by inject()
    val splashHelper: ConsentManager by inject()

    private val adHandlerLazy = inject<AppOpenAdManager>()
    val adHandler: AppOpenAdManager
        get() = adHandlerLazy.value

    /**
     * Each deferred is created on first access and is not completed anywhere in this class, so
     * waiters rely on other code to complete it.
     */
    val openAdDeferred by lazy { CompletableDeferred<Unit>() }
    val interstitialDeferred by lazy { CompletableDeferred<Unit>() }
    val rewardedDeferred by lazy { CompletableDeferred<Unit>() }
    /**
     * Read once, so a later change to the preference is not seen by this instance.
     */
    val showPolicy: Boolean by lazy {
        getBooleanPref(KEY_SHOW_POLICY, false)
    }

    val afterConfig: SplashAfterConfig by lazy {
        loadAfterConfig()
    }

    val afterChosenConfig: SplashAfterChosenSessionConfig by lazy {
        loadAfterChosenConfig()
    }
    override fun initViews() {

        appOpenManager.registerLifecycleObserver()
        recordLaunch()
        startAnimations()
        awaitStartupWork()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Another activity already sits below this one in the task, so the splash closes at once
        // and skips the logging, flag reset and product load below.
        if (!isTaskRoot) {
            finish()
            return
        }
        Analytics.getInstance().logEvent("SplashScr_Show")
        KeyValueStore.getInstance().putBoolean("has_shown_popup12", false)
        loadSubscriptionProducts()
    }


    override fun onDestroy() {
        // The isInitialized check avoids constructing the ad manager only to destroy it.
        if (adHandlerLazy.isInitialized()) {
            adHandler.destroy()
        }
        if (repositoryLazy.isInitialized()) {
            // This activity's toString string is passed as the key identifying the screen.
            repository.onScreenDestroyed(this.toString())
        }

        super.onDestroy()
    }

    override fun onResume() {
        // System bars are configured before super.onResume runs.
        configureSystemBars()
        super.onResume()
    }


    companion object {
        private const val KEY_SHOW_POLICY = "key_show_policy"
        private fun loadAfterConfig(): SplashAfterConfig {
            val json = PrefsHelper.getString("splash_after_action")
            return try {
                // Gson returns null for a missing string, which falls back to defaults. Malformed
                // JSON throws and also yields defaults.
                Gson()
                    .fromJson<SplashAfterConfig>(
                        json, SplashAfterConfig::class.java
                    )
                    ?: SplashAfterConfig()
            } catch (e: Exception) {
                SplashAfterConfig()
            }
        }

        private fun loadAfterChosenConfig(): SplashAfterChosenSessionConfig {
            val json = PrefsHelper.getString("splash_after_chosen_session")
            return try {
                // Same fallback rules as loadAfterConfig, applied to a different preference key.
                Gson()
                    .fromJson<SplashAfterChosenSessionConfig>(
                        json, SplashAfterChosenSessionConfig::class.java
                    )
                    ?: SplashAfterChosenSessionConfig()
            } catch (e: Exception) {
                SplashAfterChosenSessionConfig()
            }
        }
    }
}
