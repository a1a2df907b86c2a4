/*
 * Lets the user choose a player style from a two-column grid and stores the choice as the integer
 * style_id in KeyValueStore. A click goes through onStyleClick to applyStyle, which takes one of
 * three paths: users with any purchase save and close at once, non-purchasers on a locked style
 * get the ThemePlayer paywall, and non-purchasers on a free style save, set RESULT_OK and start
 * the loading dialog. The dialog's ticks arrive in onProgress, which shows an interstitial once
 * one is ready or closes the screen. The adapter, ad managers and dialog come lazily from
 * getScope(), and stopTimer has to run when leaving so the dialog stops ticking.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.player.style;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.data.configs.ThemePlayerPaywallConfig;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation;

import analytics.EventTracker;
import app.ads.InteractionListener;
import app.ads.InterstitialAds;
import app.billing.BillingPreferences;
import app.common.KeyValueStore;
import app.databinding.BlurBaseBinding;
import app.dimen.SdpDimens;
import app.paywall.PaywallLauncher;
import prefs.PrefsHelper;
import app.res.LayoutIds;
import app.style.CategoryAdapter;
import app.style.StyleItem;
import app.ui.RecyclerViewExtensions;
import app.ui.ThemeCatalog;
import app.ui.ViewAnimationsKt;
import app.ui.adapter.LoadingDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Picks the player style (style_id). A locked style needs a purchase (the ThemePlayer paywall);
 * applying a free style may show an interstitial before the screen closes with RESULT_OK.
 */
public final class StyleActivity extends BaseActivity<BlurBaseBinding> implements CategoryAdapter.Listener, LoadingDialog.ProgressListener {

