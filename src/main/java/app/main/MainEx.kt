/*
 * These extension functions set up MainActivity's main screen: result launchers, the drawer
 * header, the tab pager, the first-launch intro, banner and app-open ads, paywall prompts and
 * in-app rating requests. Most decisions read open counters and flags from KeyValueStore and write
 * flags back, which keeps each prompt from repeating. Rating requests come from three paths: a
 * successful scan result on the first open, selecting page 2 on the first open, and a resume on
 * the third or eleventh open. All three lead into requestInAppRating. The first-launch intro
 * chains showReadyMessage, a delayed tip animation and FirstLaunchTipListener's fade-out.
 */
package app.main

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.support.v4.media.MediaBrowserCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.R
import androidx.activity.result.contract.ActivityResultContracts
import app.dimen.SdpDimens
import app.ads.AdMobBannerHelper
import analytics.Analytics
import app.billing.BillingPreferences
import app.common.KeyValueStore
import app.paywall.PaywallLauncher
import app.paywall2.hasFreeTrialForBasePlan
import prefs.PrefsHelper
import app.ui.getIntPref
import app.ui.hideGone
import app.util.show
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This must run while the activity is being created, since registerForActivityResult has to be
 * called before the activity is started. The three launchers are stored in activity fields.
 */
fun MainActivity.registerLaunchers() {
        scanLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The loading state, progress text and song list are reset before the permission
                // callback runs. postValue applies these on the main thread after the current
                // callback returns.
                mainViewModel.loading.postValue(true)
                mainViewModel.progressText.postValue("0/0")
                mainViewModel.songs.postValue(ArrayList())
                onPermissionGrantedCallback()
                // count_open_apps defaults to 1, so a missing counter counts as the first open.
                // Rating is asked for only when neither "rate" nor "rate_requested" is set.
                val isFirstOpen = KeyValueStore.getInstance().getInt("count_open_apps", 1) == 1
                val hasRatedOrRequested = KeyValueStore.getInstance().getBoolean("rate", false) ||
                        KeyValueStore.getInstance().getBoolean("rate_requested", false)
                if (isFirstOpen && !hasRatedOrRequested) {
                    requestInAppRating()
                }
            }
        }

        playerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val action = data?.action
            }
        }

        themeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // After a theme result, the background, drawer and bottom player are redrawn.
                binding.viewBackground.updateBackground(null)
                binding.navigationView.updateNavigationBackground()
                binding.bottomPlayerView.setTheme(null)
            }
        }
    }

fun MainActivity.setUpHeader() {
        // The drawer's first header view holds the progress bars and count views, which are stored
        // in activity fields.
        val headerView = binding.navigationView.getHeaderView(0)

        songsProgressBar = headerView.findViewById(R.id.progress1)
        albumsProgressBar = headerView.findViewById(R.id.progress2)
        artistsProgressBar = headerView.findViewById(R.id.progress3)
        songCountView = headerView.findViewById(R.id.tvSumSong)
        albumCountView = headerView.findViewById(R.id.tvSumAlbum)
        artistCountView = headerView.findViewById(R.id.tvSumArtist)

        val closeButton = headerView.findViewById<View>(R.id.img_close_menu)
        closeButton.setOnClickListener { v ->
            drawerOpen = true
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        val premiumButton = headerView.findViewById<View>(R.id.layoutPremium)
        premiumButton.setOnClickListener { v ->
            Analytics.getInstance().logEvent("SlideMenu_Premium_Clicked")
            binding.drawerLayout.closeDrawers()
            // enableShowInterAdActionBack is compared with true, so null and false both pass false
            // to showPaywall.
            val shouldShowInterAd = inAppPaywallConfig.enableShowInterAdActionBack == true
            val purchaseConfig = inAppPaywallConfig.purchaseConfig
            PaywallLauncher.showPaywall(
                this, shouldShowInterAd, 
                inAppPaywallConfig.purchaseUI, 
                purchaseLocation = PurchaseLocation.InAppMain, 
                purchaseConfig = purchaseConfig
            )
        }

        // The check runs only at setup, so a purchase made later leaves the premium entry visible
        // until setUpHeader runs again.
        if (BillingPreferences.hasAnyPurchase(this)) {
            headerView.findViewById<View>(R.id.layoutPremium).hideGone()
        }
    }

fun MainActivity.requestInAppRating(force: Boolean = false) {
        // ReviewInfo is requested asynchronously. On success, the launch and both flags are stored
        // in onAdDismissed while an ad is showing, and run at once otherwise.
        val reviewManager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val flow: () -> Unit = {
                    reviewManager.launchReviewFlow(this, task.result)
                    KeyValueStore.getInstance().putBoolean("rate", true)
                    KeyValueStore.getInstance().putBoolean("rate_requested", true)
                }
                if (isAdShowing) {
                    onAdDismissed = flow
                } else flow.invoke()
            } else {
                // With force, a failed request still sets rate_requested, which stops
                // checkRateOnMain from asking again. Without force, a failure leaves both flags
                // unset, so a later trigger can retry.
                if (force) {
                    KeyValueStore.getInstance().putBoolean("rate_requested", true)
                }
            }
        }
    }

