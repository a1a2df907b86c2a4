/* Stand-in for the Google Mobile Ads SDK (AdMob), which Maven Central does not serve: the members this app calls,
 * answering as a live SDK with no ad to give (every load fails with "no fill" through its error callback). */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load gets here: no ad to give. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show.", MobileAds.ERROR_DOMAIN);
    }
}
