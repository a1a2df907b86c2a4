/*
 * Shows app-open ads for the whole process. On each foreground start seen by the process lifecycle
 * observer, it either hands a ready ad to the registered AppOpenCallback to be displayed or starts
 * a load. Loading asks for an AdMob app-open ad first, with this class as the load callback, and
 * falls back to an in-house EcoAppOpenAd when that request fails. The shared fields appOpenAd,
 * ecoAppOpenAd, isLoading, isShowing and isPaused gate every path. The show callbacks clear the
 * spent ad and start loading a replacement, and every load path checks whether a consent form is
 * needed before it does anything.
 */
package com.obrinex.musicplayer.audioplayer.music.ads;

import app.lifecycle.ServiceListener;

import ads.resources.AdEventListener;

import app.ui.NetworkUtils;
import app.ui.VersionKt;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obrinex.ads.appopen.EcoAppOpenAd;
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.common.PermissionHelper;
import app.consent.ConsentManager;
import app.billing.BillingPreferences;
import app.ads.AppOpenCallback;

import kotlin.jvm.internal.Intrinsics;

import ads.listeners.EcoAdLoadListener;

import java.util.Date;

public final class AppOpenManager extends AppOpenAd.AppOpenAdLoadCallback implements ServiceListener {

    /**
     * Set only by the in-house loader's onLoaded, and cleared when that ad closes, errors or fails
     * to load.
     */
    public EcoAppOpenAd ecoAppOpenAd;

    public final Application application;

    public final ConsentManager consentManager;

    public AppOpenCallback callback;

    public AppOpenAd appOpenAd;
    /**
     * While true, lifecycle events are still recorded in lastEvent but otherwise ignored;
     * onSplashStarted clears it.
     */
    public boolean isPaused;
    public boolean isShowing;

    public String lastEvent;

    public final LifecycleEventObserver lifecycleObserver;
    /**
     * Set before an AdMob request and cleared when either ad source finishes. After an AdMob
     * failure it stays set until the in-house fallback reports back, so loadAd issues no duplicate
     * requests in that window.
     */
    public boolean isLoading;

    public final String adUnitId;

    public final FullScreenContentCallback fullScreenCallback;

    public final EcoAdCallback ecoAdCallback;
    /**
     * Wall-clock milliseconds at which the current AdMob ad loaded, read by isAdFresh.
     */
    public long loadTime;

    public final PermissionHelper permissionManager;

    public final MainAdsState mainAdsState;

    /**
     * Attached to each AdMob ad in onAdLoaded. After a dismissal or a failed show it drops the
     * spent ad, clears isShowing, notifies the callback and requests a new ad.
     */
    public final class FullScreenCallback extends FullScreenContentCallback {

