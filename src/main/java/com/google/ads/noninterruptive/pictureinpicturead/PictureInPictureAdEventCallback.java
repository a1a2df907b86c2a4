package com.google.ads.noninterruptive.pictureinpicturead;

import com.google.android.gms.ads.AdValue;

/** Events of a shown picture-in-picture ad; each one is optional. */
public abstract class PictureInPictureAdEventCallback {

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdImpression() {}

    public void onAdOpened() {}

    public void onAdPaid(AdValue adValue) {}

    public void onAdHidden() {}

    public void onAdDestroyed() {}
}
