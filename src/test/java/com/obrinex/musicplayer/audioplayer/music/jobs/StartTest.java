/*
 * Launches the app from its launcher in Robolectric to check which screen comes first. With no
 * stored policy flag the launch opens onboarding, whose pages are stepped through until Get
 * Started leads to the main screen; with key_show_policy stored as true in AppSetting the launch
 * opens the main screen directly. Both tests seed the media store and grant storage before
 * launching.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The app starts from its launcher: a first run goes through onboarding to the main screen, a later run skips it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartTest {
    @After
    public void stopKoin() {
        // Stops Koin so the next test's launch can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstRunGoesThroughOnboardingToMain() throws Exception {
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        Activity screen = AppHost.launch();
        assertEquals(OnboardingActivity.class, screen.getClass());
        OnboardingActivity onboarding = (OnboardingActivity) screen;
        // Pages on while Next is visible; the last page hides it and leaves Get Started.
        while (onboarding.getBinding().nextButton.getVisibility() == android.view.View.VISIBLE) {
            onboarding.getBinding().nextButton.performClick();
            AppHost.follow(onboarding, 2000, 600);
        }
        onboarding.getBinding().getStartedButton.performClick();
        assertEquals(MainActivity.class, AppHost.follow(onboarding, 20000, 3000).getClass());
    }

    @Test
    public void laterRunSkipsOnboarding() throws Exception {
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        assertEquals(MainActivity.class, AppHost.launch().getClass());
    }
}
