/*
 * Runs the splash screen as extension functions on NewSplashActivity: it records the launch, plays
 * the intro animation, loads subscription products, waits for start-up signals, then routes to
 * onboarding, the main screen or a paywall, sometimes after an app-open ad. Three deferreds on the
 * activity act as a shared gate. The remote-config callback completes openAdDeferred, the purchase
 * observer completes interstitialDeferred, and the first animation's end completes
 * rewardedDeferred. awaitStartupWork waits for all three, capped by a timeout, then routes on the
 * main thread. Routing reads the "count_open_apps" counter that recordLaunch increments, and
 * writes the "can_shown_popup12" flag for later screens.
 */
package app.splash

import android.animation.Animator
import android.content.Intent
import android.util.Log
import analytics.Analytics
import analytics.EventTracker
import app.billing.BillingManager
import app.billing.ProductInfo
import app.billing.ProductLoadState
import app.billing.hasAnyPurchase
import app.billing.resetPurchases
import app.billing.savePurchases
import app.common.KeyValueStore
import app.paywall.PaywallLauncher
import app.ui.awaitReadySignal
import app.ui.getIntPref
import app.ui.hideGone
import app.ui.lifecycleScope
import app.ui.lifecycleScopeIO
import app.ui.putPref
import app.ui.showView
import app.ui.withContextMain
import app.util.window.getMusicApplication
import com.obrinex.musicplayer.audioplayer.music.data.configs.SplashNavigate
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.obrinex.musicplayer.audioplayer.music.screens.onboarding.OnboardingActivity
import com.obrinex.musicplayer.audioplayer.music.screens.splash.NewSplashActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Updates launch bookkeeping; the open counter only grows when showPolicy is true. With no stored
 * value the read defaults to 1, so the first counted launch stores and reports 2.
 */
fun NewSplashActivity.recordLaunch() {
    disableFinishOnBack()
    appOpenManager.onSplashStarted()

    splashHelper.requestConsentInfo(this, false)

    KeyValueStore.instance.putBoolean("last_open_is_fresh_launch", true)

    if (showPolicy) {
        val countOpenApp = getIntPref(this, "count_open_apps", 1) //default 1
        putPref(this, "count_open_apps", countOpenApp + 1)
        Analytics.setUserProperty("count_open_apps", "${countOpenApp + 1}")

        // Each counted launch also resets the resume counter for the main screen to zero.
        putPref(this, "count_resume_main", 0)
    }
}

/**
 * Plays the first animation and adds a listener that swaps in the looping view when it ends.
 */
