/*
 * Reads and writes values in one private SharedPreferences file named "AppSetting", and shows
 * short toasts through a given context or the app-wide one. Getters return the supplied default
 * when a key is missing. putPref chooses the editor method from the value's runtime type. The
 * toast helpers format a string resource with one text argument, and if that fails they show the
 * fallback text for an empty string.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.util.window.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesKt {
    public static final boolean getBooleanPref(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        return getPrefs(context).getBoolean(str, z);
    }

    public static final int getIntPref(Context context, String str, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        return getPrefs(context).getInt(str, i);
    }

    public static final String getStringPref(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "defaultValue");
        return getPrefs(context).getString(str, str2);
    }

    /**
     * Returns whatever MusicUtilsKt.setRingtone returns for the app-wide context and these two
     * values.
     */
    public static final boolean isWithinLimit(long j, int i) {
        return MusicUtilsKt.setRingtone(AppContext.INSTANCE.getContext(), j, i);
    }

    public static final void putPref(Context context, String str, Object obj) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj, "value");
        SharedPreferences prefs = getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences(...)");
        SharedPreferences.Editor edit = prefs.edit();
        // Only Integer, Boolean, Float, Long and String values are stored. A value of any other
        // type leaves the editor empty, so apply writes nothing and no error is raised.
        if (obj instanceof Integer) {
            edit.putInt(str, ((Number) obj).intValue());
        } else if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Number) obj).floatValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Number) obj).longValue());
        } else if (obj instanceof String) {
            edit.putString(str, (String) obj);
        }
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        edit.apply();
    }

    /**
     * Mode 0 is MODE_PRIVATE, and every helper here reaches the same file through this method.
     */
    public static final SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("AppSetting", 0);
    }

    /**
     * The intent is started from the app-wide context rather than an activity, so it generally
     * needs FLAG_ACTIVITY_NEW_TASK set by the caller.
     */
    public static final void startActivityGlobal(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        AppContext.INSTANCE.getContext().startActivity(intent);
    }

    /**
     * The resource id must name a format string that takes one argument. For "Saved %s" and
     * "song.mp3" the toast reads "Saved song.mp3".
     */
    public static final void showToast(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        Context context = AppContext.INSTANCE.getContext();
        try {
            Toast.makeText(context, context.getString(i, new Object[]{str}), 0).show();
        } catch (Exception e) {
            // If the resource is missing or formatting fails, the fallback text for an empty
            // string is shown instead.
            Toast.makeText(context, TextUtilsKt.fallbackIfEmpty(""), 0).show();
        }
    }

    public static final void showToastRes(Context context, int i, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "text");
        try {
            Toast.makeText(context, context.getString(i, new Object[]{str}), 0).show();
        } catch (Exception e) {
            Toast.makeText(context, TextUtilsKt.fallbackIfEmpty(""), 0).show();
        }
    }

    public static final void showToastText(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "text");
        try {
            Toast.makeText(context, str, 0).show();
        } catch (Exception e) {
            Toast.makeText(context, TextUtilsKt.fallbackIfEmpty(""), 0).show();
        }
    }

    // Fills in the default arguments for the bits set in the mask.
    public static void showToast$default(int i, String str, int i2, Object obj) {
        // Bit 2 of the mask replaces the text with an empty string.
        showToast(i, (i2 & 2) != 0 ? "" : str);
    }

    public static void showToastRes$default(Context context, int i, String str, int i2, Object obj) {
        showToastRes(context, i, (i2 & 2) != 0 ? "" : str);
    }
}
