/*
 * Relaunches the app and gets out of the way: it logs a click event, makes its own window
 * transparent with no transition animation, then starts the package's launcher intent (or
 * MainActivity when there is none) in a new task and finishes at once.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.obrinex.musicplayer.audioplayer.music.ui.main.MainActivity;

import unnamed.EventLogger;

public final class NActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventLogger.Companion.getInstance().logEvent("NotiScr_Noti_Clicked");
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        overridePendingTransition(0, 0);

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            intent = new Intent(this, MainActivity.class);
        }

        // FLAG_ACTIVITY_NEW_TASK replaces any flags the launcher intent carried.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
