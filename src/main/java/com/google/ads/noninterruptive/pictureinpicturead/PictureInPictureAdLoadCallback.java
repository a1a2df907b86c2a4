package com.google.ads.noninterruptive.pictureinpicturead;

import com.google.android.gms.ads.LoadAdError;

/** Told whether a picture-in-picture ad loaded. */
public interface PictureInPictureAdLoadCallback {

    void onAdLoaded();

    void onAdFailedToLoad(LoadAdError loadAdError);
}
