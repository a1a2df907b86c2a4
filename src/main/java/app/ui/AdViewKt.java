/*
 * Turns an AdView's listener callbacks into one optional boolean callback: true when an ad loads,
 * false when loading fails. Click, open and close events are received but do nothing.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewKt {
    /**
     * Replaces any listener already on the view. The callback may be null, in which case load
     * results are ignored.
     */
    public static final void setAdLoadListener(AdView adView, final Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(adView, "<this>");
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                Function1<? super Boolean, Unit> listener = function1;
                if (listener != null) {
                    // A failed load only reports false; the error details are not passed on.
                    listener.invoke(false);
                }
            }

            @Override
            public void onAdLoaded() {
                Function1<? super Boolean, Unit> listener = function1;
                if (listener != null) {
                    listener.invoke(true);
                }
            }

            @Override
            public void onAdOpened() {
            }
        });
    }
}
