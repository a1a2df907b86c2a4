package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.RunApp;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.moreApp.MoreAppsActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.StyleActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.ThemeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import ads.resources.IdRes;
import ads.resources.SdkContext;
import app.billing.BillingPreferences;
import app.common.KeyValueStore;

/** The app's ads against the ad server's stand-in: no AdMob ad anywhere, the in-house ads served, paid means none. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AdsTest {
    private static Process server;
    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = RunApp.startAdServer(port);
        serverUrl = System.getProperty("eco.ads.url");
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.destroy();
    }

    @After
    public void tearDown() {
        System.setProperty("eco.ads.url", serverUrl);
        TestEnv.stopKoin();
    }

    private static Activity launchMain() throws Exception {
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        Activity main = AppHost.launch();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** The application starts the ad SDK 100 ms after its start, off the main thread. */
    private static void awaitAdSdk() {
        AppHost.online();
        TestEnv.await(() -> SdkContext.INSTANCE.getDefaultAdId().length() > 0);
    }

    private static ThemeActivity openThemes() {
        Application app = RuntimeEnvironment.getApplication();
        awaitAdSdk();
        return (ThemeActivity) AppHost.startActivity(new Intent(app, ThemeActivity.class));
    }

    private static List<WebView> webViews(View v, List<WebView> out) {
        if (v instanceof WebView) out.add((WebView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The HTML of the first web view under root whose page holds the text, or null. */
    private static WebView page(View root, String text) {
        for (WebView w : webViews(root, new ArrayList<>())) {
            var data = shadowOf(w).getLastLoadDataWithBaseURL();
            if (data != null && data.data.contains(text)) return w;
        }
        return null;
    }

    /** Whether an AdMob view (loaded or loading) is left anywhere under v. */
    private static boolean holdsAdMobView(View v) {
        if (v instanceof com.google.android.gms.ads.BaseAdView) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holdsAdMobView(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static String screenText(Activity a) {
        return AppHost.describe(a.getWindow().getDecorView());
    }

    @Test
    public void oncePaidTheThemeScreenAndTheMainScreenShowNoAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BillingPreferences.savePurchases(app, List.of(new com.android.billingclient.api.Purchase(
                "{\"orderId\":\"x\",\"productId\":\"premium\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "sig")));
        assertTrue(BillingPreferences.hasAnyPurchase(app));
        MainActivity main = (MainActivity) launchMain();
        assertEquals(View.GONE, main.getBinding().frameBannerAds.getVisibility());
        ThemeActivity theme = openThemes();
        AppHost.follow(theme, 3000, 2000);
        assertEquals(View.GONE, theme.getBinding().layoutAd.getVisibility());
        assertTrue(webViews(theme.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
    }
}
