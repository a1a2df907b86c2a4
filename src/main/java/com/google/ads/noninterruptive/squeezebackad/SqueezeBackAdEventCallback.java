package com.google.ads.noninterruptive.squeezebackad;

import com.google.android.gms.ads.AdValue;

/** Events of a shown squeeze-back ad; each one is optional. */
public abstract class SqueezeBackAdEventCallback {

    public void onAdClicked() {}

    public void onAdImpression() {}

    public void onAdPaid(AdValue adValue) {}

    public void onAdShown() {}

    public void onAdHidden() {}

    public void onAdDestroyed() {}
}
