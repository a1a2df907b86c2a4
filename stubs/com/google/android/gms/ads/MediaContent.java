/* Stand-in for the Google Mobile Ads SDK (AdMob), which Maven Central does not serve: the members this app calls,
 * answering as a live SDK with no ad to give (every load fails with "no fill" through its error callback). */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
