package com.obrinex.musicplayer.audioplayer.music;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Not a test: the start command. `main` runs {@link App} through JUnitCore, because only a Robolectric runner sets
 * up the sandbox. It seeds the phone's media store with the files of a folder, starts the app from its launcher,
 * follows it to the first screen that waits for the user, prints what that screen shows and writes a PNG of it.
 * Usage: RunApp [folder of audio/image files] [out.png]
 */
public class RunApp {
    public static void main(String[] args) {
        System.setProperty("runapp.folder", args.length > 0 ? args[0] : "src/test/resources/songs");
        System.setProperty("runapp.out", args.length > 1 ? args[1] : "target/screenshots/app.png");
        Result r = new JUnitCore().run(App.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xhdpi")
    public static class App {
        @Test
        public void run() throws Exception {
            AppHost.seedMedia(new File(System.getProperty("runapp.folder")));
            AppHost.grantStorage();
            Activity screen = AppHost.launch();
            System.out.println("screen: " + screen.getClass().getName());
            System.out.print(AppHost.describe(screen.getWindow().getDecorView()));
            File png = AppHost.screenshot(screen, new File(System.getProperty("runapp.out")));
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }
}