fun MainActivity.setUpMainTabLayoutHint() {
        val lottieView = binding.lottieAnimationView
        // Chỉ hiển thị hint lottie ở phiên bản large
        if (ScreenSizes.defaultSize() == ScreenSizes.LARGE && openCount == 1){
            binding.lottieAnimationView.show()
            // The played flag is kept in a view tag, so it only lasts as long as this view
            // instance.
            val alreadyPlayed = lottieView.getTag(R.id.tag_main_tab_hint_played) as? Boolean ?: false
            if (alreadyPlayed) {
                return
            }else{
                // speed 1.5
                lottieView.setSpeed(1.5f)
                // A repeat count of 1 means one repeat, so the animation plays twice before
                // onAnimationEnd fires.
                lottieView.setRepeatCount(1)
                lottieView.show()
                lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        // Sau khi chạy xong, vẫn show tiếp 3s rồi ẩn
                        lottieView.postDelayed({
                            hideMainTabHint()
                        }, 3000)
                    }
                })
                lottieView.playAnimation()
                // The tag is set once playback starts, so any later call returns early instead of
                // adding another end listener.
                lottieView.setTag(R.id.tag_main_tab_hint_played, true)
            }
        }else{
            hideMainTabHint()
        }
    }

internal fun MainActivity.hideMainTabHint() {
        // Any running hint animation is stopped before the view is removed from layout.
        binding.lottieAnimationView.cancelAnimation()
        binding.lottieAnimationView.hideGone()
    }

internal fun MainActivity.setUpViewPager() {
        // This order fixes the tab positions: 0 songs, 1 playlists, 2 albums, 3 artists, 4
        // folders. checkRateOnMain's position 2 is therefore the albums page.
        pagerAdapter.setFragments(mutableListOf(
            songsFragment,
            playlistsFragment,
            albumsFragment,
            artistsFragment,
            foldersFragment
        ))

        binding.viewPager.setAdapter(pagerAdapter)
        // The offscreen limit equals the page count, so all five fragments stay created while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getFragments().size)

        // set layout tab bar
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
        // The call is posted so that sizing runs after the tab layout has laid out the tabs the
        // mediator added.
        binding.tabLayout.post {
            setUpTabLayout()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!isNotFinishingOrDestroyed) {
                    return
                }
                // Refresh is turned on for every page except the first. Position 0 leaves the
                // current setting as it is.
                if (position != 0) {
                    setRefreshEnabled(true)
                }
                checkRateOnMain(position)
            }
        })
    }

internal fun MainActivity.setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(pagerAdapter.getPageTitle(position).toString())
    }

