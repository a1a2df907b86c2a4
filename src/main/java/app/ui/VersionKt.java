/*
 * Reports whether the device runs API level 35, Android 15, or later.
 */
package app.ui;

import android.os.Build;

public final class VersionKt {
    public static final boolean isAndroid15OrNewer() {
        return Build.VERSION.SDK_INT >= 35;
    }
}
