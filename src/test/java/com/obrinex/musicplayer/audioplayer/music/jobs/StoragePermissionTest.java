/*
 * Exercises PermissionHelper on a plain Activity: a storage request, its results and the
 * settings-screen route, with each callback recorded in calls so the asserts check which answers
 * came and in what order. Results are driven by calling onRequestPermissionsResult with a request
 * code, and the permission state changes through Robolectric shadows between calls.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.PermissionHelper;

/** The storage permission flow: request, the three answers, and the return from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
    /**
     * One entry per callback, in call order: allow, denied or rationale.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        TestEnv.stopKoin();
    }

    private final PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onPermissionAllow(boolean allowed) {
            // Only that allow was called is recorded, not its flag.
            calls.add("allow");
        }

        @Override
        public void onPermissionDenied() {
            calls.add("denied");
        }

        @Override
        public void onPermissionRationale() {
            calls.add("rationale");
        }
    };

    @Test
    public void requestAnswersAndSettingsReturn() {
        Application app = TestEnv.freshApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper permissions = new PermissionHelper(app);
        String audio = "android.permission.READ_MEDIA_AUDIO";

        permissions.requestStoragePermissions(activity, callback);
        assertArrayEquals(new String[]{audio}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Results must come back with this code, 123, to be handled.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

        permissions.onRequestPermissionsResult(activity, 99); // another request: ignored
        // Not granted and no rationale flag: denied.
        permissions.onRequestPermissionsResult(activity, 123);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(audio, true);
        // Still not granted, but the rationale flag is now set: rationale instead of denied.
        permissions.onRequestPermissionsResult(activity, 123);
        assertEquals(List.of("denied", "rationale"), calls);

        // From the settings screen: polled until the user grants it there.
        permissions.openAppSettings(5);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // 500 ms of main-looper time pass with the permission still missing, and no callback
        // comes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(2, calls.size());
        shadowOf(app).grantPermissions(audio);
        // Once granted, 150 ms more lets the polling see it and call allow.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        assertEquals(List.of("denied", "rationale", "allow"), calls);
        // With the permission granted, a result for 123 calls allow, and so does a fresh request.
        permissions.onRequestPermissionsResult(activity, 123);
        permissions.requestStoragePermissions(activity, callback); // granted: answered at once
        assertEquals(List.of("denied", "rationale", "allow", "allow", "allow"), calls);
        permissions.clearCallback();
    }
}