internal fun MainActivity.setUpTabLayout() {
        if (!isNotFinishingOrDestroyed) return
        val tabLayout = binding.tabLayout
        UiSizer.applySizeToTabLayout(tabLayout)
        setUpMainTabLayoutHint()
    }

/**
 * This maps a paywall location to a product id and offer id, and any other location returns false.
 * The result is true only when a stored product record exists and its hasFreeTrialForBasePlan
 * returns true for that offer id. A missing record gives false.
 */
fun MainActivity.isSaleOfferAvailable(location: String): Boolean {
    val (productId, offerId) = when (location) {
        "InAppMain" -> "sub_1month_sale50_2026" to "sub-1month-sale50-2026"
        "PlayerBack" -> "sub_1month_sale30_2026" to "sub-1month-sale30-2026"
        else -> return false
    }
    val purchaseRecord = preferences.getProduct(productId)
    return purchaseRecord?.hasFreeTrialForBasePlan(offerId) ?: false
}

internal fun MainActivity.showFirstLaunchIntro() {
        // The flag is written after the views are shown. If the activity is finishing, the flag
        // stays unset and the intro can show on a later launch.
        if (KeyValueStore.getInstance().getBoolean("IS_FIRST_LAUNCH_SHOWN", false)) return
        if (!isNotFinishingOrDestroyed) return

        binding.layoutFirstLaunch.getRoot()
            .show()

        showReadyMessage()
        scheduleFirstLaunchTip()

        KeyValueStore.getInstance().putBoolean("IS_FIRST_LAUNCH_SHOWN", true)
    }

fun MainActivity.showPlayerBackPaywall(
        paywallUI: PurchaseUI = PurchaseUI.PaywallPopup11,
        purchaseLoc: PurchaseLocation = PurchaseLocation.PlayerBack,
    ) {
        // The paywall shows only on the first main open, the first return from the player, with no
        // purchase and an available offer. Afterwards count_back_from_player is set to
        // Int.MAX_VALUE, so the == 1 test fails on later returns.
        val countOpenMain = KeyValueStore.getInstance().getInt("count_open_main", 0)
        val countBackMain = KeyValueStore.getInstance().getInt("count_back_from_player", 0)
        val shouldShow = countOpenMain == 1 &&
                countBackMain == 1 &&
                !BillingPreferences.hasAnyPurchase(this) &&
                isSaleOfferAvailable("PlayerBack")
        if (shouldShow) {
            KeyValueStore.getInstance().putString("open_dialog_location", "PlayerBack")
            PaywallLauncher.showPaywall(this, purchaseUI = paywallUI, purchaseLocation = purchaseLoc)
            KeyValueStore.getInstance().putInt("count_back_from_player", Int.MAX_VALUE)
        }
    }

/**
     * Shows the "ready" message by combining two localized strings with spannable formatting.
     */
    internal fun MainActivity.showReadyMessage() {
        val part1 = getString(R.string.your_music_is_ready)
        val part2 = getString(R.string.tap_any_song_to_start)
        // The second string starts after part1 and the newline, so startIndex equals part1.length
        // + 1. For example, a 20-character part1 gives a span from 21 to the end, which colors
        // only the second line.
        val fullText = "$part1\n$part2"
        val spannable = SpannableString(fullText)
        val startIndex = fullText.length - part2.length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#D97A0A")),
            startIndex,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.layoutFirstLaunch.titleFirst.text = spannable
    }

    /**
     * Schedules the start of the tip animation after a short delay.
     */
    internal fun MainActivity.scheduleFirstLaunchTip() {
        val icTip = binding.layoutFirstLaunch.iconTip
        // The icon starts moving 1200 ms after the intro appears. Then come the 800 ms move, a 500
        // ms pause and a 300 ms fade, about 2.8 s in all.
        icTip.postDelayed({
            animateFirstLaunchTip(icTip)
        }, 1200)
    }

    /**
     * Animates the position of the first-launch tip, then lets the listener fade it out.
     */
    internal fun MainActivity.animateFirstLaunchTip(icTip: AppCompatImageView) {
        if (!isNotFinishingOrDestroyed) return
        // The vertical bias goes from 1, the bottom of the constraints, to 0.6, moving the icon
        // upward while slowing down. Each frame writes layoutParams back so the view is laid out
        // again.
        ValueAnimator.ofFloat(1f, 0.6f).apply {
            duration = 800
            interpolator = DecelerateInterpolator()
            addUpdateListener updateBias@{ animator ->
                if (!isNotFinishingOrDestroyed) return@updateBias
                val bias = animator.animatedValue as Float
                val params = icTip.layoutParams as ConstraintLayout.LayoutParams
                params.verticalBias = bias
                icTip.layoutParams = params
            }
            // The listener takes over once the 800 ms move ends.
            addListener(FirstLaunchTipListener(this@animateFirstLaunchTip, icTip))
        }.start()
    }

