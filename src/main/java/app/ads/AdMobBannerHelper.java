/*
 * Manages one AdMob banner AdView for one activity: it creates, loads, moves and destroys that
 * view. The entry points loadBanner, scheduleInlineBanner and preloadCollapsibleBanner check
 * consent through the lazily resolved ConsentManager and then check the shared loading flag. A
 * load destroys any previous view, builds a new AdView sized from display metrics, and attaches a
 * listener that clears loading and passes the result to the optional AdPlaceholder. The adView and
 * loading fields are the state these methods share, and only one banner is held at a time. When
 * built with lifecycle management, release runs by itself on ON_DESTROY.
 */
package app.ads;

import app.consent.ConsentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

public final class AdMobBannerHelper {

    public final AppCompatActivity activity;
    /**
     * The single current banner. Each load replaces it, destroyAdView nulls it, and reattachAdView
     * moves it between containers.
     */
    public AdView adView;
    /**
     * Read each time a new AdView is created, so setAdUnitId must be called before loading.
     */
    public String admobUnitId;
    public AdPlaceholder listener;
    /**
     * Set true when a request starts and cleared by the listener callbacks or by a consent skip.
     * While it is true, further load requests are ignored.
     */
    public boolean loading;

    /**
     * Non-null only when the helper was built with manageLifecycle true; release unregisters it.
     */
    public LifecycleEventObserver lifecycleObserver;

    /**
     * The ConsentManager is looked up in the Koin root scope on the first getConfig call and
     * cached after that.
     */
    public final Lazy configLazy = LazyKt.lazy(() -> (ConsentManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null));

    /**
     * Bridge for Kotlin default arguments. Bit 2 of the mask means the caller left out
     * addCollapsibleExtras, so it becomes false; for example, mask 2 leads to
     * loadBanner(viewGroup, false).
     */
    public static /* synthetic */ void loadBannerDefault(AdMobBannerHelper adMobBannerHelper, ViewGroup viewGroup, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        adMobBannerHelper.loadBanner(viewGroup, z);
    }

    /**
     * With manageLifecycle, an observer calls release on ON_DESTROY, so the AdView is destroyed
     * and the placeholder dropped together with the activity.
     */
    public AdMobBannerHelper(AppCompatActivity activity, boolean manageLifecycle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.admobUnitId = "";
        if (manageLifecycle) {
            LifecycleEventObserver observer = (owner, event) -> {
                Intrinsics.checkNotNullParameter(owner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release();
                }
            };
            activity.getLifecycle().addObserver(observer);
            this.lifecycleObserver = observer;
        }
    }

