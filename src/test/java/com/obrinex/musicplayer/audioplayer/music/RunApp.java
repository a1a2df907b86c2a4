package com.obrinex.musicplayer.audioplayer.music;

import android.app.Activity;
import android.view.View;

import com.obrinex.musicplayer.audioplayer.music.screens.onboarding.OnboardingActivity;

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
 * screenshots its first screen (the splash), follows it to the first screen that waits for the user, prints what
 * that screen shows and writes a PNG of it; from onboarding it goes on as the user (Next, Get Started) to the main
 * screen and shows that too.
 * The cross-promotion ad server's stand-in runs beside it on 127.0.0.1:8089.
 * Usage: RunApp [folder of audio/image files] [out.png]
 */
public class RunApp {
    public static void main(String[] args) {
        System.setProperty("runapp.folder", args.length > 0 ? args[0] : "src/test/resources/songs");
        System.setProperty("runapp.out", args.length > 1 ? args[1] : "target/screenshots/app.png");
        Process adServer = startAdServer(8089);
        Result r = new JUnitCore().run(App.class);
        if (adServer != null) adServer.destroy();
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** The cross-promotion ad server's stand-in (stubs/adserver), on this machine; the app is pointed at it. */
    public static Process startAdServer(int port) {
        try {
            Process p = new ProcessBuilder("python3", "stubs/adserver/ads_server.py", String.valueOf(port))
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            System.setProperty("eco.ads.url", "http://127.0.0.1:" + port + "/");
            for (int i = 0; i < 50; i++) {
                try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) {
                    return p;
                } catch (java.io.IOException notYet) {
                    Thread.sleep(100);
                }
            }
            return p;
        } catch (Exception e) {
            System.err.println("ad server stand-in not started: " + e);
            return null;
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xhdpi")
    public static class App {
        @Test
        public void run() throws Exception {
            AppHost.seedMedia(new File(System.getProperty("runapp.folder")));
            AppHost.grantStorage();
            Activity splash = AppHost.startLauncher();
            System.out.println("first screen: " + splash.getClass().getName());
            String out = System.getProperty("runapp.out");
            System.out.println("screenshot: " + AppHost.screenshot(splash, new File(out.replace(".png", "-start.png"))));
            Activity screen = AppHost.follow(splash, 45000, 12000);
            System.out.println("screen: " + screen.getClass().getName());
            System.out.print(AppHost.describe(screen.getWindow().getDecorView()));
            File png = AppHost.screenshot(screen, new File(out));
            System.out.println("screenshot: " + png.getAbsolutePath());
            if (screen instanceof OnboardingActivity) {
                // Then as the user: Next through the pages and Get Started, on to the main screen.
                OnboardingActivity onboarding = (OnboardingActivity) screen;
                while (onboarding.getBinding().nextButton.getVisibility() == View.VISIBLE) {
                    onboarding.getBinding().nextButton.performClick();
                    AppHost.follow(onboarding, 2000, 600);
                }
                onboarding.getBinding().getStartedButton.performClick();
                Activity main = AppHost.follow(onboarding, 30000, 5000);
                System.out.println("after Get Started: " + main.getClass().getName());
                System.out.print(AppHost.describe(main.getWindow().getDecorView()));
                System.out.println("screenshot: " + AppHost.screenshot(main, new File(out.replace(".png", "-main.png"))));
            }
        }
    }
}
