/*
 * Loads one in-house interstitial ad and shows it through AdActivity. loadAd requests a model with
 * itself as the listener, and onLoaded and onFailed update the flags and forward to the caller's
 * listener. show registers a receiver filtered on this object's toString and passes the same
 * string to the activity, which broadcasts its result to it. When a result code is present, the
 * receiver calls the show listener's onClosed. In every case it clears all state and unregisters
 * itself, so a new load is needed before the next show.
 */
package com.obrinex.ads.adscross.interstitial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.ads.adscross.model.AdModel;

import com.obrinex.ads.adscross.api.AdListener;
import com.obrinex.ads.adscross.api.AdsRequest;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.obrinex.ads.adscross.api.ShowListener;

public final class AdInterstitial implements AdListener {

  public final BroadcastReceiver receiver = new BroadcastReceiver() {

    @Override public void onReceive(Context context, Intent intent) {
      if(intent == null) return;
      // Any result code other than the default -1, including 484 for an unusable model, counts as
      // closed.
      if(intent.getIntExtra("result_code", -1) != -1 && showListener != null)
        showListener.onClosed();
      resetState();
      unregisterReceiver();
    }
  };

  @NonNull public final Context context;
  @Nullable public ShowListener showListener;
  public boolean showing;
  public boolean loaded;
  @Nullable public AdModel adModel;
  public boolean failed;
  public boolean destroyed;
  public boolean loading;
  public AdListener adListener;


  public AdInterstitial(@NonNull Context context) {
    this.context = context;
  }


  public final void unregisterReceiver() {
    try {
      // Unregistering a receiver that is not registered throws, and the catch lets this run before
      // every load.
      context.unregisterReceiver(receiver);
    } catch (Throwable ignored) {
    }
  }


  public final void loadAd(@NonNull String unitId, @Nullable AdListener listener,
    @Nullable String unitBundle) {
    // Ignored while a request is in flight or while a loaded model is still held (also while it is
    // shown, so the receiver stays registered for its close).
    if(loading) return;
    if(loaded && adModel != null) return;
    unregisterReceiver();
    this.adListener = listener;
    this.adModel = null;
    this.loading = true;
    this.loaded = false;
    this.failed = false;
    this.showing = false;
    LogHelper.instance.printJson("loadAd cross");
    AdsRequest.Companion.load(unitId, this, unitBundle);
  }


  public final boolean isFailed() {
    // True only after a failure with no successful load since then, because loadAd clears failed.
    return !loaded && failed;
  }


  public final boolean isReady() {
    return loaded && !failed && adModel != null;
  }


  public final void resetState() {
    this.loaded = false;
    this.showing = false;
    this.adModel = null;
    this.failed = false;
    this.adListener = null;
    this.loading = false;
  }


  public final void registerReceiver() {
    // The action is this object's toString, and the same string goes to AdActivity as its
    // identifier.
    IntentFilter filter = new IntentFilter(this.toString());
    context.registerReceiver(receiver, filter);
  }


  public final void show(@NonNull AppCompatActivity activity,
    @NonNull ShowListener listener) {
    if(showing) return;

    if(adModel == null) {
      // With no model, the listener hears onClosed at once, so the caller goes on as if the ad had
      // been dismissed.
      listener.onClosed();
    } else {
      showing = true;
      this.showListener = listener;
      registerReceiver();
      AdActivity.launcher.start(activity,adModel, toString());
    }
  }


  @Override public void onFailed(@NonNull String e) {
    if(this.destroyed) return;
    this.adModel = null;
    this.failed = true;
    this.loading = false;
    if (this.adListener != null) {
      this.adListener.onFailed(e);
    }
  }


  @Override public void onLoaded(AdModel adModel) {
    if(this.destroyed) return;
    this.adModel = adModel;
    this.loaded = true;
    this.loading = false;
    if(this.adListener != null) {
      this.adListener.onLoaded(adModel);
    }
  }
}
