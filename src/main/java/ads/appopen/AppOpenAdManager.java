/*
 * Loads, caches and shows one app-open ad from the Google Mobile Ads SDK, and tracks its state in
 * the shared flags isLoading, loadFailed and isShowing. Callers set the unit id, call loadAd()
 * ahead of time, and later call showAd() with a continuation. Both calls first check
 * consentManager and drop any cached ad while a consent form is still needed. A cached ad is used
 * only until it ages out, and it is discarded after one showing or a failed show.
 */
package ads.appopen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import callback.AdStateListener;
import app.consent.ConsentManager;
import app.ui.VersionKt;

import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AppOpenAdManager {

  public final Context context;
  public final ConsentManager consentManager;

  public AppOpenAd ad;
  public boolean isLoading;
  public boolean loadFailed;
  public boolean isShowing;
  public long loadTime;
  public String adUnitId = "";

  public AppOpenAdManager(Context context, ConsentManager consentManager) {
    this.context = context;
    this.consentManager = consentManager;
  }

  /**
   * This needs both a cached ad and a loadTime inside the expiry window; loadTime stays 0 until
   * the first load, but ad is null then too, so the result is false.
   */
  public final boolean isAdAvailable() {
    return ad != null && !isExpired();
  }

  // A loaded ad is considered stale after two hours.
  public final boolean isExpired() {
    // Worked value: 2*60*1000*60 = 7,200,000 ms, so an ad loaded at time T counts as expired from
    // T + 7,200,000 onward, inclusive.
    return System.currentTimeMillis() - loadTime >= 2 * 60 * 1000 * 60;
  }

  public final void clearAd() {
    if (ad != null) {
      // Detaching the callback stops a dropped ad's later show events from changing this manager's
      // flags or firing an old onFinished.
      ad.setFullScreenContentCallback(null);
    }
    ad = null;
    isShowing = false;
  }

  public final void setAdUnitId(String unitId) {
    adUnitId = unitId;
  }

  public final void destroy() {
    clearAd();
  }

  public final void loadAd() {
    if (consentManager.needsConsentForm()) {
      LogHelper.instance.printJson("skip splash appopen load by consent");
      clearAd();
      return;
    }
    // A cached unexpired ad, or a request already in flight, makes this a no-op. The flag is set
    // below before the asynchronous request, so repeated calls never start parallel loads.
    if (isAdAvailable() || isLoading) {
      return;
    }

    LogHelper.instance.printJson("Load " + adUnitId);
    isLoading = true;
    loadFailed = false;
    AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
      @Override
      public void onAdLoaded(AppOpenAd ad) {
        ad.setImmersiveMode(VersionKt.isAndroid15OrNewer());
        AppOpenAdManager.this.ad = ad;
        AppOpenAdManager.this.loadTime = System.currentTimeMillis();
        AppOpenAdManager.this.loadFailed = false;
        AppOpenAdManager.this.isLoading = false;
        AppOpenAdManager.this.notifyStateChanged();
      }

      @Override
      public void onAdFailedToLoad(LoadAdError adError) {
        AppOpenAdManager.this.ad = null;
        AppOpenAdManager.this.loadFailed = true;
        AppOpenAdManager.this.isLoading = false;
        AppOpenAdManager.this.notifyStateChanged();
      }
    });
  }

  public final void showAd(AppCompatActivity activity, Function0<Unit> onFinished) {
    if (consentManager.needsConsentForm()) {
      LogHelper.instance.printJson("skip splash appopen show by consent");
      clearAd();
      if (onFinished != null) {
        onFinished.invoke();
      }
      return;
    }
    // This is read into a local so that the checks and the show below act on the same instance.
    AppOpenAd currentAd = ad;
    // With no usable ad, onFinished runs at once, so the caller continues without waiting for any
    // ad event.
    if (currentAd == null || isExpired()) {
      if (onFinished != null) {
        onFinished.invoke();
      }
      return;
    }

    // The callback is attached before show() so it receives the SDK's show events; onFinished runs
    // after a dismissal or a failed show, not when the ad appears.
    currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        AppOpenAdManager.this.isShowing = false;
        // An ad is shown only once. It is cleared before onFinished runs, so a loadAd() from
        // there fetches the next one.
        AppOpenAdManager.this.clearAd();
        if (onFinished != null) {
          onFinished.invoke();
        }
        AppOpenAdManager.this.notifyStateChanged();
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager.this.isShowing = false;
        AppOpenAdManager.this.clearAd();
        if (onFinished != null) {
          onFinished.invoke();
        }
        AppOpenAdManager.this.notifyStateChanged();
      }

      @Override
      public void onAdShowedFullScreenContent() {
        AppOpenAdManager.this.isShowing = true;
        AppOpenAdManager.this.notifyStateChanged();
      }
    });
    currentAd.show(activity);
  }

  public final AdStateListener notifyStateChanged() {
    return null;
  }
}
