/*
 * Trampoline activity for the media notification: it logs the click, sets the tracking source to
 * "noti", launches the app's launcher entry, or MainActivity when the package has none, and
 * finishes at once.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.splash;

import analytics.EventTracker;
import analytics.TrackingHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;

public final class NActivity extends Activity {
    // Opened from the media notification: brings the app to the front and closes itself.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventTracker.Companion.getInstance().track("MediaNoti_Content_Clicked");
        TrackingHelper.Companion.setSource("noti");
        // A transparent background (color 0) and no transition animation keep this short-lived
        // screen from showing.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        overridePendingTransition(0, 0);
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage == null) {
            launchIntentForPackage = new Intent(this, MainActivity.class);
        }
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags the launch
        // intent already carried.
        launchIntentForPackage.setFlags(268435456);
        startActivity(launchIntentForPackage);
        finish();
    }
}
