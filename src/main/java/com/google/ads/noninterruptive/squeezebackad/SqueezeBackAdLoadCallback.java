package com.google.ads.noninterruptive.squeezebackad;

import com.google.android.gms.ads.LoadAdError;

/** Told whether a squeeze-back ad loaded. */
public interface SqueezeBackAdLoadCallback {

    void onAdLoaded(SqueezeBackAd squeezeBackAd);

    void onAdFailedToLoad(LoadAdError loadAdError);
}
