/*
 * Runs one-time startup when the process is created. It forces light mode and sets up the
 * notification channel, billing, Koin dependency injection, storage, crash reporting and chained
 * RoomManager fetches. It then initializes MobileAds and an SDK context in IO coroutines. Code
 * that needs ads goes through runWhenAdsReady, which queues blocks in pendingCallbacks until the
 * MobileAds completion callback sets adsInitialized and runs them in insertion order. The ad
 * managers and the onboarding config are lazy, so each is built on first access.
 */
package com.obrinex.musicplayer.audioplayer.music.application

import app.ads.DeviceIdHelper
import app.ads.InterstitialAdManager
import app.ui.coroutineScopeIO
import app.ui.createMusicChannel
import app.di.getModules
import app.music.repository.RoomManager
import app.billing.BillingInitializer
import app.common.KeyValueStore
import app.sample.SamplePlaybackTracker
import app.util.window.AppContext
import ads.resources.SdkContext
import org.koin.core.context.startKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.android.getKoin
import ads.offline.OfflineAdLoader
import prefs.PrefsHelper
import startup.AppComponent
import reporting.CrashReporter
import com.obrinex.musicplayer.audioplayer.music.utils.InstallReferrerManager
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingAfterConfig
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.delay

/**
 * Central application entry point. Handles library initialization such as
 * AdMob and reusable interstitial ad instances.
 */
class MusicApplication : Application() {
    // Set once MobileAds has initialized; callbacks queued before that run at that point.
    var adsInitialized = false
    /**
     * Holds blocks added before ads are initialized. The MobileAds callback runs them in the order
     * they were added and then clears the list.
     */
    private val pendingCallbacks = mutableListOf<() -> Unit>()
    /**
     * Each manager is created on first access and gets its own ad unit id.
     */
    val interstitialAd by lazy {
        InterstitialAdManager(applicationContext).apply { setAdUnitId("ca-app-pub-0000000000000000/0000000000") }
    }
    val bannerAd by lazy {
        InterstitialAdManager(applicationContext).apply { setAdUnitId("ca-app-pub-0000000000000000/1111111111") }
    }
    val adInterstitialReopenApp by lazy {
        InterstitialAdManager(applicationContext).apply { setAdUnitId("ca-app-pub-0000000000000000/2222222222") }
    }
    val adInterstitialNewPlaylist by lazy {
        InterstitialAdManager(applicationContext).apply { setAdUnitId("ca-app-pub-0000000000000000/3333333333") }
    }
    // When the last full-screen ad closed; the cooldown between ads counts from here.
    var lastAdFinishedTime = 0L
    val onboardingAfterConfig by lazy { loadOnboardingAfterConfig() }

    var launchTime = 0L
    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        createMusicChannel(this)
        BillingInitializer.initialize(this)
        AppComponent(this).setup()
        AppContext.init(this)
        // Koin must be started before the getKoin lookup below. Resolving SamplePlaybackTracker
        // there creates it during startup rather than on first use.
        startKoin {

            androidContext(applicationContext)
            modules(getModules())
        }
        getKoin().get<SamplePlaybackTracker>(SamplePlaybackTracker::class, null, null)
        DeviceIdHelper.testDeviceSetup.configureTestDevices(this, false)
        KeyValueStore.init(this)
        CrashReporter.start()
        RoomManager.initialize(this)
        // The fetches are chained: the second starts from the first one's callback, and the
        // prefetch starts from the second one's callback.
        RoomManager.getInstance().fetch(123) {
            RoomManager.getInstance().fetch(321) {
                RoomManager.getInstance().prefetch(132231)
            }
        }

        coroutineScopeIO {
            MobileAds.initialize(applicationContext) {
                // The flag is set before the queued blocks run, so any block passed to
                // runWhenAdsReady afterwards runs immediately instead of being queued.
                adsInitialized = true
                pendingCallbacks.forEach { it() }
                pendingCallbacks.clear()
            }
        }

        runCatching { InstallReferrerManager(applicationContext).connect() }
        coroutineScopeIO {
            // After a 100 ms delay, SdkContext is initialized before the offline ad worker is
            // built and started.
            delay(100)
            SdkContext.init(applicationContext, "151", false)

            OfflineAdLoader.BackgroundWorker(applicationContext).build().start()

        }

    }

    /**
     * Falls back to a default config in two cases. A missing value makes Gson return null, which
     * the elvis operator replaces. Malformed JSON throws, and the catch returns a fresh
     * OnboardingAfterConfig().
     */
    private fun loadOnboardingAfterConfig(): OnboardingAfterConfig {
        val json = PrefsHelper.getString("onboarding_after_policy_action")
        return try {
            Gson().fromJson(json, OnboardingAfterConfig::class.java) ?: OnboardingAfterConfig()
        } catch (e: Exception) {
            OnboardingAfterConfig()
        }
    }

    /**
     * Runs the block at once if ads are ready. Otherwise it defers the block until MobileAds
     * initialization completes.
     */
    fun runWhenAdsReady(block: () -> Unit) {
        if (adsInitialized) {
            block()
        } else {
            pendingCallbacks.add(block)
        }
    }

}