fun MainActivity.showAppOpenAdIfEligible() {
        // The app-open ad loads only for non-buyers who gave consent, on the third open, after a
        // fresh launch. Both branches clear the fresh-launch flag, so later calls on the same open
        // load nothing. While an ad is already showing, nothing loads.
        val isPurchased = BillingPreferences.hasAnyPurchase(this)
        val getUserConsent = PrefsHelper.getBoolean("is_consent_policy")
        val count = getIntPref("count_open_apps", 1)
        val isFreshStart = KeyValueStore.getInstance().getBoolean("last_open_is_fresh_launch", false)
        if (!isPurchased && getUserConsent && count == 3 && isFreshStart) {
            if (adManager.isShowing()) {
                KeyValueStore.getInstance().putBoolean("last_open_is_fresh_launch", false)
            } else {
                adManager.setCallback(this)
                adManager.loadAdNow()
                KeyValueStore.getInstance().putBoolean("last_open_is_fresh_launch", false)
            }
        }
    }

fun MainActivity.showSessionPaywallIfNeeded() {
        val countOpenMain = KeyValueStore.getInstance().getInt("count_open_main", 0)
        val hasShownPopup12 = KeyValueStore.getInstance().getBoolean("has_shown_popup12", false)
        // chosenSession lists the main-open counts on which the paywall may appear, and null or
        // empty gives false. For example, [2, 5] with count_open_main 5 gives true.
        val isChosenSession = paywallSessionConfig.chosenSession
            ?.takeIf { it.isNotEmpty() }
            ?.contains(countOpenMain) ?: false
        Log.d("session2k", "$hasShownPopup12$isChosenSession")
        if (isChosenSession) {
            // These flags are written on every chosen session, even when has_shown_popup12, a
            // purchase or a missing offer stops the paywall.
            KeyValueStore.getInstance().putString("open_dialog_location", "InAppMain")
            KeyValueStore.getInstance().putBoolean("can_shown_popup12", false)
            if (!hasShownPopup12 &&
                !BillingPreferences.hasAnyPurchase(this) &&
                isSaleOfferAvailable("InAppMain")
            ) {
                PaywallLauncher.showPaywall(
                    this,
                    purchaseUI = PurchaseUI.PaywallPopup11,
                    purchaseLocation = PurchaseLocation.InAppMain
                )
            }
        }
    }

