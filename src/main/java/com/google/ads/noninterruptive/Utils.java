package com.google.ads.noninterruptive;

import android.content.Context;

/** Helpers shared by the non-interruptive ad formats. */
public final class Utils {

    private Utils() {
    }

    /** Converts density-independent pixels to pixels, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
