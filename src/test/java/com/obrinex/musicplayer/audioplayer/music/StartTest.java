package com.obrinex.musicplayer.audioplayer.music;

import android.app.Activity;
import android.content.Context;

import com.obrinex.musicplayer.audioplayer.music.screens.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts from its launcher: a first run reaches onboarding, a later run skips it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstRunReachesOnboarding() throws Exception {
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        Activity screen = AppHost.launch();
        assertEquals(OnboardingActivity.class, screen.getClass());
    }

    @Test
    public void laterRunSkipsOnboarding() throws Exception {
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        Activity screen = AppHost.launch();
        assertTrue(screen.getClass().getName(), screen.getClass().getName().endsWith(".screens.main.MainActivity"));
    }
}
