/*
 * Loads and shows a single interstitial ad at a time. Each load and show is refused while any
 * purchase exists or a consent form is needed, and each show also waits for a cooldown measured
 * from the app's launch time. loadAd stores the ad through SDK callbacks and keeps the loading and
 * loadFailed flags current. showAd installs a full-screen callback, marks the manager as showing
 * and displays the ad. On dismissal it resets the launch time and releases the ad, so the next
 * loadAd fetches a new one. adUnitId starts empty, so setAdUnitId has to be called before loadAd.
 */
package app.ads;

import app.ui.VersionKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import prefs.PrefsHelper;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.musicplayer.audioplayer.music.application.MusicApplication;
import app.consent.ConsentManager;
import app.billing.BillingPreferences;
import app.util.window.ContextExtensionsKt;

import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

import adapter.AdLoader2;

public final class InterstitialAdManager extends AdLoader2 {

    public Context appContext;
    public boolean loading;
    public boolean loadFailed;
    public boolean showing;
    public InterstitialAd interstitialAd;
    public String adUnitId = "";

    /**
     * Resolved on the first getApp call from appContext; the cooldown check reads and resets its
     * launch time.
     */
    public final Lazy applicationLazy = LazyKt.lazy(() -> {
        return ContextExtensionsKt.getMusicApplication(this.appContext);
    });
    /**
     * Resolved from Koin's root scope on first use, not at construction.
     */
    public final Lazy consentLazy = LazyKt.lazy(() -> {
        return getConsentHelper();
    });

    public InterstitialAdManager(Context context) {
        super();
        this.appContext = context;
    }

    public final MusicApplication getApp() {
        return (MusicApplication) this.applicationLazy.getValue();
    }

    public final ConsentManager getConsent() {
        return (ConsentManager) this.consentLazy.getValue();
    }

    public static final ConsentManager getConsentHelper() {
        return (ConsentManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null);
    }

    public boolean isCooldownFinished() {
        // Example: launch time 10,000 ms, now 70,000 ms, so elapsed is 60,000; with the cooldown
        // preference at 30,000 the cooldown is over. Dismissing an ad resets the launch time, so
        // the cooldown restarts after each shown ad.
        long elapsedTime = System.currentTimeMillis() - getApp().getLaunchTime();
        return elapsedTime >= PrefsHelper.INSTANCE.getLong("cooldown_ad_finished");
    }

    /**
     * True when showAd would get past its gates (no purchase, no pending consent form, nothing
     * showing, cooldown over), whether or not an ad is loaded yet.
     */
    public boolean isEnabled() {
        return !BillingPreferences.hasAnyPurchase(this.appContext) && !getConsent().needsConsentForm()
                && !this.showing && isCooldownFinished();
    }

    public boolean isLoadFailed() {
        return this.loadFailed;
    }

    public boolean isAdLoaded() {
        // An ad counts as loaded only while the object is held; releaseAd clears it after each
        // show or failure.
        return this.interstitialAd != null;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public final void setShowing(boolean z) {
        this.showing = z;
    }

    @Override
    public void loadAd(Function0<Unit> onComplete) {
        if (BillingPreferences.hasAnyPurchase(this.appContext)) {
            // With a purchase present the method returns without invoking onComplete.
            releaseAd();
            return;
        }

        if (getConsent().needsConsentForm()) {
            LogHelper.instance.printJson("skip interstitial load by consent");
            releaseAd();
            if (onComplete != null) onComplete.invoke();
            return;
        }

        // Guards against duplicate requests: nothing is fetched while an ad is held or a load is
        // in flight, and onComplete is not invoked.
        if (isAdLoaded() || this.loading) return;

        this.loading = true;
        this.loadFailed = false;

        InterstitialAd.load(
                this.appContext,
                this.adUnitId,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        LogHelper.instance.printJson("onAdLoaded " + InterstitialAdManager.this.adUnitId);

                        // Immersive mode is enabled only on Android 15 or newer.
                        loadedAd.setImmersiveMode(VersionKt.isAndroid15OrNewer());

                        InterstitialAdManager.this.loading = false;
                        InterstitialAdManager.this.loadFailed = false;
                        // A successful load does not invoke onComplete; only a load failure and
                        // the consent skip call it.
                        InterstitialAdManager.this.interstitialAd = loadedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        LogHelper.instance.printJson("onAdFailedToLoad " + InterstitialAdManager.this.adUnitId);

                        InterstitialAdManager.this.loading = false;
                        InterstitialAdManager.this.loadFailed = true;
                        InterstitialAdManager.this.interstitialAd = null;

                        if (onComplete != null) onComplete.invoke();
                    }
                }
        );
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * onResult receives false on each rejected gate except an ad already showing, where the method
     * returns without calling it.
     */
    public void showAd(AppCompatActivity activity, Function1<? super Boolean, Unit> onResult) {
        if (BillingPreferences.hasAnyPurchase(this.appContext)) {
            releaseAd();
            if (onResult != null) onResult.invoke(false);
            return;
        }

        if (getConsent().needsConsentForm()) {
            LogHelper.instance.printJson("skip interstitial show by consent");
            releaseAd();
            if (onResult != null) onResult.invoke(false);
            return;
        }

        if (this.showing) return;

        if (!isCooldownFinished()) {
            if (onResult != null) onResult.invoke(false);
            return;
        }

        // Copied to a local so that the callback setup and show() act on the same ad even if
        // releaseAd clears the field in between.
        final InterstitialAd currentAd = this.interstitialAd;
        if (currentAd == null) {
            if (onResult != null) onResult.invoke(false);
            return;
        }

        currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                // Resetting the launch time restarts the cooldown that isCooldownFinished checks.
                getApp().setLaunchTime(System.currentTimeMillis());
                setShowing(false);
                // Released before reporting, so a loadAd from onResult can fetch a fresh ad; nothing
                // reloads here.
                releaseAd();
                if (onResult != null) onResult.invoke(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                setShowing(false);
                // Here the result is reported before the ad is released, the reverse of the
                // dismissal order.
                if (onResult != null) onResult.invoke(false);
                releaseAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Set again here, although showAd already set it before show().
                setShowing(true);
            }
        });

        // showing is set before show() so a second call is rejected until a callback clears it.
        setShowing(true);
        currentAd.show(activity);
    }

    /**
     * Detaches the listeners, drops the ad and clears showing, so isAdLoaded turns false and
     * loadAd can request again; loading and loadFailed are left as they are.
     */
    public final void releaseAd() {
        InterstitialAd currentAd = interstitialAd;
        if (currentAd != null) {
            currentAd.setOnPaidEventListener(null);
            currentAd.setFullScreenContentCallback(null);
        }
        interstitialAd = null;
        showing = false;
    }
}
