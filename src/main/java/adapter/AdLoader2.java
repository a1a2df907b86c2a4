/*
 * Abstract ad loader whose loadAd takes an optional callback, with a static helper that fills in
 * that callback's default.
 */
package adapter;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AdLoader2 {
    public abstract void loadAd(@Nullable Function0<Unit> callback);

    public static void loadAd$default(AdLoader2 adLoader2, Function0<Unit> function0, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAd");
        }
        // Bit 1 set means the caller omitted the callback, so null is passed on.
        if ((i & 1) != 0) {
            function0 = null;
        }
        adLoader2.loadAd(function0);
    }
}
