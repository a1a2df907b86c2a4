/*
 * Starts outside activities from a Context: a page view that prefers an installed native app, a
 * feedback mail addressed to one fixed mail app package, and the privacy policy link. For the page
 * view, a missing activity or package ends in a printed stack trace. For the mail and the policy,
 * any start failure shows an error toast instead.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtensions {
    public static final void openFacebookPage(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // This web address stays in use when neither app package has a launch intent. The
            // intent then has no package, so any app that handles the link can open it.
            String str = "https://www.facebook.com/Example-Page-100000000000000";
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // A launch intent counts as the full app being installed. The intent is then
                // pinned to that package, and the link form depends on its version code.
                if (packageManager.getLaunchIntentForPackage("com.facebook.katana") != null) {
                    intent.setPackage("com.facebook.katana");
                    // getPackageInfo can throw NameNotFoundException, which is caught below, and
                    // then nothing is started.
                    if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        str = "fb://page/100000000000000";
                    } else {
                        str = "fb://facewebmodal/f?href=https://www.facebook.com/Example-Page-100000000000000";
                    }
                } else if (packageManager.getLaunchIntentForPackage("com.facebook.lite") != null) {
                    intent.setPackage("com.facebook.lite");
                    str = "fb://page/100000000000000";
                }
            }
            intent.setData(Uri.parse(str));
            // Only ActivityNotFoundException and NameNotFoundException are caught here; other
            // runtime exceptions reach the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
    }

    @SuppressLint({"IntentReset"})
    public static final void sendFeedbackEmail(Context context, String body) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setFlags(268435456);
        intent.setType("plain/text");
        // Because the package is pinned, a missing mail app makes startActivity throw, and the
        // toast below appears instead of a chooser.
        intent.setPackage("com.google.android.gm");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        // The subject is two string resources joined by one space: the feedback label, then the
        // app name.
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(com.obrinex.musicplayer.audioplayer.R.string.tv_feedback_user) + " " + context.getString(com.obrinex.musicplayer.audioplayer.R.string.app_name));
        // The full feedback body goes to the info log before the intent is sent.
        Log.i("Feedback", "feedback: " + body);
        intent.putExtra("android.intent.extra.TEXT", body);
        try {
            context.startActivity(intent);
        } catch (Exception unused) {
            // Any exception from starting the activity becomes an error-string toast rather than
            // propagating.
            PreferencesKt.showToastRes$default(context, com.obrinex.musicplayer.audioplayer.R.string.tv_error, null, 2, null);
        }
    }

    public static final void openPrivacyPolicy(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://privacy.example/policy"));
        try {
            context.startActivity(intent);
        } catch (Exception unused) {
            PreferencesKt.showToastRes$default(context, com.obrinex.musicplayer.audioplayer.R.string.tv_error, null, 2, null);
        }
    }
}
