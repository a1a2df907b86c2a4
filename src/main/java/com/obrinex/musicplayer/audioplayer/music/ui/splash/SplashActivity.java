/*
 * Splash screen that counts app opens, animates the logos, and then sends the user to
 * MainActivity, with or without an interstitial ad first. setupData starts BillingHelper.connect;
 * its callback sends premium users straight on, and for others starts the interstitial load and
 * the CountdownTimer returned by getBillingManager. Each timer tick goes to onCountdownTick, which
 * shows the ad, gives up on it, or keeps waiting. isAdReady lets onPause and onResume stop and
 * restart the timer, and isNavigating keeps the ad from being shown twice. The AppOpenManager,
 * CountdownTimer and InterstitialAdManager are each looked up lazily from this activity's
 * component scope.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.splash;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Intent;

import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.ui.main.MainActivity;

import unnamed.ActivitySplashBinding;
import unnamed.ActivityUtils;
import unnamed.AppPreferences;
import unnamed.BaseLambda;
import unnamed.BillingHelper;
import unnamed.ClassRefs;
import unnamed.ComponentScopes;
import unnamed.CountdownState;
import unnamed.CountdownTimer;
import unnamed.DependencyQualifier;
import unnamed.EventLogger;
import unnamed.ImageLoader;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialListener;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.NoResult;
import unnamed.Producer;
import unnamed.ViewAnimations;
import unnamed.Views;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<ActivitySplashBinding> implements CountdownTimer.Listener {

    /**
     * Each lazy value runs its provider on the first getValue call and returns that same instance
     * afterwards.
     */
    private final LazyValue billingManager = Lazies.lazy(LazyMode.SYNCHRONIZED, new BillingManagerProvider(this, null, null));
    private final LazyValue appOpenManager = Lazies.lazy(LazyMode.SYNCHRONIZED, new AppOpenManagerProvider(this, null, null));

    private final LazyValue interstitialAds = Lazies.lazy(LazyMode.SYNCHRONIZED, new InterstitialAdsProvider(this, null, null));
    /**
     * Handle returned by BillingHelper.connect; initViews calls b() on it and sets it back to
     * null.
     */
    private com.android.billingclient.api.a billingClient;
    /**
     * Set by the non-premium billing callback. Until then, onPause and onResume leave the
     * CountdownTimer alone.
     */
    private boolean isAdReady;
    /**
     * Becomes true once the ad is shown or has failed, and never goes back to false, so later
     * ticks can't start a second show.
     */
    private boolean isNavigating;

    @Override
    public boolean shouldUseEdgeToEdge() {
        return true;
    }

    @Override
    public void initViews() {
        // Releases any earlier billing handle and cancels the countdown. cancelAdWait reads the
        // lazy CountdownTimer, so this also creates it.
        if (billingClient != null){
            billingClient.b();
        }
        billingClient = null;
        cancelAdWait();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupData() {
        // Only the root of its task goes on. A splash started into an existing task finishes
        // without counting or logging.
        if (!isTaskRoot()){
            finish();
            return;
        }

        // The counter only rises while it is at most 10 and BillingHelper hasn't locked it, so it
        // stops at 11: a stored 10 becomes 11, and 11 stays 11.
        int countOpen = AppPreferences.getInstance().getInt("count_open_app", 0);
        if (countOpen <= 10){
            if (!BillingHelper.isOpenCountLocked()){
                AppPreferences.getInstance().putInt("count_open_app", countOpen + 1);
            }
        }

        AppPreferences.getInstance().putBoolean("main_item_click_inter_show", false);
        AppPreferences.getInstance().putBoolean("key_main_item_click_count_1", false);
        EventLogger.Companion.getInstance().logEvent("NSplashScr_Show");
        getAppOpenManager().registerLifecycleObserver();
        getAppOpenManager().clearCallback();

        showLogos();

        // CallBack tải quảng cáo
        final class BillingReadyCallback extends BaseLambda implements Producer {
            BillingReadyCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                runAdCheck();
                return NoResult.INSTANCE;
            }

            private void runAdCheck() {
                // The isAlive check is repeated inside runOnUiThread because the activity can
                // finish before the posted block runs.
                if (!ActivityUtils.isAlive(SplashActivity.this)){
                    return;
                }
                if (!BillingHelper.isPremium()) {
                    SplashActivity activity = SplashActivity.this;
                    activity.runOnUiThread(() -> {
                        if (!ActivityUtils.isAlive(activity)){
                            return;
                        }
                        // Set before loading so that, from now on, onResume and onPause start and
                        // cancel the timer.
                        isAdReady = true;
                        getInterstitialAds().load(activity, "ca-app-pub-0000000000000000/0000000000");

                        // The timer is started here only if the activity is already resumed.
                        // Otherwise onResume starts it, since isAdReady is now true.
                        if (isResumed()){
                            getBillingManager().start(LifecycleScopes.of(SplashActivity.this), activity);
                        }
                    });
                } else {
                    // Chuyển qua màn hình Main
                    navigateToMain();
                }
            }
        }
        // The handle is kept so initViews can release it.
        billingClient = BillingHelper.connect(this, new BillingReadyCallback());
    }

    @Override
    public boolean shouldUseLightStatusBar() {
        return true;
    }

    private AppOpenManager getAppOpenManager() {
        return (AppOpenManager) appOpenManager.getValue();
    }

    private CountdownTimer getBillingManager() {
        return (CountdownTimer) billingManager.getValue();
    }

    private InterstitialAdManager getInterstitialAds() {
        return (InterstitialAdManager) interstitialAds.getValue();
    }

    /**
     * Premium users see the logo, the name and the progress bar at once. Others get a 1000 ms
     * animation on the logo and a 1250 ms one on the name, and the progress bar only shows when
     * the name's animation ends.
     */
    private void showLogos() {
        if (!ActivityUtils.isAlive(this)) return;

        EventLogger.Companion.getInstance().logEvent("SplashScr_Show");
        ImageLoader.load(getViewBinding().ivLogo, R.drawable.ic_logo_splash, 0);
        ImageLoader.load(getViewBinding().tvLogo, R.drawable.ic_music_player, 0);

        if (BillingHelper.isPremium()) {
            Views.show(getViewBinding().ivLogo);
            Views.show(getViewBinding().progress);
            Views.show(getViewBinding().tvLogo);
        } else {
            // Bắt đầu load logo, hiện logo và icon app
            ViewAnimations.animate(getViewBinding().ivLogo).withLayer().withStartAction(() -> {
                // Animation callbacks can fire after the activity has finished, so each one checks
                // isAlive before touching views.
                if (ActivityUtils.isAlive(this)) {
                    Views.show(getViewBinding().ivLogo);
                }
            }).setDuration(1000).start();

            // 2. Sau đó tên app
            ViewAnimations.animate(getViewBinding().tvLogo).withLayer().withStartAction(() -> {
                        if (ActivityUtils.isAlive(this)) Views.show(getViewBinding().tvLogo);
                    }).setDuration(1250)
                    // 3. Cuối cùng là thanh loading
                    .withEndAction(() -> {
                        if (ActivityUtils.isAlive(this)) Views.show(getViewBinding().progress);
                    }).start();
        }
    }

    @Override
    public void onBackPressed() {
        //Do not allow back action
    }

    @Override
    public void onPause() {
        // Stops the ticks while in the background; onResume restarts the timer for the same
        // reason.
        if (isAdReady) cancelAdWait();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (isAdReady) getBillingManager().start(LifecycleScopes.of(this), this);
        super.onResume();
    }

    private void navigateToMain() {
        // Cancelling first keeps the timer from calling onCountdownTick again during the 100 ms
        // delay. The delayed block checks isAlive again because the activity may die in the
        // meantime.
        cancelAdWait();

        if (!ActivityUtils.isAlive(this)) return;
        // start MainActivity
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        getMainHandler().postDelayed(() -> {
            if (ActivityUtils.isAlive(this)) {
                startActivity(intent);
                finish();
            }
        }, 100);
    }

    @Override
    public void onCountdownTick(int second) {
        // The tick value goes to CountdownState before any early return, so it is updated even
        // while paused or navigating.
        CountdownState.INSTANCE.setSecond(second);
        // Only ticks with second of 15 or more reach the decision below, so a value of 14 only
        // updates CountdownState.
        if (!ActivityUtils.isAlive(this) || isNavigating || !isResumed() || second < 15) return;

        // inter ready
        if (getInterstitialAds().isLoaded() && !isNavigating){
            // Cancelling and setting isNavigating before show() keep a late tick from showing the
            // ad again. Closing and failing both lead to MainActivity.
            cancelAdWait();

            isNavigating = true;
            Views.hide(getViewBinding().progress);
            getInterstitialAds().setListener(new InterstitialListener() {
                @Override
                public void onAdClosed() {
                    if (ActivityUtils.isAlive(SplashActivity.this)){
                        navigateToMain();
                    }
                }

                @Override
                public void onAdFailed() {
                    if (ActivityUtils.isAlive(SplashActivity.this)){
                        navigateToMain();
                    }
                }

            });
            getInterstitialAds().show(this);
        } else {
            if (!isNavigating && getInterstitialAds().hasFailed()){
                cancelAdWait();
                isNavigating = true;
                Views.hide(getViewBinding().progress);
            } else if ((isNavigating || !getBillingManager().isFinished()) && !BillingHelper.isPremium()){
                return;
            }

            navigateToMain();
        }
    }

    private void cancelAdWait() {
        getBillingManager().cancel();
    }

    /**
     * Fetches AppOpenManager from the scope of the given callbacks, using the qualifier and
     * parameter producer it was built with (both null here).
     */
    private static final class AppOpenManagerProvider extends BaseLambda implements Producer {
        private final ComponentCallbacks callbacks;
        private final DependencyQualifier qualifier;
        private final Producer parameters;

        AppOpenManagerProvider(ComponentCallbacks componentCallbacks, DependencyQualifier qualifier, Producer parameters) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public Object invoke() {
            return ComponentScopes.scopeOf(this.callbacks).get(ClassRefs.classOf(AppOpenManager.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Fetches the CountdownTimer that getBillingManager returns, in the same way as
     * AppOpenManagerProvider.
     */
    private static final class BillingManagerProvider extends BaseLambda implements Producer {
        private final ComponentCallbacks callbacks;
        private final DependencyQualifier qualifier;
        private final Producer parameters;

        BillingManagerProvider(ComponentCallbacks componentCallbacks, DependencyQualifier qualifier, Producer parameters) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public Object invoke() {
            return ComponentScopes.scopeOf(this.callbacks).get(ClassRefs.classOf(CountdownTimer.class), this.qualifier, this.parameters);

        }
    }

    /**
     * Fetches the InterstitialAdManager in the same way as the other providers.
     */
    private static final class InterstitialAdsProvider extends BaseLambda implements Producer {
        private final ComponentCallbacks callbacks;
        private final DependencyQualifier qualifier;
        private final Producer parameters;

        InterstitialAdsProvider(ComponentCallbacks componentCallbacks, DependencyQualifier qualifier, Producer parameters) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public Object invoke() {
            return ComponentScopes.scopeOf(this.callbacks).get(ClassRefs.classOf(InterstitialAdManager.class), this.qualifier, this.parameters);
        }
    }
}
