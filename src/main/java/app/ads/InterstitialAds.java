/*
 * Keeps one preloaded interstitial, preferring an AdMob InterstitialAd and falling back to an
 * EcoInterstitialAd when the AdMob load fails. reset starts the load chain (AdMob first, then eco
 * on failure). showAd shows whichever ad is ready, after checks for consent, cooldown, an ad
 * already showing, and purchases. The flags loading, showing and loadFailed, together with the two
 * ad references, are state that the callbacks update; each ad reference is cleared once its ad
 * closes or fails, so the next reset loads again. While an ad is on screen, mainAdsState's
 * app-open lock is set.
 */
package app.ads;

import app.ui.NetworkUtils;
import app.util.window.AppContext;
import app.util.window.ContextExtensionsKt;
import app.consent.ConsentManager;
import app.billing.BillingPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import prefs.PrefsHelper;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

public final class InterstitialAds {

    public final MainAdsState mainAdsState;
    public final String admobUnitId;
    public final String crossUnitId;
    public InterstitialAd interstitialAd;
    public com.obrinex.ads.interstitial.EcoInterstitialAd ecoInterstitial;
    /**
     * True from reset until AdMob loads or the eco load finishes. An AdMob failure leaves it set
     * while the eco fallback runs.
     */
    public boolean loading;
    public boolean showing;
    /**
     * Set only when the eco fallback fails too; reset clears it before each new attempt.
     */
    public boolean loadFailed;
    public final Lazy configLazy = LazyKt.lazy(() -> (ConsentManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null));

    public InterstitialAds(MainAdsState mainAdsState, String adAdmobUnitId, String adCrossUnitId) {
        Intrinsics.checkNotNullParameter(mainAdsState, "mainAdsState");
        Intrinsics.checkNotNullParameter(adAdmobUnitId, "adAdmobUnitId");
        Intrinsics.checkNotNullParameter(adCrossUnitId, "adCrossUnitId");
        this.mainAdsState = mainAdsState;
        this.admobUnitId = adAdmobUnitId;
        this.crossUnitId = adCrossUnitId;
    }

    public final ConsentManager getConfig() {
        return (ConsentManager) configLazy.getValue();
    }

    /**
     * A non-null reference means an AdMob ad has loaded and has not yet been shown or discarded.
     */
    public final boolean isAdMobReady() {
        return this.interstitialAd != null;
    }

    /**
     * Requires both a stored eco object and its own loaded state.
     */
    public final boolean isEcoReady() {
        com.obrinex.ads.interstitial.EcoInterstitialAd eco = ecoInterstitial;
        if (eco == null) {
            return false;
        } else {
            Intrinsics.checkNotNull(eco);
            return eco.isLoaded();
        }
    }

    private AdStateResult refreshState() {
        return null;
    }

    public final boolean isLoadFailed() {
        return loadFailed;
    }

    public final boolean hasAnyAd() {
        return isAdMobReady() || isEcoReady();
    }

    public final boolean isShowing() {
        return showing;
    }