fun MainActivity.loadBannerAd() {
        // Nothing happens before the UI is ready. Buyers and disabled placements get the frame
        // hidden instead of an ad.
        if (!isUiReady) return

        val frameBanner = binding.frameBannerAds

        if (BillingPreferences.hasAnyPurchase(this)) {
            frameBanner.hideGone()
            return
        }

        if (!adMainBottom.enable()) {
            frameBanner.hideGone()
            return
        }

        // The previous helper is released before a new one replaces it in adListener.
        adListener?.release()
        AdMobBannerHelper(this, true).also {
            val parent = frameBanner.parent as? ViewGroup
            (parent)?.let { TransitionManager.beginDelayedTransition(it) }
            frameBanner.setBackgroundResource(R.drawable.shape_drawable_ads)
            frameBanner.show()

            val openApps = getIntPref("count_open_apps", 1)
            val minOpenToShow = adMainBottom.shouldAfterThirdOpen()
            val defaultAdUnit = "ca-app-pub-0000000000000000/0000000000"

            // Below the configured open count the frame still loads a non-collapsible banner,
            // using the built-in unit id instead of the configured one.
            if (openApps < minOpenToShow) {
                it.setAdUnitId(defaultAdUnit)
                it.loadBanner(frameBanner, false)
                adListener = it
                return@also
            }

            when (adMainBottom.adType) {
                "BANNER_COLLAPSIBLE", "BANNER" -> {
                    // An empty configured id falls back to the built-in one. Only
                    // BANNER_COLLAPSIBLE passes true as loadBanner's second argument.
                    it.setAdUnitId(adMainBottom.adUnitId.ifEmpty { defaultAdUnit })
                    it.loadBanner(
                        frameBanner,
                        (adMainBottom.adType == "BANNER_COLLAPSIBLE")
                    )
                }

                "BANNER_INLINE" -> {
                    LogHelper.instance.printJson(1234)
                    val params = frameBanner.layoutParams
                    // Height is heightSdp times the pixel size of one sdp, found by dividing the
                    // 100sdp dimension by 100, and a null heightSdp gives 65. For example, 100sdp
                    // at 300 px gives a scale of 3, so 65 makes the frame 195 px.
                    val scale =
                        resources.getDimension(SdpDimens._100sdp) / 100f
                    params.height = ((adMainBottom.heightSdp
                        ?: 65) * scale).toInt()

                    it.setAdUnitId(adMainBottom.adUnitId.ifEmpty { defaultAdUnit })
                    it.scheduleInlineBanner(frameBanner)

                    // Assigning layoutParams again makes the changed height take effect.
                    frameBanner.layoutParams = params
                }

                else -> {
                    it.setAdUnitId(
                        adMainBottom.adUnitId.ifEmpty { defaultAdUnit }
                    )
                    it.loadBanner(frameBanner, false)
                }
            }
            adListener = it
        }
    }

fun MainActivity.checkRateOnMain(currentPosition: Int = 0, doOnResume: Boolean = false) {
        val isRated = KeyValueStore.getInstance().getBoolean("rate", false)
        val isRateRequested = KeyValueStore.getInstance().getBoolean("rate_requested", false)
        // Nothing is asked once either flag is set. The triggers are page 2 selected on the first
        // open, a resume on the third open after rateConfig.timeShowRateMain ms, and a forced
        // request on a resume on the eleventh open.
        if (!isRated && !isRateRequested) {
            val openApps = getIntPref("count_open_apps", 1)
            when {
                !doOnResume && openApps == 1 && currentPosition == 2 -> {
                    if (isNotFinishingOrDestroyed) {
                        this.requestInAppRating()
                    }
                }

                doOnResume && openApps == 3 -> {
                    // lifecycleScope cancels the wait if the activity is destroyed, and the alive
                    // check covers an activity that starts finishing during the delay.
                    lifecycleScope.launch {
                        delay(rateConfig.timeShowRateMain)
                        if (isNotFinishingOrDestroyed) {
                            this@checkRateOnMain.requestInAppRating()
                        }
                    }
                }

                doOnResume && openApps == 11 -> {
                    if (isNotFinishingOrDestroyed) {
                        this@checkRateOnMain.requestInAppRating(true)
                    }
                }
            }
        }
    }

fun MainActivity.createMediaCallback(): MediaBrowserCompat.ConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        // After the media browser connects, the current song, if there is one, is passed to
        // updatePlayingSong while the activity is still alive.
        override fun onConnected() {
            val model = musicPlayer.currentSong
            if (model != null && this@createMediaCallback.isActivityAlive()) {
                this@createMediaCallback.updatePlayingSong(null, model)
            }
        }
    }