    /**
     * Singleton holder for start(), which opens this screen without the show_first extra.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each collaborator is fetched from getScope() only on first access; SYNCHRONIZED mode means
     * two concurrent first reads still share one instance.
     */
    public final Lazy<CategoryAdapter> themeAdapter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (CategoryAdapter) getScope().get(JvmClassMappingKt.getKotlinClass(CategoryAdapter.class), null, null));
    /**
     * Last clicked style, assigned just before applyStyle runs.
     */
    public StyleItem selectedStyle;

    public final Lazy<AppOpenManager> appOpenManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (AppOpenManager) getScope().get(JvmClassMappingKt.getKotlinClass(AppOpenManager.class), null, null));

    public final Lazy<LoadingDialog> loadingTimer = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (LoadingDialog) getScope().get(JvmClassMappingKt.getKotlinClass(LoadingDialog.class), null, null));

    public final Lazy<InterstitialAds> adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (InterstitialAds) getScope().get(JvmClassMappingKt.getKotlinClass(InterstitialAds.class), null, null));

    /**
     * Parsed once, on first access from applyStyle's locked branch, so a stored value changed
     * afterwards is not picked up by this screen instance.
     */
    public final Lazy<ThemePlayerPaywallConfig> paywallConfig = LazyKt.lazy(StyleActivity::loadPaywallConfig);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only lets the static Companion field be built with
         * null.
         */
        public Companion(Object marker) {
            this();
        }

        /**
         * Both arguments must be non-null or checkNotNullParameter throws; the intent goes through
         * the launcher so the result code reaches the caller's callback.
         */
        public final void start(AppCompatActivity appCompatActivity, ActivityResultLauncher<Intent> result) {
            Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
            Intrinsics.checkNotNullParameter(result, "result");
            Intent intent = new Intent(appCompatActivity, StyleActivity.class);
            result.launch(intent);
        }
    }

    /**
     * Opens the style screen through launcher. showFirst marks the first offer made from the
     * player, for analytics.
     */
    public static void launch(AppCompatActivity activity, ActivityResultLauncher<Intent> launcher, boolean showFirst) {
        Intent intent = new Intent(activity, StyleActivity.class);
        intent.putExtra("show_first", showFirst);
        // With no launcher the screen is started with startActivity, so no result code comes back
        // to the caller.
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Same as the three-argument launch with showFirst set to false.
     */
    public static void launch(AppCompatActivity activity, ActivityResultLauncher<Intent> launcher) {
        launch(activity, launcher, false);
    }

    private static ThemePlayerPaywallConfig loadPaywallConfig() {
        // A missing or broken remote value falls back to the defaults.
        try {
            // The stored key is read through PrefsHelper on every call, but paywallConfig invokes
            // this method only once.
            ThemePlayerPaywallConfig config = new Gson().fromJson(PrefsHelper.INSTANCE.getString("in_app_theme_player_config"), ThemePlayerPaywallConfig.class);
            return config != null ? config : new ThemePlayerPaywallConfig(null, null, null);
        } catch (Exception e) {
            return new ThemePlayerPaywallConfig(null, null, null);
        }
    }

    @Override
    public void onStyleClick(StyleItem styleModel) {
        Intrinsics.checkNotNullParameter(styleModel, "styleModel");
        // Spaces are stripped from the title to form the event name, e.g. a title "Dark Blue" logs
        // "ThemesPLScr_BtDarkBlue_Clicked"; the event is logged before any paywall or ad path
        // runs.
        String event = "ThemesPLScr_Bt" + StringsKt.replace(styleModel.getTitle(), " ", "", false) + "_Clicked";
        EventTracker.Companion.getInstance().logEvent(event);
        this.selectedStyle = styleModel;
        applyStyle(styleModel);
    }

    /**
     * Finishes without calling setResult, so unless applyStyle already set RESULT_OK the caller
     * sees RESULT_CANCELED.
     */
    public static final void onBackClick(StyleActivity styleActivity, View view) {
        Intrinsics.checkNotNullParameter(styleActivity, "this$0");
        EventTracker.Companion.getInstance().logEvent("ThemesPLScr_icBack_Clicked");
        styleActivity.finish();
    }

    @Override
    public void onBeforeDestroy() {
        // The listener is cleared before the dialog stops, so a tick arriving during teardown no
        // longer reaches onProgress.
        getLoadingTimer().setListener(null);
        stopTimer();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_style;
    }

    @Override
    public void initViews() {
        EventTracker.Companion.getInstance().logEvent("ThemesPLScr_Show");
        // This activity becomes the dialog's tick listener here; onBeforeDestroy removes it again.
        getLoadingTimer().setListener(this);
        getBinding().leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StyleActivity.onBackClick(StyleActivity.this, view);
            }
        });
        initRecyclerView(this);
        // The ad manager is reset only for users without purchases, the only users who can reach
        // the interstitial path in onProgress.
        if (!BillingPreferences.hasAnyPurchase(this)) {
            getAdManager().reset();
        }
    }

    @Override
    public boolean shouldUseFullscreen() {
        return true;
    }

    // A locked style needs a purchase; a free one is saved and an interstitial may follow.
    public final void applyStyle(StyleItem styleModel) {
        // Any purchase skips both the lock and the ad: even a locked style is saved, RESULT_OK
        // (-1) is set and the screen closes at once.
        if (BillingPreferences.hasAnyPurchase(this)) {
            KeyValueStore.getInstance().putInt("style_id", styleModel.styleId());
            setResult(-1);
            finish();
            return;
        }
        // A locked style for a non-purchaser saves nothing and leaves the screen open behind the
        // paywall, whose options all come from paywallConfig.
        if (styleModel.isLocked()) {
            EventTracker.Companion.getInstance().logEvent("PlayThemeScr_Paywall_Show");
            ThemePlayerPaywallConfig config = paywallConfig.getValue();
            PaywallLauncher.INSTANCE.open(this, config.getEnableShowInterAdActionBack(),
                    config.getPurchaseUI(), PurchaseLocation.ThemePlayer, config.getPurchaseConfig());
            return;
        }
        // Saving and setting RESULT_OK before the dialog starts means every later finish in
        // onProgress, whether after an ad, a failed load or the timeout, reports the new style as
        // applied.
        KeyValueStore.getInstance().putInt("style_id", styleModel.styleId());
        setResult(-1);
        getLoadingTimer().startProgress();
    }

    public final void stopTimer() {
        // Ticks are stopped before the dialog is dismissed so onProgress gets no further calls;
        // this runs on teardown and before each finish in onProgress.
        getLoadingTimer().stopProgress();
        getLoadingTimer().dismiss();
    }

    public final InterstitialAds getAdManager() {
        return this.adManager.getValue();
    }

    public final AppOpenManager getAppOpenManager() {
        return this.appOpenManager.getValue();
    }

    public final LoadingDialog getLoadingTimer() {
        return this.loadingTimer.getValue();
    }

    public final CategoryAdapter getThemeAdapter() {
        return this.themeAdapter.getValue();
    }

    public final void initRecyclerView(Activity activity) {
        // The listener is set before the adapter is attached so the first click already reaches
        // onStyleClick; the grid has two columns, 12sdp item spacing and the styles from
        // ThemeCatalog.
        getThemeAdapter().setListener(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.recycTheme");
        RecyclerViewExtensions.setGridAdapter(recyclerView, getThemeAdapter(), 2);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "viewBinding.recycTheme");
        RecyclerViewExtensions.addItemSpacing(recyclerView2, SdpDimens._12sdp);
        RecyclerViewExtensions.setCategories(recyclerView2, ThemeCatalog.getStyles());
    }

    @Override
    public void onResume() {
        // The app-open manager's callback is cleared on every resume, before super.onResume runs.
        getAppOpenManager().clearCallback();
        super.onResume();
    }

    // Shows the interstitial once it is loaded; without an ad the screen closes when loading fails or the tick reaches 70.
    @Override
    public void onProgress(int progress) {
        // Ticks count only while the activity is alive and resumed; a tick arriving while paused
        // is dropped and the next one decides again.
        if (isActivityAlive() && isResumed()) {
            // While the interstitial is on screen further ticks do nothing, so it is not shown a
            // second time.
            if (getAdManager().isShowing()) {
                return;
            }
            if (getAdManager().hasAnyAd()) {
                // The view checked under the name lockView is shown and the ticks are stopped
                // before showAd, so no tick runs while the ad is up.
                View view = getBinding().divider;
                Intrinsics.checkNotNullExpressionValue(view, "viewBinding.lockView");
                ViewAnimationsKt.makeVisibleOpaque(view);
                stopTimer();
                getAdManager().showAd(this, new InteractionListener() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onResult(boolean isSuccess) {
                        // The screen closes after the ad whatever isSuccess reports; the alive
                        // check skips finish if the activity is already gone.
                        if (StyleActivity.this.isActivityAlive()) {
                            StyleActivity.this.finish();
                        }
                    }
                });
            } else {
                // Without a ready ad, a failed load shows the lock view and closes at once;
                // otherwise ticks below 70 wait, e.g. progress 45 just returns, and 70 or more
                // closes with no ad.
                if (getAdManager().isLoadFailed()) {
                    View view = getBinding().divider;
                    Intrinsics.checkNotNullExpressionValue(view, "viewBinding.lockView");
                    ViewAnimationsKt.makeVisibleOpaque(view);
                } else if (progress < 70) {
                    return;
                }
                stopTimer();
                finish();
            }
        }
    }
}
