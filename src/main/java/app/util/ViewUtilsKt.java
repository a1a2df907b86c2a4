/*
 * View and activity helpers that hide or show a view and set the status bar's color and icon
 * contrast.
 */
package app.util;

import androidx.core.view.WindowCompat;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    /**
     * Sets GONE only when the view is not already GONE; show below does the same for VISIBLE.
     */
    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }

    /**
     * The string must be a color that Color.parseColor accepts, such as "#RRGGBB"; other input
     * throws IllegalArgumentException.
     */
    public static final void setStatusBarColor2(Activity activity, String str) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(str, "colorHex");
        activity.getWindow().setStatusBarColor(Color.parseColor(str));
    }

    public static final void setLightStatusBar(Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // True requests dark status bar icons for a light background, and false requests light
        // icons.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(z);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }
}