fun NewSplashActivity.startAnimations() {
    lifecycleScope {
        binding.secondAnimation.playAnimation()
        binding.secondAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The end callback can fire after the activity is gone, so it does nothing unless
                // the activity is still alive.
                if(!isAlive) return
                binding.animationView.playAnimation()
                binding.animationView.showView()
                binding.secondAnimation.hideGone()
                // Completing rewardedDeferred releases one of the three signals that
                // awaitStartupWork waits on.
                if (!rewardedDeferred.isCompleted) {
                    rewardedDeferred.complete(Unit)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}

/**
 * Requests three subscription products of type "subs"; the result is only logged, and nothing here
 * waits for it.
 */
fun NewSplashActivity.loadSubscriptionProducts() {
    val productIds = arrayOf(
        "sub_1month_004_2025",
        "sub_1month_sale50_2026",
        "sub_1month_sale30_2026"
    ).map { ProductInfo("subs", it) }

    BillingManager.loadProducts(
        repository = repository,
        source = "splash",
        isSubscription = true,
        productIds = productIds
    ) { state ->
        when (state) {
            is ProductLoadState.ProductsLoaded -> {
                Log.d("session2", "Splash: Loaded ${state.products.size} products")
            }

            is ProductLoadState.Error -> {
                Log.e("session2", "Splash: Error loading products")
            }

            else -> {}
        }
    }
}

/**
 * Returns the IO-scoped job that gathers the start-up signals and finally triggers routing.
 */
fun NewSplashActivity.awaitStartupWork(): Job = lifecycleScopeIO {
    prefs.fetch()

    // Runs after the remote config arrives. It decides whether to load the banner early, then
    // releases openAdDeferred.
    prefs.onFetched {
        EventTracker.logEvent("RemoteConfig_Load_Success")
        if(!isAlive) return@onFetched
        val splashNavigate = SplashNavigate.from(afterConfig.navigate)
        val countOpenApps = getIntPref(this@awaitStartupWork, "count_open_apps", 1)

        // The banner needs no purchase and showPolicy. It also needs either more than two counted
        // opens or a navigate value of APP_OPEN_AD or APP_OPEN_AD_TO_PAYWALL. For example, a count
        // of 2 with TO_MAIN shows no banner here.
        if (!hasAnyPurchase(applicationContext)) {
            if (showPolicy && countOpenApps > 2) {
                showBannerAd()
            } else if (showPolicy && splashNavigate == SplashNavigate.APP_OPEN_AD) {
                showBannerAd()
            } else if (showPolicy && splashNavigate == SplashNavigate.APP_OPEN_AD_TO_PAYWALL) {
                showBannerAd()
            }
        }

        if (!openAdDeferred.isCompleted) {
            openAdDeferred.complete(Unit)
        }
    }
    // An empty purchase list clears stored purchases and a non-empty one saves them. Any emitted
    // state, purchase-related or not, releases interstitialDeferred.
    BillingManager.observeProductState(repository,toString()){
        if (it is ProductLoadState.PurchasesLoaded) {
            if (it.purchases.isEmpty()) {
                resetPurchases(applicationContext)
            } else {
                savePurchases(applicationContext, it.purchases)
            }
        }
        if(!interstitialDeferred.isCompleted){
            interstitialDeferred.complete(Unit)
        }
    }
    // Wait at most 3 s for remote config, purchases and the intro animation
   withTimeoutOrNull(3000) {
        // withTimeoutOrNull yields null on timeout instead of throwing, so routing below runs
        // whether or not every signal arrived.
        awaitAll(openAdDeferred, interstitialDeferred, rewardedDeferred)
    }

    // Routing starts activities and touches views, so it switches to the main thread.
    withContextMain {
        routeNextScreen()
    }

}

/**
 * Without showPolicy the user goes to onboarding. A user with any purchase goes straight to main,
 * and everyone else goes through session-based routing.
 */
private fun NewSplashActivity.routeNextScreen() {

    if (!showPolicy) {
        startOnboarding()
    } else {
        if (hasAnyPurchase(applicationContext)) openMain()
        else routeChosenSession()
    }
}

/**
 * Polls for an available app-open ad for up to 7 seconds. If one is ready, it pauses the animation
 * and hands onComplete to showAd; otherwise it calls onComplete directly.
 */
private fun NewSplashActivity.showAppOpenWithFallback(onComplete: () -> Unit) {
    awaitReadySignal(
        condition = { adHandler.isAdAvailable() },
        maxDurationSec = 7,
        onComplete = {
            if (adHandler.isAdAvailable()) {
                binding.animationView.pauseAnimation()
                adHandler.showAd(this, onComplete)
            } else {
                onComplete.invoke()
            }
        }
    )
}

/**
 * Reveals the footer text, then sets the banner's ad unit and starts loading it.
 */
private fun NewSplashActivity.showBannerAd() {
    binding.footerText.showView()
    adHandler.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
    adHandler.loadAd()
}

private fun NewSplashActivity.startOnboarding() {
    startActivity(Intent(this, OnboardingActivity::class.java))
    finish()
}

/**
 * Eligibility is true only when afterChosenConfig.chosenSession is non-null, non-empty and
 * contains the current open count. For example, sessions [3, 5] with a count of 3 take the
 * chosen-config route; null or empty gives false.
 */
private fun NewSplashActivity.routeChosenSession() {
    val countOpenApps = getIntPref(this, "count_open_apps", 1)
    val navigate = SplashNavigate.from(afterConfig.navigate)
    val eligible = afterChosenConfig.chosenSession
        ?.takeIf { it.isNotEmpty() }
        ?.contains(countOpenApps) ?: false

    if (eligible) {
        Log.d("Splash", "Chosen session matched: $countOpenApps in ${afterChosenConfig.chosenSession}")
        routeByNavigate()
        return
    } else if (afterConfig.chosenSession?.takeIf { it.isNotEmpty() }?.contains(countOpenApps) == true
    ) {
        KeyValueStore.instance.putBoolean("can_shown_popup12", true)
    } else {
        KeyValueStore.instance.putBoolean("can_shown_popup12", false)
    }

    // A match in afterConfig's session list routes by afterConfig.navigate, and the popup flag
    // ends up true only for paywall destinations. With no match, the user sees the banner and a
    // possible app-open ad, then goes to main.
    if (afterConfig.chosenSession?.takeIf { it.isNotEmpty() }?.contains(countOpenApps) == true
    ) {
        when (navigate) {
            SplashNavigate.TO_MAIN -> {
                KeyValueStore.instance.putBoolean("can_shown_popup12", false)
                openMain()
            }

            SplashNavigate.APP_OPEN_AD -> {
                KeyValueStore.instance.putBoolean("can_shown_popup12", false)
                showBannerAd()
                showAppOpenWithFallback(this::openMain)
            }

            SplashNavigate.APP_OPEN_AD_TO_PAYWALL -> {
                KeyValueStore.instance.putBoolean("can_shown_popup12", true)
                // This is cleared before openPaywall reads it, so a paywall reached after an
                // app-open ad opens with the back-action interstitial turned off.
                afterConfig.enableShowInterAdActionBack = false
                showBannerAd()
                showAppOpenWithFallback(this::openPaywall)
            }

            SplashNavigate.PAYWALL -> {
                KeyValueStore.instance.putBoolean("can_shown_popup12", true)
                // The interstitial is preloaded only when the back-action interstitial is enabled;
                // PAYWALL_INTERS below preloads it unconditionally.
                if (afterConfig.enableShowInterAdActionBack == true) {
                    getMusicApplication().interstitialAd.loadAd {}
                }
                openPaywall()
            }

            SplashNavigate.PAYWALL_INTERS -> {
                KeyValueStore.instance.putBoolean("can_shown_popup12", true)
                getMusicApplication().interstitialAd.loadAd {}
                openPaywall()
            }
        }
    } else {
        KeyValueStore.instance.putBoolean("can_shown_popup12", false)
        showBannerAd()
        showAppOpenWithFallback(this::openMain)
    }
}

/**
 * Mirrors the afterConfig routing but takes its navigate value and paywall settings from
 * afterChosenConfig, and leaves the popup flag unchanged.
 */
private fun NewSplashActivity.routeByNavigate() {
    val navigate = SplashNavigate.from(afterChosenConfig.navigate)
    when (navigate) {
        SplashNavigate.TO_MAIN -> {
            openMain()
        }

        SplashNavigate.APP_OPEN_AD -> {
            showBannerAd()
            showAppOpenWithFallback(this::openMain)
        }

        SplashNavigate.APP_OPEN_AD_TO_PAYWALL -> {
            afterConfig.enableShowInterAdActionBack = false
            showBannerAd()
            showAppOpenWithFallback(this::openPaywallChosenSession)
        }

        SplashNavigate.PAYWALL -> {
            if (afterConfig.enableShowInterAdActionBack == true) {
                getMusicApplication().interstitialAd.loadAd {}
            }
            openPaywallChosenSession()
        }

        SplashNavigate.PAYWALL_INTERS -> {
            getMusicApplication().interstitialAd.loadAd {}
            openPaywallChosenSession()
        }
    }
}

private fun NewSplashActivity.openMain() {
    startActivity(Intent(this, MainActivity::class.java))
    // Finishing removes the splash from the back stack, so Back from main does not return here.
    finish()
}

/**
 * Opens the paywall with afterConfig's UI, purchase config and back-action setting, tagged with
 * the Splash location.
 */
private fun NewSplashActivity.openPaywall() {
    PaywallLauncher.open(
        this,
        enableShowInterAdActionBack = afterConfig.enableShowInterAdActionBack,
        purchaseUI = afterConfig.purchaseUI,
        location = PurchaseLocation.Splash,
        purchaseConfig = afterConfig.purchaseConfig
    )
    finish()
}

/**
 * Same as openPaywall, except that every paywall setting comes from afterChosenConfig.
 */
private fun NewSplashActivity.openPaywallChosenSession() {
    PaywallLauncher.open(
        this,
        enableShowInterAdActionBack = afterChosenConfig.enableShowInterAdActionBack,
        purchaseUI = afterChosenConfig.purchaseUI,
        location = PurchaseLocation.Splash,
        purchaseConfig = afterChosenConfig.purchaseConfig
    )
    finish()
}
