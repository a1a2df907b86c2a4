/*
 * Resolves resource ids to colors and strings. The two string lookups catch any exception and
 * return the literal "<Unknown>" instead: one uses the app-wide context held by AppContext, the
 * other the caller's context.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import app.util.window.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensions {
    public static final int getColorFromRes(Context context, int i) {
        // Passing null as the theme means the color is resolved without a theme.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ResourcesCompat.getColor(context.getResources(), i, null);
    }

    public static final String getAppString(int i) {
        try {
            return AppContext.INSTANCE.getContext().getString(i);
        } catch (Exception unused) {
            return "<Unknown>";
        }
    }

    public static final String getStringOrUnknown(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            return context.getString(i);
        } catch (Exception unused) {
            return "<Unknown>";
        }
    }
}
