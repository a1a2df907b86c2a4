/*
 * Reports whether the device runs API level 33 or newer.
 */
package app.drawable;

import android.os.Build;

public final class SdkVersionCheck {
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
