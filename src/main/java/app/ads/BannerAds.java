/*
 * Shows a banner in one fixed container. It tries an AdMob AdView first and falls back to an
 * EcoBannerAdView when AdMob reports a failure. loadBanner is the entry point: if consent is still
 * required or there is no network, it hides the container and destroys both views; otherwise it
 * calls loadAdMobBanner, whose result callback decides whether to fall back. adView and
 * ecoBannerView hold the current views; each load releases the previous view of its own kind, and
 * destroyViews releases both.
 */
package app.ads;

import app.ui.AdViewKt;
import app.ui.NetworkUtils;
import app.ui.ViewAnimationsKt;
import app.util.window.AppContext;
import app.consent.ConsentManager;
import adapter.ActivityUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.obrinex.ads.banner.EcoBannerAdView;
import ads.listener.AdListener2;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

public final class BannerAds {

    public final BaseActivity<?> activity;
    public final ViewGroup container;
    /**
     * The current AdMob banner, replaced on each loadAdMobBanner call.
     */
    public AdView adView;
    /**
     * The current fallback banner, released before it is replaced.
     */
    public EcoBannerAdView ecoBannerView;
    public final Lazy configLazy = LazyKt.lazy(() ->
            (ConsentManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null)
    );

    public BannerAds(BaseActivity<?> activity, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.activity = activity;
        this.container = viewGroup;
    }

    /**
     * Bridge for Kotlin default arguments. Bit 4 of the mask means the callback was left out, so
     * it becomes null.
     */
    public static /* synthetic */ void loadBannerDefault(BannerAds bannerAds, String adUnitId, String adCrossUnitId,
                                                         Function1 Function1, int i, Object obj) {
        Function1 Function12 = Function1;
        if ((i & 4) != 0) {
            Function12 = null;
        }
        bannerAds.loadBanner(adUnitId, adCrossUnitId, Function12);
    }

    public final ConsentManager getConfig() {
        return (ConsentManager) configLazy.getValue();
    }

    /**
     * The listener maps onAdShown to true and onAdFailed to false on the optional callback. The
     * previous eco view is released before the new one is stored and loaded into the container.
     */
    public final void loadEcoBanner(String adCrossUnitId, Function1<? super Boolean, Unit> function1) {
        EcoBannerAdView ecoAdview = new EcoBannerAdView.Builder(this.activity)
                .setAdId(adCrossUnitId)
                .setListener(new AdListener2() {
                    @Override
                    public void onAdFailed(String str) {
                        Intrinsics.checkNotNullParameter(str, "error");
                        Function1<? super Boolean, Unit> function12 = function1;
                        if (function12 != null) {
                            function12.invoke(Boolean.FALSE);
                        }
                        LogHelper.instance.printJson(str);
                    }

                    @Override
                    public void onAdShown() {
                        Function1<? super Boolean, Unit> function12 = function1;
                        if (function12 != null) {
                            function12.invoke(Boolean.TRUE);
                        }
                    }
                })
                .build();
        EcoBannerAdView previousEcoView = this.ecoBannerView;
        if (previousEcoView != null) {
            previousEcoView.release();
        }
        this.ecoBannerView = ecoAdview;
        if (ecoAdview != null) {
            ecoAdview.load(this.container);
        }
    }

    public final void destroyViews() {
        AdView admobView = this.adView;
        if (admobView != null) {
            admobView.destroy();
        }
        this.adView = null;
        EcoBannerAdView ecoView = this.ecoBannerView;
        if (ecoView != null) {
            ecoView.release();
        }
        this.ecoBannerView = null;
    }

    /**
     * On API 30 and above, the real metrics of the activity's display are used; on older versions,
     * the window manager's default display metrics are used. The container's width is preferred,
     * and the screen width is used when the container is not laid out yet and reports 0. For
     * example, width 0 on a 1080 px screen at density 3 gives 360 dp.
     */
    public final AdSize getAdSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            Display defaultDisplay = this.activity.getDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getRealMetrics(displayMetrics);
            }
        } else {
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        float f = displayMetrics.density;
        float width = this.container.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int) (width / f));
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        return adSize;
    }

    /**
     * Destroys the old AdView and empties the container, which also removes any eco view shown in
     * it. The new view is added before its request completes, and its Boolean load result is
     * passed to function1.
     */
    public final void loadAdMobBanner(String adUnitId, Function1<? super Boolean, Unit> function1) {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        this.adView = null;
        AdView adView2 = new AdView(this.activity);
        this.container.removeAllViews();
        adView2.setAdUnitId(adUnitId);
        adView2.setAdSize(getAdSize());
        AdViewKt.setAdLoadListener(adView2, bool -> {
            // The result is passed on only while the activity is still alive.
            if (ActivityUtilsKt.isActivityAlive(activity) && function1 != null) {
                function1.invoke(bool);
            }

            return Unit.INSTANCE;
        });

        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        adView2.loadAd(build);
        this.container.addView(adView2);
        this.adView = adView2;
    }

    /**
     * If consent is required, the container is hidden, both views are destroyed and the callback
     * gets false. With no network, the same cleanup happens but the callback is not invoked.
     */
    public final void loadBanner(String adUnitId, String adCrossUnitId, Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adCrossUnitId, "adCrossUnitId");
        if (getConfig().needsConsentForm()) {
            ViewAnimationsKt.hideGone(this.container);
            destroyViews();
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
                return;
            }
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(AppContext.INSTANCE.getContext())) {
            ViewAnimationsKt.hideGone(this.container);
            destroyViews();
        } else {
            // Fall back to the cross-promotion banner when AdMob fails
            loadAdMobBanner(adUnitId, bool2 -> {
                // On an AdMob failure, the eco banner is tried only while the activity is alive,
                // and the callback then receives the eco result instead of the AdMob one. On
                // success, true is passed on directly.
                if (!((Boolean) bool2).booleanValue()) {
                    if (ActivityUtilsKt.isActivityAlive(activity)) {
                        loadEcoBanner(adCrossUnitId, function1);
                    }
                } else if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            });
        }
    }

}