        @Override
        public void onAdDismissedFullScreenContent() {
            appOpenAd = null;
            isShowing = false;
            AppOpenCallback appOpenCallback = callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAdShown();
            }
            // appOpenAd was nulled above, so isAdAvailable is false and loadAd sends a request
            // unless one is already pending.
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Intrinsics.checkNotNullParameter(adError, "p0");
            appOpenAd = null;
            isShowing = false;
            AppOpenCallback appOpenCallback = callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAdShown();
            }
            loadAd();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Marks the ad as on screen so the start handler won't offer another while this one is
            // displayed.
            isShowing = true;
            AppOpenCallback appOpenCallback = callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAdDismissed();
            }
        }
    }

    /**
     * Plays the same role for the in-house ad. It also clears ecoAppOpenAd so that isEcoAdLoaded
     * reads false before the reload.
     */
    public final class EcoAdCallback implements AdEventListener {

        @Override
        public void onAdClosed() {
            appOpenAd = null;
            ecoAppOpenAd = null;
            isShowing = false;
            AppOpenCallback appOpenCallback = callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAdShown();
            }
            loadAd();
        }

        @Override
        public void onAdShowed() {
            isShowing = true;
            AppOpenCallback appOpenCallback = callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAdDismissed();
            }
        }

        @Override
        public void onAdError(String error) {
            Intrinsics.checkNotNullParameter(error, "error");
            appOpenAd = null;
            ecoAppOpenAd = null;
            isShowing = false;
            AppOpenCallback appOpenCallback = callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAdShown();
            }
            loadAd();
        }
    }

    public AppOpenManager(Application application, PermissionHelper permissionManager, MainAdsState mainAdsState, ConsentManager consentManager) {
        Intrinsics.checkNotNullParameter(application, "myApplication");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        Intrinsics.checkNotNullParameter(mainAdsState, "mainAdsState");
        Intrinsics.checkNotNullParameter(consentManager, "consentManager");
        this.application = application;
        this.permissionManager = permissionManager;
        this.mainAdsState = mainAdsState;
        this.consentManager = consentManager;
        lastEvent = "ON_ANY";
        adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.fullScreenCallback = new FullScreenCallback();
        this.ecoAdCallback = new EcoAdCallback();
        // Forwards every process lifecycle event to handleLifecycleEvent; it takes effect once
        // registerLifecycleObserver adds it.
        this.lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                AppOpenManager.handleLifecycleEvent(AppOpenManager.this, lifecycleOwner, event);
            }
        };
    }

    // On app start, shows whichever ad is ready (AdMob first, then the in-house one) or starts loading one
    public static final void handleLifecycleEvent(AppOpenManager appOpenManager, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(appOpenManager, "this$0");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        // The event is recorded before the pause check, so getLastEvent stays current even while
        // paused.
        appOpenManager.lastEvent = event.name();
        LogHelper.LogPrinter logHelper = LogHelper.instance;
        logHelper.printJson("1");
        if (appOpenManager.isPaused) {
            return;
        }
        // Only a foreground start counts, and only for users with no purchase and with a network
        // connection.
        if (event == Lifecycle.Event.ON_START && !BillingPreferences.hasAnyPurchase(appOpenManager.application) && NetworkUtils.isNetworkAvailable(appOpenManager.application)) {
            if (appOpenManager.consentManager.needsConsentForm()) {
                // release drops the callback and the AdMob ad, so nothing can be shown until a
                // callback is set again.
                appOpenManager.release();
                return;
            }
            logHelper.printJson("2");
            boolean isAdAvailable = appOpenManager.isAdAvailable();
            boolean isEcoAdLoaded = appOpenManager.isEcoAdLoaded();
            if (isAdAvailable || isEcoAdLoaded) {
                logHelper.printJson("3");
                // A ready ad is kept but not shown while one is already on screen, storage
                // permission is missing, or the main app-open slot is locked; it can be offered on
                // a later start.
                if (appOpenManager.isShowing() || !appOpenManager.permissionManager.hasStoragePermission() || appOpenManager.mainAdsState.getLockMainAppOpen()) {
                    return;
                }
                // AdMob takes priority when both sources are ready; isAdAvailable being true
                // guarantees appOpenAd is non-null for the check below.
                if (isAdAvailable) {
                    logHelper.printJson("4");
                    AppOpenCallback appOpenCallback = appOpenManager.callback;
                    if (appOpenCallback != null) {
                        AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                        Intrinsics.checkNotNull(appOpenAd);
                        appOpenCallback.onAdLoaded(appOpenAd, appOpenManager);
                    }
                } else {
                    logHelper.printJson("5");
                    AppOpenCallback appOpenCallback = appOpenManager.callback;
                    if (appOpenCallback != null) {
                        EcoAppOpenAd ecoAppOpenAd = appOpenManager.ecoAppOpenAd;
                        Intrinsics.checkNotNull(ecoAppOpenAd);
                        // isEcoAdLoaded returned true only because ecoAppOpenAd was non-null, so
                        // this not-null check holds.
                        appOpenCallback.onAdLoadRequested(ecoAppOpenAd, appOpenManager);
                    }
                }
            } else {
                logHelper.printJson("6");
                // With nothing ready, this start only triggers a load; the ad becomes available to
                // a later start.
                appOpenManager.loadAd();
            }
        }
    }

    /**
     * Only the AdMob ad and the callback are dropped; a loaded in-house ad stays in place.
     */
    public final void release() {
        this.callback = null;
        this.appOpenAd = null;
    }

    public final void setCallback(AppOpenCallback appOpenCallback) {
        this.callback = appOpenCallback;
    }

    public final String getLastEvent() {
        return this.lastEvent;
    }

    public final boolean isAdAvailable() {
        // An AdMob ad counts as usable only while it exists and is still within the freshness
        // window.
        return this.appOpenAd != null && isAdFresh();
    }

    public final boolean isEcoAdLoaded() {
        EcoAppOpenAd ecoAppOpenAd2 = this.ecoAppOpenAd;
        if (ecoAppOpenAd2 != null) {
            Intrinsics.checkNotNull(ecoAppOpenAd2);
            return ecoAppOpenAd2.isLoaded();
        }
        return false;
    }

    public final boolean isShowing() {
        return this.isShowing;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // The AdMob ad is cleared and the in-house source is tried next; isLoading stays set until
        // that attempt finishes.
        this.appOpenAd = null;
        loadEcoAd();
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "openAd");
        appOpenAd.setImmersiveMode(VersionKt.isAndroid15OrNewer());
        // Recording the load time before storing the ad means isAdFresh never measures against an
        // older timestamp.
        this.loadTime = new Date().getTime();
        appOpenAd.setFullScreenContentCallback(this.fullScreenCallback);
        this.appOpenAd = appOpenAd;
        this.isLoading = false;
    }

    // A loaded AdMob ad is used for at most four hours
    public final boolean isAdFresh() {
        // For example, an ad loaded at time t is fresh through t + 14,399,999 ms and stale from t
        // + 14,400,000 ms.
        return new Date().getTime() - this.loadTime < 14400000;
    }

    /**
     * Loads the in-house ad unless a consent form is needed or one is already loaded. Every
     * branch, including both listener callbacks, ends with isLoading cleared.
     */
    public final void loadEcoAd() {
        if (this.consentManager.needsConsentForm()) {
            this.ecoAppOpenAd = null;
            this.isLoading = false;
        } else if (isEcoAdLoaded()) {
            this.isLoading = false;
        } else {
            new EcoAppOpenAd.Builder(this.application).setAdZone("360").setListener(new EcoAdLoadListener() {
                @Override // ads.listeners.EcoAdLoadListener
                public void onLoaded(EcoAppOpenAd ecoAppOpenAd) {
                    Intrinsics.checkNotNullParameter(ecoAppOpenAd, "ecoAppOpenAd");
                    // Attaching ecoAdCallback ties the close and error handling for this ad back
                    // to this manager's shared state.
                    ecoAppOpenAd.setAdListener(ecoAdCallback);
                    AppOpenManager.this.ecoAppOpenAd = ecoAppOpenAd;
                    AppOpenManager.this.isLoading = false;
                }

                @Override // ads.listeners.EcoAdLoadListener
                public void onError(String error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    AppOpenManager.this.ecoAppOpenAd = null;
                    AppOpenManager.this.isLoading = false;
                }
            }).setButtonColor("#2597F5").setTextColor("#FFFFFF").setBackgroundColor("#92CBFA").build().show(this.application);
        }
    }

    /**
     * Unlike loadAd, this ignores purchases, a fresh ad and a pending load. Apart from the consent
     * check, it always discards the current AdMob ad and sends a new request.
     */
    public final void loadAdNow() {
        if (this.consentManager.needsConsentForm()) {
            release();
            return;
        }
        this.isLoading = true;
        this.isShowing = false;
        this.appOpenAd = null;
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        AppOpenAd.load(this.application, this.adUnitId, build, 1, this);
    }

    public final void clearCallback() {
        this.callback = null;
    }

    /** A new launch: the splash has started, so app-open ads are offered again on later starts. */
    public final void onSplashStarted() {
        this.isPaused = false;
    }

    public final void loadAd() {
        if (BillingPreferences.hasAnyPurchase(this.application)) {
            release();
        } else if (this.consentManager.needsConsentForm()) {
            release();
        } else if (isAdAvailable() || this.isLoading) {
        } else {
            // Flags are set before the asynchronous load so that a second call during the request
            // sees isLoading and returns.
            this.isLoading = true;
            this.isShowing = false;
            this.appOpenAd = null;
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            AppOpenAd.load(this.application, this.adUnitId, build, 1, this);
        }
    }

    /**
     * Adds the observer to the process-wide lifecycle, so starts are seen for the app as a whole
     * rather than for a single activity.
     */
    public final void registerLifecycleObserver() {
        ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
        if (Intrinsics.areEqual(companion.get().getLifecycle(), this.lifecycleObserver)) {
            return;
        }
        companion.get().getLifecycle().addObserver(this.lifecycleObserver);
    }
}
