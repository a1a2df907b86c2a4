/*
 * Chooses where the app goes when onboarding ends. startOnboardingNavigation reads the
 * after-onboarding config and the shared interstitial manager from the application. It sends users
 * with any recorded purchase straight to MainActivity; otherwise it preloads the interstitial and
 * branches on the configured navigate value. Two branches hand off: handleInterstitialFlow shows
 * the ad when it is ready, or waits for it behind the presenter, before opening MainActivity,
 * while showPaywallThenFinish opens the paywall. Most branches finish the onboarding activity
 * right away; the interstitial branch finishes it from the ad or wait callback.
 */
package app.onboarding2;

import app.ads.InterstitialAdManager;
import app.billing.BillingPreferences;
import app.ui.CoroutineScopeExtensionKt;
import app.util.window.ContextExtensionsKt;

import adapter.AdLoader2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.paywall.PaywallLauncher;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obrinex.musicplayer.audioplayer.music.application.MusicApplication;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingAfterConfig;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingNavigate;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.onboarding.OnboardingActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.first.StyleFirstOpenActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.first.ThemeFirstOpenActivity;

public final class OnboardingFlow {

    public static final void startOnboardingNavigation(OnboardingActivity onboardingActivity) {
        Intrinsics.checkNotNullParameter(onboardingActivity, "<this>");
        MusicApplication musicApplication = ContextExtensionsKt.getMusicApplication(onboardingActivity);
        Pair pair = TuplesKt.to(musicApplication.getOnboardingAfterConfig(), musicApplication.getInterstitialAd());
        OnboardingAfterConfig onboardingAfterConfig = (OnboardingAfterConfig)pair.component1();
        InterstitialAdManager admobInterstitial = (InterstitialAdManager)pair.component2();
        OnboardingNavigate nav = OnboardingNavigate.Companion.from(onboardingAfterConfig.getNavigate());
        Context context = onboardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // A recorded purchase skips the config entirely: no ad is preloaded and MainActivity opens
        // at once.
        if (BillingPreferences.hasAnyPurchase(context)) {
            Intent intent = new Intent((Context)onboardingActivity, MainActivity.class);
            onboardingActivity.startActivity(intent);
            onboardingActivity.finish();
        } else {
            Log.d("session1", "navigate: " + OnboardingNavigate.Companion.from(onboardingAfterConfig.getNavigate()) + ", " + OnboardingNavigate.PAYWALL_TO_INTER);
            // TO_MAIN never shows an ad, so only it skips the preload; every other value starts
            // loading early, with the default callback argument, so a later isAdLoaded check such
            // as the one in handleInterstitialFlow can find the ad ready.
            if (nav != OnboardingNavigate.TO_MAIN) {
                AdLoader2.loadAd$default(admobInterstitial, (Function0<Unit>)null, 1, (Object)null);
            }

            // The theme variants differ here only in their target: both BACKGROUND values open
            // ThemeFirstOpenActivity and both PLAYER values open StyleFirstOpenActivity; the
            // PAYWALL or INTER suffix is not acted on in this method.
            switch (nav) {
                case PAYWALL_TO_INTER:
                    showPaywallThenFinish(onboardingActivity);
                    break;
                case THEME_BACKGROUND_PAYWALL:
                    onboardingActivity.startActivity(new Intent((Context)onboardingActivity, ThemeFirstOpenActivity.class));
                    onboardingActivity.finish();
                    break;
                case THEME_BACKGROUND_INTER:
                    onboardingActivity.startActivity(new Intent((Context)onboardingActivity, ThemeFirstOpenActivity.class));
                    onboardingActivity.finish();
                    break;
                case THEME_PLAYER_PAYWALL:
                    onboardingActivity.startActivity(new Intent((Context)onboardingActivity, StyleFirstOpenActivity.class));
                    onboardingActivity.finish();
                    break;
                case THEME_PLAYER_INTER:
                    onboardingActivity.startActivity(new Intent((Context)onboardingActivity, StyleFirstOpenActivity.class));
                    onboardingActivity.finish();
                    break;
                case INTER_TO_MAIN:
                    handleInterstitialFlow(onboardingActivity, admobInterstitial);
                    break;
                case TO_MAIN:
                    onboardingActivity.startActivity(new Intent((Context)onboardingActivity, MainActivity.class));
                    onboardingActivity.finish();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Picks one of three paths from the ad's state at call time. Example: if the ad is already
     * loaded, the presenter is shown and onCallback runs after a 1000 ms resumed delay; if it is
     * still loading, the presenter is shown and the readiness check below goes to
     * awaitReadySignal; otherwise MainActivity opens immediately.
     */
    public static final void handleInterstitialFlow(final OnboardingActivity activity, final InterstitialAdManager admobInterstitial) {
        final Function0<Unit> onCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Ad state is checked again because it may change during the delay or wait; a
                // failed load also reaches here and takes the else branch, which dismisses the
                // presenter and opens MainActivity.
                if (admobInterstitial.isAdLoaded()) {
                    // MainActivity opens only inside the callback passed to showAd, not after
                    // showAd returns.
                    admobInterstitial.showAd(activity, dismissed -> {
                        activity.getPresenter().dismiss();
                        Intent intent = new Intent((Context) activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();

                        return Unit.INSTANCE;
                    });
                } else {
                    activity.getPresenter().dismiss();
                    Intent intent = new Intent((Context)activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        };
        if (admobInterstitial.isAdLoaded()) {
            activity.getPresenter().show();
            CoroutineScopeExtensionKt.runAfterResumedDelay(activity, 1000L, onCallback);
        } else if (admobInterstitial.isLoading()) {
            activity.getPresenter().show();
            // Waits until the ad has either loaded or failed, then runs the callback.
            CoroutineScopeExtensionKt.awaitReadySignal(activity, 8, new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    return admobInterstitial.isAdLoaded() || admobInterstitial.isLoadFailed();
                }
            }, 15, 100L, onCallback);
        } else {
            // Reached when no load is in progress and none has succeeded, for example when the
            // preload failed before this call; the presenter was never shown on this path, so
            // nothing is dismissed.
            Intent intent = new Intent((Context)activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }

    }

    /**
     * Reads the purchase UI and purchase config from the application's after-onboarding config
     * rather than taking them as arguments, launches the paywall with PurchaseLocation.Policy, and
     * finishes onboarding straight away, so closing the paywall does not return to this screen.
     */
    public static final void showPaywallThenFinish(OnboardingActivity activity) {
        OnboardingAfterConfig config = ContextExtensionsKt.getMusicApplication(activity).getOnboardingAfterConfig();
        PaywallLauncher.INSTANCE.launch(activity, Boolean.TRUE, config.getPurchaseUI(), PurchaseUI.None, PurchaseLocation.Policy, config.getPurchaseConfig());
        activity.finish();
    }
}
