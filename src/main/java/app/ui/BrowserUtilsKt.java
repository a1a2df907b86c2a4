/*
 * Opens a URL in whatever app handles a view intent, and shows a long toast if starting that
 * activity throws.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserUtilsKt {
    public static final void openUrlOrToast(AppCompatActivity appCompatActivity, String str) {
        Throwable failure = null;
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "url");
        // Any Throwable is caught, including the exception raised when no activity can handle the
        // intent, so the caller never sees one.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            appCompatActivity.startActivity(intent);
        } catch (Throwable th) {
            failure = th;
        }
        if (failure != null) {
            Toast.makeText(appCompatActivity, "Cannot open, no web browser found", 1).show();
        }
    }
}