    /**
     * Bridge for Kotlin default arguments. Bit 2 of the mask means manageLifecycle was left out,
     * and it then defaults to true.
     */
    public AdMobBannerHelper(AppCompatActivity activity, boolean manageLifecycle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, (i & 2) != 0 ? true : manageLifecycle);
    }

    public final ConsentManager getConfig() {
        return (ConsentManager) configLazy.getValue();
    }

    /**
     * When no view exists, nothing is destroyed and the field simply stays null.
     */
    public final void destroyAdView() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        this.adView = null;
    }

    /**
     * The AdSize API takes a width in dp, so the pixel width is divided by density and truncated.
     * For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
     */
    public final AdSize currentAdaptiveSize() {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int width = (int) (displayMetrics.widthPixels / density);
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width);
        Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        return currentOrientationAnchoredAdaptiveBannerAdSize;
    }

    /**
     * Both container dimensions are converted from px to dp and truncated. For example, 720×300 px
     * at density 2.0 gives an inline size of 360×150 dp.
     */
    public final AdSize inlineAdaptiveSize(int widthPx, int heightPx) {
        float density = activity.getResources().getDisplayMetrics().density;
        AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(
                (int) (widthPx / density),
                (int) (heightPx / density)
        );
        Intrinsics.checkNotNullExpressionValue(inlineAdaptiveBannerAdSize, "getInlineAdaptiveBannerAdSize(...)");
        return inlineAdaptiveBannerAdSize;
    }

    /**
     * Installed on every newly created AdView. On a load it clears loading, runs function0 and
     * then notifies the placeholder; on a failure it clears loading, passes the error message on
     * and drops the view.
     */
    public final void attachListener(AdView adView, Function0 function0) {
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                AdView adView = AdMobBannerHelper.this.adView;
                LogHelper.instance.printJson("onAdLoaded " + (adView != null ? Boolean.valueOf(adView.isCollapsible()) : null));
                AdMobBannerHelper.this.loading = false;
                function0.invoke();
                AdPlaceholder placeholder = getListener();
                if (placeholder != null) {
                    placeholder.onAdLoaded();
                }
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                LogHelper.instance.printJson(adError.getCode());
                AdMobBannerHelper.this.loading = false;
                AdPlaceholder placeholder = getListener();
                if (placeholder != null) {
                    String message = adError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                    placeholder.onAdFailed(message);
                }
                // Dropping the failed view means the next load starts with no leftover banner.
                destroyAdView();
            }
        });
    }

    public final void setListener(AdPlaceholder adPlaceholder) {
        this.listener = adPlaceholder;
    }

    public final AdPlaceholder getListener() {
        return this.listener;
    }

    public final void setAdUnitId(String str) {
        Intrinsics.checkNotNullParameter(str, "admobUnitId");
        this.admobUnitId = str;
    }

    /**
     * Moves an existing banner into a new container. The view is first detached from its current
     * parent, because Android rejects addView for a child that already has a parent. Returns false
     * when no banner exists, so the caller can load one instead.
     */
    public final boolean reattachAdView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        AdView adView = this.adView;
        if (adView == null) {
            return false;
        }
        ViewParent parent = adView.getParent();
        ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup2 != null) {
            viewGroup2.removeView(adView);
        }
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        return true;
    }

    /**
     * On a consent skip, the container and view are cleared and loading is reset, so a later call
     * can proceed once consent is settled. Otherwise repeated calls are ignored while a request is
     * in flight.
     */
    public final void loadBanner(ViewGroup viewGroup, boolean addCollapsibleExtras) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LogHelper.instance.printJson(addCollapsibleExtras);
        if (getConfig().needsConsentForm()) {
            LogHelper.instance.printJson("skip banner load by consent");
            viewGroup.removeAllViews();
            destroyAdView();
            this.loading = false;
            return;
        }
        if (this.loading) {
            return;
        }
        this.loading = true;
        loadCollapsibleBanner(viewGroup, addCollapsibleExtras);
    }

    /**
     * Uses the same consent and loading gates as loadBanner. Loading is set before the post, so
     * calls made while waiting for layout are dropped.
     */
    public final void scheduleInlineBanner(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        if (getConfig().needsConsentForm()) {
            LogHelper.instance.printJson("skip inline banner load by consent");
            viewGroup.removeAllViews();
            destroyAdView();
            this.loading = false;
            return;
        }
        if (this.loading) {
            return;
        }
        this.loading = true;
        // Wait for layout so the container has its measured size
        viewGroup.post(() -> {
            loadInlineAdaptiveBanner(viewGroup, viewGroup.getWidth(), viewGroup.getHeight());
        });
    }

    /**
     * Builds and requests a banner without adding it to any container; reattachAdView can place it
     * later. Unlike loadBanner, a consent skip here leaves the existing view and flags untouched.
     */
    public final void preloadCollapsibleBanner(boolean addCollapsibleExtras) {
        if (getConfig().needsConsentForm() || this.loading) {
            return;
        }
        this.loading = true;
        destroyAdView();
        AdView adView = new AdView(this.activity);
        adView.setAdUnitId(this.admobUnitId);
        adView.setAdSize(currentAdaptiveSize());
        attachListener(adView, () -> Unit.INSTANCE);
        this.adView = adView;

        AdRequest.Builder builder = new AdRequest.Builder();
        if (addCollapsibleExtras) {
            Bundle bundle = new Bundle();
            // The "collapsible"="bottom" extras bundle is attached to the request for AdMobAdapter
            // only when the caller asks for it.
            bundle.putString("collapsible", "bottom");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        AdRequest adRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        ViewGroup viewGroup = this.adView;
        if (viewGroup != null) {
            viewGroup.setDescendantFocusability(393216);
        }
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.loadAd(adRequest);
        }
    }

    /**
     * Clears the container, replaces the view, sends a plain request with no collapsible extras,
     * and adds the view right away so it appears in place once the ad loads.
     */
    public final void loadInlineAdaptiveBanner(ViewGroup viewGroup, int widthPx, int heightPx) {
        viewGroup.removeAllViews();
        destroyAdView();
        AdView adView = new AdView(this.activity);
        adView.setAdUnitId(this.admobUnitId);
        adView.setAdSize(inlineAdaptiveSize(widthPx, heightPx));

        attachListener(adView, () -> Unit.INSTANCE);
        this.adView = adView;

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        ViewGroup viewGroup2 = this.adView;
        if (viewGroup2 != null) {
            viewGroup2.setDescendantFocusability(393216);
        }
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.loadAd(adRequest);
        }
        viewGroup.addView(this.adView);
    }

    /**
     * Does not check consent or set loading itself; loadBanner does both before calling it.
     */
    public final void loadCollapsibleBanner(ViewGroup viewGroup, boolean addCollapsibleExtras) {
        viewGroup.removeAllViews();
        destroyAdView();
        AdView adView = new AdView(this.activity);
        adView.setAdUnitId(this.admobUnitId);
        adView.setAdSize(currentAdaptiveSize());

        attachListener(adView, () -> Unit.INSTANCE);
        this.adView = adView;

        AdRequest.Builder builder = new AdRequest.Builder();
        if (addCollapsibleExtras) {
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        AdRequest adRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        ViewGroup viewGroup2 = this.adView;
        if (viewGroup2 != null) {
            viewGroup2.setDescendantFocusability(393216);
        }
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.loadAd(adRequest);
        }
        // The view is added after loadAd, so the container holds it while the request is still
        // pending.
        viewGroup.addView(this.adView);
    }

    /**
     * Clears the placeholder, destroys the view and unregisters the lifecycle observer. Because
     * each field is nulled, a second call does nothing more.
     */
    public final void release() {
        this.listener = null;
        destroyAdView();
        LifecycleEventObserver observer = this.lifecycleObserver;
        if (observer != null) {
            activity.getLifecycle().removeObserver(observer);
        }
        this.lifecycleObserver = null;
    }

}
