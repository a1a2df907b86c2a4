/*
 * Decides after a paywall dialog whether to show an interstitial ad, and where the hosting
 * activity goes after a purchase. loadAndShowInterstitial picks an ad manager from the purchase
 * location, starts loading it, and hands it to maybeShowInterstitialAd. That method either
 * proceeds without an ad or shows a full-screen dialog and later calls requestInterstitialAd,
 * which shows the ad. The ad's close callback, onInterstitialAdClosed, dismisses the dialog and
 * rebinds the paywall views. routeAfterPurchase maps the same purchase location to starting
 * MainActivity or just finishing the activity.
 */
package app.paywall2;

import adapter.AdLoader2;
import app.ads.InterstitialAdManager;
import app.ui.CoroutineScopeExtensionKt;
import app.ui.adapter.AdFullScreenDialog;
import app.util.window.ContextExtensionsKt;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdKt {
   public static final void maybeShowInterstitialAd(
           PaywallBaseDialog<?> $this$maybeShowInterstitialAd,
           AppCompatActivity activity,
           InterstitialAdManager interstitialAdManager) {
      // When the dialog is inactive or the activity is finishing or destroyed, nothing happens at
      // all, not even proceedWithoutAd.
      if ($this$maybeShowInterstitialAd.isActive() && !activity.isFinishing() && !activity.isDestroyed()) {
         if (interstitialAdManager != null && interstitialAdManager.isEnabled()) {
            // The full-screen dialog is shown before the ad on both ad paths. It is dismissed in
            // onInterstitialAdClosed, or in requestInterstitialAd if the dialog became inactive.
            AdFullScreenDialog dialogAdFullScreen = new AdFullScreenDialog(activity);
            if (interstitialAdManager.isAdLoaded()) {
               dialogAdFullScreen.show();
               // With the ad already loaded, the request is queued with zero delay through
               // runAfterResumedDelay, not made directly here.
               CoroutineScopeExtensionKt.runAfterResumedDelay(activity, 0L, () -> requestInterstitialAd($this$maybeShowInterstitialAd, interstitialAdManager, activity, dialogAdFullScreen));
            } else if (interstitialAdManager.isLoading()) {
               dialogAdFullScreen.show();
               // While loading, isAdReady is polled through awaitReadySignal with these fixed
               // arguments, and requestInterstitialAd is passed as the action to run afterwards.
               CoroutineScopeExtensionKt.awaitReadySignal(activity, 5, () -> isAdReady(interstitialAdManager), 15, 100L, () -> requestInterstitialAd($this$maybeShowInterstitialAd, interstitialAdManager, activity, dialogAdFullScreen));
            } else {
               // An enabled manager that is neither loaded nor loading gets no dialog and the
               // paywall moves on at once.
               $this$maybeShowInterstitialAd.proceedWithoutAd();
            }
         } else {
            $this$maybeShowInterstitialAd.proceedWithoutAd();
         }
      }
   }

   /**
    * Runs some time after scheduling, so the dialog's active state is checked again here; the
    * manager is non-null because maybeShowInterstitialAd only schedules this for an enabled,
    * non-null manager.
    */
   public static final Unit requestInterstitialAd(PaywallBaseDialog<?> $this_maybeShowInterstitialAd,
                                                  InterstitialAdManager interstitialAdManager,
                                                  AppCompatActivity activity,
                                                  AdFullScreenDialog dialogAdFullScreen) {
      Intrinsics.checkNotNullParameter($this_maybeShowInterstitialAd, "$this_maybeShowInterstitialAd");
      Intrinsics.checkNotNullParameter(activity, "$activity");
      Intrinsics.checkNotNullParameter(dialogAdFullScreen, "$dialogAdFullScreen");
      if ($this_maybeShowInterstitialAd.isActive()) {
         interstitialAdManager.showAd(activity, result -> onInterstitialAdClosed(dialogAdFullScreen, $this_maybeShowInterstitialAd, result));
      } else {
         // With the dialog gone, the ad is skipped and only the full-screen dialog shown earlier
         // is closed.
         dialogAdFullScreen.dismiss();
      }

      return Unit.INSTANCE;
   }

   /**
    * The boolean result from showAd is ignored: the dialog is dismissed and the paywall views are
    * rebound whatever it is.
    */
   public static final Unit onInterstitialAdClosed(AdFullScreenDialog dialogAdFullScreen,
                                                   PaywallBaseDialog<?> $this_maybeShowInterstitialAd,
                                                   boolean it) {
      Intrinsics.checkNotNullParameter(dialogAdFullScreen, "$dialogAdFullScreen");
      Intrinsics.checkNotNullParameter($this_maybeShowInterstitialAd, "$this_maybeShowInterstitialAd");
      dialogAdFullScreen.dismiss();
      $this_maybeShowInterstitialAd.onBindViews();
      return Unit.INSTANCE;
   }

   /**
    * Readiness predicate polled by awaitReadySignal; it reports only whether the ad is loaded.
    */
   public static final boolean isAdReady(InterstitialAdManager interstitialAdManager) {
      return interstitialAdManager.isAdLoaded();
   }

   public static final void routeAfterPurchase(PaywallBaseDialog<?> $this$routeAfterPurchase) {
      Intrinsics.checkNotNullParameter($this$routeAfterPurchase, "<this>");
      PurchaseLocation purchaseLocation = $this$routeAfterPurchase.getPaywallConfig2().getPurchaseLocation();
      // The location must not be null, since a switch on a null enum value throws
      // NullPointerException.
      switch (purchaseLocation) {
         case Splash:
         case Policy:
            ActivityExtensionsKt.runWithActivity($this$routeAfterPurchase, (activity) -> openMainFromSplash(activity));
            break;
         case FirstThemeBackground:
         case FirstThemePlayer:
            ActivityExtensionsKt.runWithActivity($this$routeAfterPurchase, (activity) -> openMainFromFirstTheme(activity));
            break;
         default:
            // Every other purchase location just closes the current activity without opening
            // MainActivity.
            ActivityExtensionsKt.runWithActivity($this$routeAfterPurchase, (activity) -> finishActivity(activity));
            break;
      }

   }

   /**
    * Starts MainActivity before finishing, so the new screen is launched from a still-live
    * activity.
    */
   public static final Unit openMainFromSplash(AppCompatActivity $this$activity) {
      Intrinsics.checkNotNullParameter($this$activity, "$this$activity");
      $this$activity.startActivity(new Intent($this$activity, MainActivity.class));
      $this$activity.finish();
      return Unit.INSTANCE;
   }

   /**
    * Same steps as openMainFromSplash, kept as a separate entry for the first-theme locations.
    */
   public static final Unit openMainFromFirstTheme(AppCompatActivity $this$activity) {
      Intrinsics.checkNotNullParameter($this$activity, "$this$activity");
      $this$activity.startActivity(new Intent($this$activity, MainActivity.class));
      $this$activity.finish();
      return Unit.INSTANCE;
   }

   public static final Unit finishActivity(AppCompatActivity $this$activity) {
      Intrinsics.checkNotNullParameter($this$activity, "$this$activity");
      $this$activity.finish();
      return Unit.INSTANCE;
   }

   public static final void showInterstitialIfEligible(PaywallBaseDialog<?> $this$showInterstitialIfEligible) {
      Intrinsics.checkNotNullParameter($this$showInterstitialIfEligible, "<this>");
      // The ad flow runs only inside runWithActivity's callback, which hands it the dialog's
      // activity.
      ActivityExtensionsKt.runWithActivity($this$showInterstitialIfEligible, (activity) -> loadAndShowInterstitial($this$showInterstitialIfEligible, activity));
   }

   public static final Unit loadAndShowInterstitial(PaywallBaseDialog<?> $this_showInterstitialIfEligible,
                                                    AppCompatActivity $this$activity) {
      Intrinsics.checkNotNullParameter($this_showInterstitialIfEligible, "$this_showInterstitialIfEligible");
      Intrinsics.checkNotNullParameter($this$activity, "$this$activity");
      // EnabledBackCallback is created enabled and its handleOnBackPressed() does nothing.
      $this$activity.getOnBackPressedDispatcher().addCallback($this$activity, new EnabledBackCallback());
      InterstitialAdManager adInterstitialNewPlaylist = ContextExtensionsKt.getMusicApplication($this$activity).getAdInterstitialNewPlaylist();
      // Only the FirstThemePlayer and FirstThemeBackground locations keep the new-playlist
      // manager; e.g. Splash sets it to null here, so the reopen-app manager is used below.
      if (!CollectionsKt.listOf(new PurchaseLocation[]{PurchaseLocation.FirstThemePlayer, PurchaseLocation.FirstThemeBackground}).contains($this_showInterstitialIfEligible.getPaywallConfig2().getPurchaseLocation())) {
         adInterstitialNewPlaylist = null;
      }

      InterstitialAdManager adInterstitialReopenApp = adInterstitialNewPlaylist;
      // This fallback also applies when the new-playlist manager itself is null for a first-theme
      // location.
      if (adInterstitialNewPlaylist == null) {
         adInterstitialReopenApp = ContextExtensionsKt.getMusicApplication($this$activity).getAdInterstitialReopenApp();
      }

      // Kotlin default-argument bridge: bit 1 of the mask lets the first optional parameter take
      // its default instead of the null passed.
      AdLoader2.loadAd$default(adInterstitialReopenApp, null, 1, null);
      // The load is started before maybeShowInterstitialAd checks isAdLoaded and isLoading, so
      // those checks see its state.
      maybeShowInterstitialAd($this_showInterstitialIfEligible, $this$activity, adInterstitialReopenApp);
      return Unit.INSTANCE;
   }

}
