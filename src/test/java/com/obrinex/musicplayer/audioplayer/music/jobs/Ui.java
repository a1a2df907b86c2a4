package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Test support: the app started to its main screen, and clicks on what the user sees. */
final class Ui {
    private Ui() {
    }

    /** Starts the app as on a later run (onboarding done) and returns the main screen. */
    static MainActivity launchMain() throws InterruptedException {
        return launchMainOn(new File("src/test/resources/songs"));
    }

    static Activity current;

    static MainActivity launchMainOn(File media) throws InterruptedException {
        AppHost.seedMedia(media);
        AppHost.grantStorage();
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        current = AppHost.launch();
        return (MainActivity) current;
    }

    /** Lets the app work for a while (main looper and real time). */
    static void settle(Activity a, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(50)) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** The shown view whose text is exactly [text], or null. */
    static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first shown text field. */
    static android.widget.EditText edit(View v) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The texts shown under a view, joined by spaces. */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString().trim();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The options button of the list row that shows [title]: the row's clickable child other than its text. */
    static View rowMenu(View root, String title) {
        View row = row(root, title);
        return clickableChild(row, row);
    }

    /** The list row that shows [title]. */
    static View row(View root, String title) {
        View row = find(root, title);
        assertNotNull("no row " + title, row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The user stops the music and closes [screens]; the app starts again on the same stored data. */
    static MainActivity restart(Activity... screens) throws InterruptedException {
        PlaybackTest.music().stopAndClear();
        settle(null, 1000);
        for (Activity a : screens) a.finish();
        TestEnv.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
        current = AppHost.launch();
        return (MainActivity) current;
    }

    private static View clickableChild(View v, View row) {
        if (!v.isShown()) return null;
        if (v != row && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickableChild(((ViewGroup) v).getChildAt(i), row);
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Clicks the view, or its nearest clickable parent, as a finger would (it must be shown and enabled). */
    static void tap(View v) {
        assertNotNull("no such view", v);
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue("not shown", target.isShown());
        assertTrue("disabled", target.isEnabled());
        target.performClick();
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view \"" + text + "\" in\n" + AppHost.describe(root), v);
        tap(v);
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        try {
            settle(null, 400);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }
}
