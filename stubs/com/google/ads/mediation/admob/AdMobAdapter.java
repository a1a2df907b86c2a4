/* Stand-in for the AdMob mediation adapter class of the Google Mobile Ads SDK, which Maven Central does not serve.
 * The app names it only as the key of its network-extras bundle. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    public static final String HOUSE_ADS_PARAMETER = "mad_hac";
}
