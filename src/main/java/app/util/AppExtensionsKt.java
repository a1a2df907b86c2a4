/*
 * Context and string helpers that prefix a hex color string with "#", convert dp to pixels, and
 * open a URL while ignoring any failure.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppExtensionsKt {
    public static final String withHashPrefix(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The check is case-sensitive: "ff0000" becomes "#ff0000", and "#ff0000" is returned
        // unchanged.
        return !StringsKt.startsWith(str, "#", false) ? "#".concat(str) : str;
    }

    public static final int dpToPx(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Unit 1 is COMPLEX_UNIT_DIP, and the cast truncates. For example, 1.5 dp at density 2.625
        // is 3.9375 and returns 3.
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public static final void openUrl(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "url");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent start from a context that
            // is not an activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Throwable th) {
            // Opening the link is best effort; failures are ignored.
        }
    }
}
