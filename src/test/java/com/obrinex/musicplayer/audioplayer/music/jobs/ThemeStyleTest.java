/*
 * Robolectric tests for background themes and player styles: choosing them on ThemeActivity and
 * StyleActivity, the paywall for premium or locked entries, their stored ids in the KeyValueStore,
 * how the main and player screens show them, and the first-open pickers that remote config routes
 * to after onboarding. setUp starts each test on a fresh store with the policy flag set and media
 * seeded, so a plain launch opens the main screen; setFirstRun clears that flag for onboarding
 * tests, and tearDown resets remote config. Helpers pick catalog rows by title, wait on the main
 * looper through TestEnv.await, and hand finished screens' results back by hand.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.ThemeActivity;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.screens.onboarding.OnboardingActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.StyleActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.first.StyleFirstOpenActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.first.ThemeFirstOpenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Map;

import app.databinding.PlayerBinding;
import app.databinding.ThemesFirstOpenBindingImpl;
import app.player.style.StyleDefaultFragment;
import app.ui.ThemeCatalog;
import player.style.slideshow.StyleSlideShow;

import app.billing.BillingPreferences;
import app.common.KeyValueStore;
import app.res.ColorIds;

/** Background themes and player styles, chosen on their screens and shown on the main and player screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ThemeStyleTest {
    @Before
    public void setUp() {
        // Resets the store, the default MMKV instance and the billing state that the sandbox keeps
        // across tests.
        TestEnv.freshApp();
        KeyValueStore.getInstance(); // the app reads the store's field directly
        // Marks the policy as accepted, so AppHost.launch opens the main screen unless a test
        // calls setFirstRun.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", true).commit();
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
    }

    /**
     * Must run before the launch; it overrides setUp's true so the launch opens onboarding.
     */
    static void setFirstRun() {
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                .edit().putBoolean("key_show_policy", false).commit();
    }

    @After
    public void tearDown() {
        // Empty defaults, so a route set by one test does not reach the next.
        remoteConfig(null, null);
        TestEnv.stopKoin();
    }

    /** Clicks the row at the position (the lists show their catalog in order). */
    static void clickRow(RecyclerView list, int position) {
        // Waits until the adapter exists and holds the position.
        TestEnv.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Rows out of view are not laid out, so without the scroll the holder lookup below would
        // find nothing.
        list.scrollToPosition(position);
        try {
            TestEnv.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        } catch (AssertionError e) {
            // Rethrows the timeout with the view tree, to show what was on screen instead of the
            // row.
            throw new AssertionError("row " + position + " not laid out in\n" + AppHost.describe(list.getRootView()));
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A condition that already holds skips await's loop and runs its final idle, flushing the
        // main looper once.
        TestEnv.await(() -> true);
    }

    static int themeAt(String title) {
        // There is no not-found result: the title must be in the catalog, and its index is the row
        // position.
        for (int i = 0; ; i++) if (ThemeCatalog.getThemes().get(i).getTitle().equals(title)) return i;
    }

    static int styleAt(String title) {
        for (int i = 0; ; i++) if (ThemeCatalog.getStyles().get(i).getTitle().equals(title)) return i;
    }

    /** Hands a finished screen's result back to the screen that started it for one. */
    static void deliverResult(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        // The finished screen's own intent, result code and data go to the caller, since
        // Robolectric does not deliver them itself.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        TestEnv.await(() -> true);
    }

    static int[] gradientColors(View v) {
        Drawable d = v.getBackground();
        // A layered background is read from its top layer, the last index, which must be a
        // GradientDrawable.
        if (d instanceof LayerDrawable) d = ((LayerDrawable) d).getDrawable(((LayerDrawable) d).getNumberOfLayers() - 1);
        return ((GradientDrawable) d).getColors();
    }

    static boolean isPaywall(Intent intent) {
        // Matches on part of the class name; a null intent, nothing started, is not a paywall.
        return intent != null && intent.getComponent().getClassName().contains(".paywalls.Paywalls");
    }

    static Fragment playerStyle(Activity player) {
        // The style fragment may not be in frameTheme yet when the player opens, so it is awaited
        // before being read.
        TestEnv.await(() -> ((FragmentActivity) player).getSupportFragmentManager().findFragmentById(R.id.frameTheme) != null);
        return ((FragmentActivity) player).getSupportFragmentManager().findFragmentById(R.id.frameTheme);
    }

    /** Next through the onboarding pages, then Get Started. */
    static Activity throughOnboarding() throws Exception {
        // setFirstRun must have run, or the launch is not an OnboardingActivity and the cast
        // fails.
        OnboardingActivity onboarding = (OnboardingActivity) AppHost.launch();
        while (onboarding.getBinding().nextButton.getVisibility() == View.VISIBLE) {
            onboarding.getBinding().nextButton.performClick();
            AppHost.follow(onboarding, 2000, 600);
        }
        onboarding.getBinding().getStartedButton.performClick();
        // Returns whatever screen follows onboarding, which the remote config route set by the
        // test decides.
        return AppHost.follow(onboarding, 10000, 2000);
    }

    static void remoteConfig(String key, String value) {
        // Map.of rejects null keys and values, so a null value maps to an empty defaults map.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(value == null ? Map.of() : Map.of(key, value));
    }

    @Test
    public void appliedThemeShowsBehindMainAndAfterRestart() throws Exception {
        MainActivity main = (MainActivity) AppHost.launch();
        main.getBinding().btTheme.performClick();
        ThemeActivity theme = (ThemeActivity) AppHost.follow(main, 5000, 1500);
        clickRow(theme.getBinding().rvBottomTheme, themeAt("Velvet Wine"));
        theme.getBinding().actionButton.performClick();
        // follow returns the theme screen itself: applying opens no other screen.
        assertEquals(theme, AppHost.follow(theme, 15000, 1000));
        // The default 2 comes back only if nothing is stored; 6 is the id expected for Velvet
        // Wine.
        assertEquals(6, KeyValueStore.getInstance().getInt("theme_id", 2));
        // The main screen applies the theme when it gets the result.
        deliverResult(main, theme);
        int c = main.getColor(ColorIds.theme6_color_1);
        // The background is a gradient whose two stops are both theme6_color_1, so it shows one
        // solid color.
        assertArrayEquals(new int[]{c, c}, gradientColors(main.getBinding().viewBackground));

        // A new main screen reads the stored theme id and paints the same background.
        MainActivity again = (MainActivity) AppHost.startActivity(new Intent(main, MainActivity.class));
        TestEnv.await(() -> true);
        assertArrayEquals(new int[]{c, c}, gradientColors(again.getBinding().viewBackground));
    }

    @Test
    public void chosenStyleShowsOnPlayerAndAfterRestart() throws Exception {
        MainActivity main = (MainActivity) AppHost.launch();
        clickRow(main.getSongsFragment().getBinding().recyclerView, 0);
        Activity player = AppHost.follow(main, 5000, 1500);
        // Before any choice the player uses the default style fragment.
        assertTrue(playerStyle(player) instanceof StyleDefaultFragment);
        ((PlayerBinding) ((StyleDefaultFragment) playerStyle(player)).getBinding()).imageButtonEleven.performClick();
        StyleActivity style = (StyleActivity) AppHost.follow(player, 5000, 1000);
        clickRow(style.getBinding().recyclerView, styleAt("Slideshow"));
        // Picking a free row applies it without opening another screen.
        assertEquals(style, AppHost.follow(style, 15000, 1000));
        // The default 1 comes back only if nothing is stored; 5 is the id expected for Slideshow.
        assertEquals(5, KeyValueStore.getInstance().getInt("style_id", 1));
        deliverResult(player, style);
        assertTrue(playerStyle(player) instanceof StyleSlideShow);

        // A new player of the same class reads the stored style.
        Activity again = AppHost.startActivity(new Intent(main, player.getClass()));
        assertTrue(playerStyle(again) instanceof StyleSlideShow);
    }

    @Test
    public void premiumThemeNeedsPurchaseAndSameThemeJustCloses() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeActivity theme = (ThemeActivity) AppHost.startActivity(new Intent(app, ThemeActivity.class));
        clickRow(theme.getBinding().rvBottomTheme, themeAt("Plum Fade"));
        theme.getBinding().actionButton.performClick();
        // Unpaid, applying Plum Fade starts the paywall and leaves theme_id at its default 2.
        assertTrue(isPaywall(shadowOf(app).getNextStartedActivity()));
        assertEquals(2, KeyValueStore.getInstance().getInt("theme_id", 2));

        clickRow(theme.getBinding().rvBottomTheme, themeAt("Quiet Night"));
        theme.getBinding().actionButton.performClick();
        // Picking Quiet Night and applying closes the screen with RESULT_CANCELED, so the caller
        // has nothing to apply.
        assertTrue(theme.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(theme).getResultCode());
    }

    /** Once paid, a premium theme and a locked style apply at once. */
    @Test
    public void oncePaidPremiumThemeAndLockedStyleApply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores a purchase of the product premium before the screen opens, so entries read as
        // paid.
        BillingPreferences.savePurchases(app, java.util.List.of(new com.android.billingclient.api.Purchase(
                "{\"orderId\":\"x\",\"productId\":\"premium\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "sig")));
        ThemeActivity theme = (ThemeActivity) AppHost.startActivity(new Intent(app, ThemeActivity.class));
        clickRow(theme.getBinding().rvBottomTheme, themeAt("Plum Fade"));
        theme.getBinding().actionButton.performClick();
        // Paid, Plum Fade applies and the screen closes with RESULT_OK.
        assertTrue(theme.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
        // The stored id is compared with the catalog's own id, not a fixed number.
        assertEquals(ThemeCatalog.getThemes().get(themeAt("Plum Fade")).getId(), KeyValueStore.getInstance().getInt("theme_id", 2));

        StyleActivity style = (StyleActivity) AppHost.startActivity(new Intent(app, StyleActivity.class));
        clickRow(style.getBinding().recyclerView, styleAt("CD Classic"));
        // For a style, clicking the row alone applies it and closes the screen; no action button
        // is needed.
        assertTrue(style.isFinishing());
        assertEquals(ThemeCatalog.getStyles().get(styleAt("CD Classic")).styleId(), KeyValueStore.getInstance().getInt("style_id", 1));
    }

    @Test
    public void lockedStyleNeedsPurchase() {
        Application app = RuntimeEnvironment.getApplication();
        StyleActivity style = (StyleActivity) AppHost.startActivity(new Intent(app, StyleActivity.class));
        clickRow(style.getBinding().recyclerView, styleAt("CD Classic"));
        // Unpaid, CD Classic starts the paywall, style_id keeps its default 1 and the style screen
        // stays open.
        assertTrue(isPaywall(shadowOf(app).getNextStartedActivity()));
        assertEquals(1, KeyValueStore.getInstance().getInt("style_id", 1));
        assertFalse(style.isFinishing());
    }

    @Test
    public void firstOpenThemePickerStoresThemeThenMain() throws Exception {
        setFirstRun();
        // This route sends the screen after onboarding to the theme picker.
        remoteConfig("onboarding_after_policy_action", "{\"navigate\":\"theme_background_inter\"}");
        ThemeFirstOpenActivity picker = (ThemeFirstOpenActivity) throughOnboarding();
        clickRow(picker.getBinding().themesRecycler, themeAt("Velvet Wine"));
        // firstText confirms the chosen theme and leads on to the main screen.
        picker.getBinding().firstText.performClick();
        assertEquals(MainActivity.class, AppHost.follow(picker, 10000, 2000).getClass());
        assertEquals(6, KeyValueStore.getInstance().getInt("theme_id", 2));
    }

    @Test
    public void firstOpenStylePickerStoresStyleThenMain() throws Exception {
        setFirstRun();
        // This route sends the screen after onboarding to the style picker.
        remoteConfig("onboarding_after_policy_action", "{\"navigate\":\"theme_player_inter\"}");
        StyleFirstOpenActivity picker = (StyleFirstOpenActivity) throughOnboarding();
        clickRow(picker.getBinding().recyclerView, styleAt("Slideshow"));
        // thirdTextView confirms the chosen style and leads on to the main screen.
        picker.getBinding().thirdTextView.performClick();
        assertEquals(MainActivity.class, AppHost.follow(picker, 10000, 2000).getClass());
        assertEquals(5, KeyValueStore.getInstance().getInt("style_id", 1));
    }

    /** A premium theme, or Skip on a paywall route, goes to the paywall; a premium theme is not stored unpaid. */
    @Test
    public void firstOpenPickerPaywallRoutes() throws Exception {
        setFirstRun();
        // The paywall route still opens the theme picker after onboarding.
        remoteConfig("onboarding_after_policy_action", "{\"navigate\":\"theme_background_paywall\"}");
        ThemeFirstOpenActivity picker = (ThemeFirstOpenActivity) throughOnboarding();
        clickRow(picker.getBinding().themesRecycler, themeAt("Plum Fade"));
        picker.getBinding().firstText.performClick();
        assertTrue(isPaywall(shadowOf(picker.getApplication()).getNextStartedActivity()));
        // Plum Fade is not paid for, so theme_id stays at its default 2.
        assertEquals(2, KeyValueStore.getInstance().getInt("theme_id", 2));

        // A second picker instance checks titleText, which on this route also starts the paywall
        // and finishes the picker.
        ThemeFirstOpenActivity again = (ThemeFirstOpenActivity) AppHost.startActivity(new Intent(picker, ThemeFirstOpenActivity.class));
        ((ThemesFirstOpenBindingImpl) again.getBinding()).titleText.performClick();
        assertTrue(isPaywall(shadowOf(picker.getApplication()).getNextStartedActivity()));
        assertTrue(again.isFinishing());
    }
}
