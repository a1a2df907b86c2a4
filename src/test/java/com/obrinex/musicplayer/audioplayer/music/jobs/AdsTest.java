/*
 * Robolectric tests that check which ads the app's screens show when the ad server runs as a
 * separate process on a free local port. The process and its URL are shared by every test through
 * static fields, and the URL lives in the system property `eco.ads.url`, which `tearDown` writes
 * back after each test because one test points it at a dead port. Helpers walk view trees to find
 * web views by the HTML they were given and to find AdMob views that take up room. Screens that
 * need an ad id are opened only after `awaitAdSdk` has seen the SDK start.
 */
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
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.PlayStoreBillingService;
import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.RunApp;
import com.obrinex.musicplayer.audioplayer.music.application.MusicApplication;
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
import app.ads.InteractionListener;
import app.billing.BillingPreferences;
import app.common.KeyValueStore;

/** The app's ads against the ad server's stand-in: no AdMob ad anywhere, the in-house ads served, paid means none. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AdsTest {
    /**
     * The ad server process, started once for the whole class and destroyed after the last test.
     */
    private static Process server;
    /**
     * The server's URL as the system property held it right after startup, kept so each test can
     * start from it.
     */
    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Binding port 0 makes the OS pick a free port, and the socket is closed again before the
        // server is told to use that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = RunApp.startAdServer(port);
        // Read only after `startAdServer` has returned, so the value is whatever the property
        // holds once the server is up.
        serverUrl = System.getProperty("eco.ads.url");
    }

    @AfterClass
    public static void stopServer() {
        // `server` stays null if `startAdServer` threw, so the null check keeps the class teardown
        // from failing a second time.
        if (server != null) server.destroy();
    }

    @After
    public void tearDown() {
        // Ads keep loading after a test; a hidden screen no longer draws in the next test's start.
        AppHost.hideStarted();
        // Undoes the unreachable URL that the offline test sets, so later tests reach the running
        // server again.
        System.setProperty("eco.ads.url", serverUrl);
        // Called with nulls after every test, as the counterpart to the remote-config value that
        // the cooldown test sets.
        ThemeStyleTest.remoteConfig(null, null);
        TestEnv.stopKoin();
    }

    /**
     * With `key_show_policy` committed as true before launch, the launch lands on `MainActivity`
     * rather than onboarding, and the assertion checks that it did.
     */
    private static Activity launchMain() throws Exception {
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        // `commit` writes synchronously, so the flag is already stored when `AppHost.launch` reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        Activity main = AppHost.launch();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** The application starts the ad SDK 100 ms after its start, off the main thread. */
    private static void awaitAdSdk() {
        AppHost.online();
        // A non-empty default ad id is the sign that the SDK has finished starting, so waiting for
        // it lets later ad requests carry an id.
        TestEnv.await(() -> SdkContext.INSTANCE.getDefaultAdId().length() > 0);
    }

    /**
     * Waits for the ad SDK before starting the theme screen, so the screen's banner requests can
     * be served.
     */
    private static ThemeActivity openThemes() {
        Application app = RuntimeEnvironment.getApplication();
        awaitAdSdk();
        return (ThemeActivity) AppHost.startActivity(new Intent(app, ThemeActivity.class));
    }

    /**
     * Depth-first walk that appends every `WebView` under `v`, including `v` itself, to `out` and
     * returns that same list.
     */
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
            // Only pages loaded through `loadDataWithBaseURL` have data here, and a web view
            // loaded any other way is skipped.
            var data = shadowOf(w).getLastLoadDataWithBaseURL();
            // This is a substring match, so a short text such as "Local" matches any page whose
            // HTML contains it.
            if (data != null && data.data.contains(text)) return w;
        }
        return null;
    }

    /** Whether an AdMob view takes room on screen anywhere under v (a failed one may stay, empty). */
    private static boolean holdsAdMobView(View v) {
        // An ad view counts only if it is shown and taller than zero, and its children are not
        // searched. A banner that failed but stays attached at height 0 therefore returns false.
        if (v instanceof com.google.android.gms.ads.BaseAdView) return v.isShown() && v.getHeight() > 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holdsAdMobView(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static String screenText(Activity a) {
        // `AppHost.describe` turns the whole window, from its decor view down, into the text that
        // the assertions search.
        return AppHost.describe(a.getWindow().getDecorView());
    }

    @Test
    public void moreAppsFromTheDrawerListsTheServedAppsAndOpensTheTappedOne() throws Exception {
        MainActivity main = (MainActivity) launchMain();
        // Fires the drawer's "more apps" item directly through the menu, the way the navigation
        // view would.
        main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.moreApp, 0);
        Activity more = AppHost.follow(main, 10000, 1500);
        assertEquals(MoreAppsActivity.class, more.getClass());
        RecyclerView list = moreAppsList(more);
        // The ad server serves two apps, so the list is complete once it holds two rows.
        TestEnv.await(() -> list.getChildCount() == 2);
        String shown = screenText(more);
        assertTrue(shown, shown.contains("Sample One") && shown.contains("Sample Two"));
        // Tapping the first row should start a view intent for that app's link, which is then read
        // from the shadow application.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/one", open.getDataString());
    }

    private static RecyclerView moreAppsList(Activity a) {
        // Takes the first `RecyclerView` found at or under the screen's `moreAppView`.
        return findRecycler(((MoreAppsActivity) a).getBinding().moreAppView);
    }

    private static RecyclerView findRecycler(View v) {
        // Depth-first search that checks `v` itself before its children and returns the first
        // match, or null if there is none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A tap as the user gives it (the slide banner's header reads raw touches). */
    private static void tap(View v) {
        // Sends a down and an up at the same point (5, 5) 50 ms apart. A `performClick` would skip
        // the raw touch stream that the header reads.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void themeScreenShowsTheServedBannersLoggingInAgainOnceWhenTheTokenIsRefused() throws Exception {
        awaitAdSdk();
        // A token the server refuses, so loading the banner must log in again and replace it.
        SdkContext.INSTANCE.setAccessToken("stale-token");
        ThemeActivity theme = openThemes();
        View root = theme.getWindow().getDecorView();
        TestEnv.await(() -> page(theme.getBinding().layoutAd, "Local theme banner") != null);
        // The token changed exactly once, to the first one the server issues, which shows a single
        // new login after the refusal.
        assertEquals("local-token-1", SdkContext.INSTANCE.getAccessToken());
        assertFalse(holdsAdMobView(root));
        // The ad's install button opens its link.
        Object bridge = shadowOf(page(root, "Local theme banner")).getJavascriptInterface("android");
        bridge.getClass().getMethod("onInstallButtonClick", String.class).invoke(bridge, "https://example.com/app");
        // Runs the main looper until idle so that the activity start posted by the bridge is
        // recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("https://example.com/app",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The slide banner loads once the user opens it from its side tab, and closes from its inner tab.
        View outside = theme.findViewById(IdRes.layoutHeaderOutside);
        // The slide banner is not loaded until the user opens its tab.
        assertNull(page(root, "Local slide banner"));
        tap(outside);
        TestEnv.await(() -> page(root, "Local slide banner") != null);
        // The outer tab hides while the banner is open, and it shows again once the inner tab
        // closes the banner.
        assertEquals(View.GONE, outside.getVisibility());
        theme.findViewById(IdRes.layoutHeaderInside).performClick();
        TestEnv.await(() -> outside.getVisibility() == View.VISIBLE);
    }

    @Test
    public void withTheServerDownTheThemeScreenShowsTheCachedOfflineAdElseNothing() throws Exception {
        // Waits for this cache file to exist, since the offline ad is shown only while it is
        // present.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "151");
        TestEnv.await(cache::exists);
        // Port 1 on the loopback address has no listener, so every ad request fails.
        System.setProperty("eco.ads.url", "http://127.0.0.1:1/");
        ThemeActivity theme = openThemes();
        TestEnv.await(() -> screenText(theme).contains("Local offline ad"));
        // The offline ad shows up in the screen text but not in any web page, so no served
        // in-house page was loaded.
        assertNull(page(theme.getWindow().getDecorView(), "Local"));

        // Without the cache file, a second theme screen must stay open and show neither the
        // offline ad nor any in-house page.
        assertTrue(cache.delete());
        ThemeActivity bare = openThemes();
        AppHost.follow(bare, 3000, 2000);
        assertFalse(bare.isFinishing());
        assertFalse(screenText(bare).contains("Local offline ad"));
        assertNull(page(bare.getWindow().getDecorView(), "Local"));
    }

    /** The close button of a full-screen ad's page, as its script calls it. */
    private static void close(Object bridge) throws Exception {
        // `setAccessible` lets the public method be invoked even when the bridge's own class is
        // not public.
        java.lang.reflect.Method m = bridge.getClass().getMethod("onCloseButtonClick");
        m.setAccessible(true);
        m.invoke(bridge);
    }

    @Test
    public void onReturnToTheAppTheInHouseAppOpenAdShowsAndClosesWithNoAdMobAd() throws Exception {
        MainActivity main = (MainActivity) launchMain();
        // Waits for the in-house app-open ad to load, because it can only show once loaded.
        TestEnv.await(() -> main.getAdManager().isEcoAdLoaded());
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Drives the process lifecycle through stop and then start, the same signal the app gets
        // when the user leaves and comes back.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        TestEnv.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        // The app-open ad is the dialog's web page that holds its text.
        WebView page = page(ad.getWindow().getDecorView(), "Local app-open ad");
        assertNotNull(page);
        close(shadowOf(page).getJavascriptInterface("android"));
        TestEnv.await(() -> !ad.isShowing());
        // `follow` returning `main` means that closing the ad left the user on the main screen and
        // started nothing else.
        assertEquals(main, AppHost.follow(main, 3000, 1000));
        assertFalse(holdsAdMobView(main.getWindow().getDecorView()));
    }

    @Test
    public void interstitialIsHeldBackWithinTheCooldownAndOncePaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        awaitAdSdk();
        StyleActivity styles = (StyleActivity) AppHost.startActivity(new Intent(app, StyleActivity.class));
        TestEnv.await(() -> styles.getAdManager().hasAnyAd());
        // A one-element array, so the anonymous listener can record the result it is given.
        Boolean[] result = new Boolean[1];
        InteractionListener listener = new InteractionListener() {
            @Override public void onComplete() {}
            @Override public void onResult(boolean isSuccess) { result[0] = isSuccess; }
        };
        // With a 60000 ms cooldown and the last ad finished 30000 ms ago, the ad is still within
        // its cooldown, and `showAd` reports false at once.
        ThemeStyleTest.remoteConfig("cooldown_ad_finished", "60000");
        ((MusicApplication) app).setLastAdFinishedTime(System.currentTimeMillis() - 30000);
        styles.getAdManager().showAd(styles, listener);
        assertEquals(Boolean.FALSE, result[0]);
        // Stores an owned purchase (`purchaseState` 0). The last ad is then set 61000 ms back,
        // past the 60000 ms cooldown, so only the purchase can hold the ad back.
        BillingPreferences.savePurchases(app, List.of(new com.android.billingclient.api.Purchase(
                "{\"orderId\":\"x\",\"productId\":\"premium\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "sig")));
        ((MusicApplication) app).setLastAdFinishedTime(System.currentTimeMillis() - 61000);
        result[0] = null;
        styles.getAdManager().showAd(styles, listener);
        assertEquals(Boolean.FALSE, result[0]);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // An ad is still loaded, so the false result comes from the paid state and not from a
        // missing ad.
        assertTrue(styles.getAdManager().hasAnyAd());
    }

    /** The banners of the main and player screens get no AdMob ad and leave none on screen. */
    @Test
    public void mainAndPlayerScreensKeepNoAdMobBanner() throws Exception {
        MainActivity main = (MainActivity) launchMain();
        // Tapping the first song opens the player, which is checked by its simple name.
        ThemeStyleTest.clickRow(main.getSongsFragment().getBinding().recyclerView, 0);
        Activity player = AppHost.follow(main, 8000, 3000);
        assertEquals("MusicPlayActivity", player.getClass().getSimpleName());
        assertFalse(holdsAdMobView(player.getWindow().getDecorView()));
        assertFalse(holdsAdMobView(main.getWindow().getDecorView()));
    }

    @Test
    public void oncePaidTheThemeScreenAndTheMainScreenShowNoAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Billing is reset before and after, so the paid state neither depends on nor leaks into
        // other tests.
        TestEnv.freshBilling(app);
        java.util.function.Function<Context, android.os.IBinder> store = AppHost.playStoreService;
        // Replaces the Play Store binder factory, and the `finally` block puts the original back
        // for later tests.
        AppHost.playStoreService = PaidStore::new;
        try {
            MainActivity main = (MainActivity) launchMain();
            // At launch the app has already fetched the purchase from the replaced store and
            // stored it.
            assertTrue(BillingPreferences.hasAnyPurchase(app));
            assertEquals(View.GONE, main.getBinding().frameBannerAds.getVisibility());
            ThemeActivity theme = openThemes();
            AppHost.follow(theme, 3000, 2000);
            assertEquals(View.GONE, theme.getBinding().layoutAd.getVisibility());
            // No web view exists anywhere on the theme screen, so no in-house ad page was even
            // created.
            assertTrue(webViews(theme.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
        } finally {
            AppHost.playStoreService = store;
            TestEnv.freshBilling(app);
        }
    }

    /** The Play Store of a user who bought: it reports one owned purchase (test code only; the stand-in sells none). */
    private static final class PaidStore extends PlayStoreBillingService {
        PaidStore(Context context) {
            super(context, AppHost.PRODUCTS);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every other transaction goes to the real service.
            if (code != 11) return super.onTransact(code, data, reply, flags); // 11: getPurchasesExtraParams
            Bundle owned = new Bundle();
            // The three lists run in parallel and each holds one entry, so index 0 pairs the
            // product, its purchase JSON and its signature.
            owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(List.of("premium")));
            owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(
                    "{\"orderId\":\"x\",\"productId\":\"premium\",\"purchaseState\":0,\"purchaseToken\":\"t\"}")));
            owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of("sig")));
            // The reply follows the AIDL layout for a returned `Bundle`: no exception, then 1 to
            // mark a non-null value, then the bundle itself.
            reply.writeNoException();
            reply.writeInt(1);
            owned.writeToParcel(reply, 0);
            return true;
        }
    }
}