    /**
     * If consent is required, both ads are dropped and loading is cleared without starting a load.
     * It also returns early with no network, while a load is running, or when an AdMob ad is
     * already held. A held eco ad does not stop a new AdMob attempt.
     */
    public final void reset() {
        if (getConfig().needsConsentForm()) {
            this.interstitialAd = null;
            this.ecoInterstitial = null;
            this.loading = false;
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContext.INSTANCE.getContext())) {
            return;
        }
        if (this.loading) {
            return;
        }
        if (isAdMobReady()) {
            return;
        }
        this.loadFailed = false;
        this.loading = true;
        // If the AdMob load fails, the callback starts the eco load with crossUnitId.
        loadAdMob(this.admobUnitId, () -> retryEcoLoad());
    }

    private final Unit retryEcoLoad() {
        loadEco(this.crossUnitId);
        return Unit.INSTANCE;
    }

    /**
     * On success, the ad is stored and loading cleared. On failure, the reference is nulled and
     * function0 runs, while loading is left as it is so the fallback keeps it set.
     */
    public final void loadAdMob(String adUnitId, Function0<Unit> function0) {
        InterstitialAd.load(AppContext.INSTANCE.getContext(), adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            public void onAdLoaded(InterstitialAd interstitialAd2) {
                Intrinsics.checkNotNullParameter(interstitialAd2, "p0");
                interstitialAd = interstitialAd2;
                refreshState();
                loading = false;
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                interstitialAd = null;
                Function0<Unit> onFailed = function0;
                if (onFailed != null) {
                    onFailed.invoke();
                }
            }
        });
    }

    /**
     * If an eco ad is already loaded, only loading is cleared. Otherwise a new ad is built on the
     * application context. Its error callback marks loadFailed, and its load callback stores the
     * ad; both clear loading.
     */
    public final void loadEco(String adUnitId) {
        if (isEcoReady()) {
            this.loading = false;
            return;
        }
        com.obrinex.ads.interstitial.EcoInterstitialAd aVar = new com.obrinex.ads.interstitial.EcoInterstitialAd.Builder(AppContext.INSTANCE.getContext()).setAdId(adUnitId).build();
        aVar.setLoadListener(new com.obrinex.ads.interstitial.EcoInterstitialLoadListener() {
            @Override
            public void onError(String str) {
                Intrinsics.checkNotNullParameter(str, "error");
                ecoInterstitial = null;
                refreshState();
                loading = false;
                loadFailed = true;
            }

            @Override
            public void onLoaded(com.obrinex.ads.interstitial.EcoInterstitialAd ecoInterstitialAd) {
                Intrinsics.checkNotNullParameter(ecoInterstitialAd, "ecoInterstitialAd");
                ecoInterstitial = ecoInterstitialAd;
                refreshState();
                loading = false;
            }
        });
        aVar.load(AppContext.INSTANCE.getContext());
    }

    /**
     * The callback is set before show so every outcome is caught. A dismissal reports
     * onResult(false) and a failure to show reports onResult(true). Both release the app-open lock
     * and drop the ad.
     */
    public final void showAdMob(BaseActivity<?> activity, InterstitialAd interstitialAd, InteractionListener interactionListener) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                // The finish time is recorded only here, on AdMob dismissal; showAd measures its
                // cooldown from it.
                ContextExtensionsKt.getMusicApplication(activity).setLastAdFinishedTime(System.currentTimeMillis());
                mainAdsState.setLockMainAppOpen(false);
                InterstitialAds.this.interstitialAd = null;
                showing = false;
                if (interactionListener != null) {
                    interactionListener.onResult(false);
                }
                refreshState();
            }

            public void onAdFailedToShowFullScreenContent(AdError p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                mainAdsState.setLockMainAppOpen(false);
                InterstitialAds.this.interstitialAd = null;
                showing = false;
                if (interactionListener != null) {
                    interactionListener.onResult(true);
                }
                refreshState();
            }

            public void onAdShowedFullScreenContent() {
                mainAdsState.setLockMainAppOpen(true);
                showing = true;
                if (interactionListener != null) {
                    interactionListener.onComplete();
                }
                refreshState();
            }
        });
        interstitialAd.show(activity);
    }

    /**
     * Unlike showAdMob, both a close and a display error report onResult(false), and no finish
     * time is recorded.
     */
    public final void showEco(BaseActivity<?> baseActivity, com.obrinex.ads.interstitial.EcoInterstitialAd aVar, InteractionListener interactionListener) {
        aVar.setAdListener(new ads.resources.AdEventListener() {
            public void onAdClosed() {
                mainAdsState.setLockMainAppOpen(false);
                ecoInterstitial = null;
                showing = false;
                if (interactionListener != null) {
                    interactionListener.onResult(false);
                }
                refreshState();
            }

            public void onAdError(String str) {
                Intrinsics.checkNotNullParameter(str, "error");
                mainAdsState.setLockMainAppOpen(false);
                ecoInterstitial = null;
                showing = false;
                if (interactionListener != null) {
                    interactionListener.onResult(false);
                }
                refreshState();
            }

            public void onAdShowed() {
                mainAdsState.setLockMainAppOpen(true);
                showing = true;
                if (interactionListener != null) {
                    interactionListener.onComplete();
                }
                refreshState();
            }
        });
        aVar.show(baseActivity);
    }

    /**
     * Checks run in order. Consent still required reports false. If the time since the last finish
     * is under the "cooldown_ad_finished" preference, false is reported; for example, 20000 ms
     * elapsed against a cooldown of 30000 skips the ad. An ad already showing returns with no
     * callback, and any purchase reports false. After that, AdMob is preferred over eco, and
     * having neither reports true.
     */
    public final void showAd(BaseActivity<?> activity, InteractionListener interactionListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (getConfig().needsConsentForm()) {
            if (interactionListener != null) {
                interactionListener.onResult(false);
            }
            return;
        }
        if (System.currentTimeMillis() - ContextExtensionsKt.getMusicApplication(activity).getLastAdFinishedTime() < PrefsHelper.INSTANCE.getLong("cooldown_ad_finished")) {
            if (interactionListener != null) {
                interactionListener.onResult(false);
            }
            return;
        }
        if (this.showing) {
            return;
        }
        if (BillingPreferences.hasAnyPurchase(activity)) {
            if (interactionListener != null) {
                interactionListener.onResult(false);
            }
            return;
        }
        if (isAdMobReady()) {
            InterstitialAd interstitialAd2 = interstitialAd;
            Intrinsics.checkNotNull(interstitialAd2);
            showAdMob(activity, interstitialAd2, interactionListener);
        } else if (isEcoReady()) {
            com.obrinex.ads.interstitial.EcoInterstitialAd aVar = ecoInterstitial;
            Intrinsics.checkNotNull(aVar);
            showEco(activity, aVar, interactionListener);
        } else if (interactionListener != null) {
            interactionListener.onResult(true);
        }
    }
}
