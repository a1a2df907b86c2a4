package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;

import com.android.providers.media.MediaProvider;
import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.scan.ScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.common.ExternalStorageDirs;
import app.databinding.ScanBaseBinding;

/** The Scan screen from the drawer: walks the storage with the filters, asks before stopping, and the main screen reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ScanTest {
    @After
    public void stopKoin() {
        TestEnv.stopKoin();
    }

    /** An 8 kHz 8-bit mono WAV of the given seconds (8 KB a second), known to the phone's metadata reader. */
    private static void wav(File dir, String name, int seconds) throws Exception {
        File f = new File(dir, name);
        int data = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(data);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(MediaProvider.durationMs(f)));
    }

    private static ScanActivity open(MainActivity main) throws Exception {
        main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.scan, 0);
        return (ScanActivity) AppHost.follow(main, 3000, 1000);
    }

    /** Taps Start scan and waits for the end; returns the count the screen shows. */
    private static String scan(ScanActivity s) {
        Ui.tap(s.getBinding().textThree);
        TestEnv.await(() -> s.getViewModel().getCurrentState() == 2);
        return ((ScanBaseBinding) s.getBinding()).textTwo.getText() + " " + Ui.texts(s.getBinding().scanningLayout);
    }

    /** Taps Start scan, lets the scan begin (the walk waits for the main thread at each file found), then presses back. */
    private static ScanActivity startThenBack(ScanActivity s) throws InterruptedException {
        Ui.tap(s.getBinding().textThree);
        while (s.getViewModel().getCurrentState() != 1) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        s.onBackPressed();
        assertTrue(s.getStopScanDialog().isShowing());
        return s;
    }

    @Test
    public void scanWithEachFilterThenMainReloads() throws Exception {
        ExternalStorageDirs.cachedDirs = null;
        File root = RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0];
        for (int i = 0; i < 4; i++) root = root.getParentFile();
        assertTrue(root.getPath(), root.getPath().contains("robolectric"));
        File music = new File(root, "Music");
        music.mkdirs();
        wav(music, "a5s.wav", 5);
        wav(music, "b20s.wav", 20);
        wav(music, "c45s.wav", 45);
        wav(music, "d90s.wav", 90);
        MainActivity main = MainScreenTest.start(true);

        ScanActivity s = open(main);
        assertEquals("Done 2 Added to the music player", scan(s)); // under 30 s left out (on by default)
        // Back from a finished scan: the main screen reloads its library.
        AppHost.seedMedia(music);
        Ui.tap(s.getBinding().imageBack);
        assertTrue(s.isFinishing());
        shadowOf(main).receiveResult(s.getIntent(), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        AppHost.follow(main, 3000, 1500);
        assertEquals(4, main.getSongsFragment().getBinding().recyclerView.getAdapter().getItemCount());

        s = open(main);
        Ui.tap(s.getBinding().linearLayoutThree); // under 30 s off
        Ui.tap(s.getBinding().linearLayoutFour); // under 60 s on
        assertEquals("Done 1 Added to the music player", scan(s));
        s.finish();

        // Back while scanning asks first: Stop ends the scan and the screen, Cancel lets it go on.
        ScanActivity stopped = startThenBack(open(main));
        Ui.tap(stopped.getStopScanDialog().getBinding().leftButton);
        assertTrue(stopped.isFinishing());
        ScanActivity last = open(main);
        Ui.tap(last.getBinding().linearLayoutThree);
        Ui.tap(last.getBinding().linearLayoutFive); // under 50 KB on: 40 KB out
        startThenBack(last);
        Ui.tap(last.getStopScanDialog().getBinding().rightButton);
        assertFalse(last.getStopScanDialog().isShowing());
        TestEnv.await(() -> last.getViewModel().getCurrentState() == 2);
        assertEquals(3, (int) last.getViewModel().getProgress().getValue());
    }
}
