/*
 * Opens the paywall designs from the main screen and checks plans, store prices, buying and
 * closing, with the real Play Billing client answering from the store's data file, so nothing is
 * paid. startMain launches MainActivity with songs, storage and the policy flag set before each
 * test. open() asks PaywallLauncher for a design, starts the activity it requests and waits until
 * prices appear or the design closes itself. waitFor alternates main-looper time with real sleeps,
 * because the billing client answers on its own threads. A purchase is simulated by handing a
 * built Purchase to the paywall's state listener.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.vending.billing.PurchaseSheetActivity;
import com.google.android.material.navigation.NavigationView;
import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseLocation;
import com.obrinex.musicplayer.audioplayer.music.model.paywall.PurchaseUI;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.paywalls.PaywallsActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.paywalls.PaywallsPopupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.billing.BillingPreferences;
import app.common.KeyValueStore;
import app.paywall.PaywallLauncher;
import app.paywall2.PaywallBaseDialog;
import app.purchase.BillingPurchaseState;
import app.res.StringResources;
import app.res.ViewIds;

/** Paywalls over the real Play Billing client, which reaches the Play Store's stand-in: plans and prices, never paid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class PaywallTest {
    private Application app;
    private Activity main;

    @Before
    public void startMain() throws Exception {
        app = TestEnv.freshApp();
        // Called only for its effect; the returned store is not kept.
        KeyValueStore.getInstance();
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
        // Marks the policy as shown so launch goes straight to MainActivity.
        app.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).edit().putBoolean("key_show_policy", true).commit();
        main = AppHost.launch();
        assertEquals(MainActivity.class, main.getClass());
    }

    @After
    public void tearDown() {
        TestEnv.stopKoin();
    }

    private Activity open(PurchaseUI ui, boolean interOnBack, PurchaseLocation location) {
        // The launcher only requests an activity; the test takes that intent and starts it through
        // AppHost.
        PaywallLauncher.INSTANCE.launch(main, interOnBack, ui, PurchaseUI.None, location, null);
        Activity pw = AppHost.startActivity(shadowOf(app).getNextStartedActivity());
        // The store's prices (the data file's, in dollars) are shown, or the design closes itself.
        waitFor(() -> pw.isFinishing() || AppHost.describe(pw.getWindow().getDecorView()).contains("$"));
        return pw;
    }

    /** Waits for the store's answer on the client's threads, letting the app's delays pass on the main looper. */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // 40 s deadline; each pass gives the main looper 20 ms of virtual time and sleeps 20 ms of
        // real time, so the client's threads can deliver.
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static PaywallBaseDialog<?> paywall(Activity a) {
        // The design is the fragment in frameLayout, cast to the shared PaywallBaseDialog type.
        return (PaywallBaseDialog<?>) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(ViewIds.frameLayout);
    }

    @Test
    public void everyDesignOpensUnpaidAndClosesBackToMain() throws Exception {
        // The VIP icon on the main screen leads to PaywallsActivity.
        main.findViewById(ViewIds.ivVip).performClick();
        Activity vip = AppHost.follow(main, 3000, 1000);
        assertEquals(PaywallsActivity.class, vip.getClass());
        // The expected class for each PurchaseUI, indexed by ordinal, so this order must follow
        // the enum's declaration order; two values share PaywallSheetFragment.
        String[] fragments = {"app.paywall.PaywallSheetFragment", "paywall1.Paywall1Fragment", "app.paywall.price.PaywallFragment",
                "paywall2.PaywallThreeFragment", "app.paywall5.Paywall4Activity", "app.paywall6.Paywall6Fragment",
                "app.paywall.PaywallSheetFragment", "paywall8.Paywall8Fragment", "app.paywall9.Paywall9Fragment",
                "app.paywall3.Paywall10Screen", "app.paywall7.PaywallPopup5", "app.paywall.popup.PaywallPopup11Fragment",
                "app.paywall4.Paywall13Fragment", "app.paywall.offer.PaywallFragment", "paywall.PaywallFragment"};
        for (PurchaseUI ui : PurchaseUI.values()) {
            Activity pw = open(ui, false, PurchaseLocation.InAppMain);
            // Only the two popup designs open in PaywallsPopupActivity.
            boolean popup = ui == PurchaseUI.PaywallPopup5 || ui == PurchaseUI.PaywallPopup11;
            assertEquals(ui.name(), popup ? PaywallsPopupActivity.class : PaywallsActivity.class, pw.getClass());
            assertEquals(ui.name(), fragments[ui.ordinal()], paywall(pw).getClass().getName());
            // Closing each design finishes its own activity but not main; closeFinished runs
            // before the next design opens.
            pw.findViewById(ViewIds.ivClose).performClick();
            AppHost.follow(pw, 1000, 300);
            assertTrue(ui.name(), pw.isFinishing());
            assertFalse(main.isFinishing());
            AppHost.closeFinished();
        }
    }

    @Test
    public void removeAdsInTheMenuOpensAPaywallWhenUnpaid() throws Exception {
        NavigationView nav = PlaybackTest.find(main.getWindow().getDecorView(), NavigationView.class::isInstance);
        // Remove ads in the drawer menu opens PaywallsActivity while nothing is bought.
        nav.getMenu().performIdentifierAction(com.obrinex.musicplayer.audioplayer.music.R.id.removeAds, 0);
        assertEquals(PaywallsActivity.class, AppHost.follow(main, 3000, 1000).getClass());
    }

    @Test
    public void plansShowTheStorePricesAndTheChosenOneIsMarked() {
        Activity pw = open(PurchaseUI.Paywall9, false, PurchaseLocation.InAppMain);
        TextView year = pw.findViewById(ViewIds.tvPrice0);
        TextView month = pw.findViewById(ViewIds.tvPrice1);
        // Prices come from the store's plans; the yearly plan carries a 3-day trial.
        assertEquals("$29.99/year", year.getText().toString());
        assertEquals("$4.99/month", month.getText().toString());
        assertEquals("3 days free trial, then", ((TextView) pw.findViewById(ViewIds.tvBilled0)).getText().toString());
        // Tapping a plan marks it: the chosen price takes one colour and the other plan's price
        // the second, and tapping the other plan swaps them.
        pw.findViewById(ViewIds.layoutItem0).performClick();
        assertEquals(0xFF221028, year.getCurrentTextColor());
        assertEquals(0xFF635767, month.getCurrentTextColor());
        pw.findViewById(ViewIds.layoutItem1).performClick();
        assertEquals(0xFF221028, month.getCurrentTextColor());
        assertEquals(0xFF635767, year.getCurrentTextColor());
    }

    @Test
    public void buyOpensTheStoreSheetAndBackingOutLeavesTheAppUnpaid() throws Exception {
        // interOnBack is true and the location is Splash, which matter only when the paywall is
        // closed at the end.
        Activity pw = open(PurchaseUI.Paywall9, true, PurchaseLocation.Splash);
        // Picks the monthly plan, so the store sheet shows $4.99.
        pw.findViewById(ViewIds.layoutItem1).performClick();
        pw.findViewById(ViewIds.btBuyNow).performClick();
        Activity sheet = AppHost.follow(pw, 8000, 2000);
        assertEquals(PurchaseSheetActivity.class, sheet.getClass());
        assertTrue(AppHost.describe(sheet.getWindow().getDecorView()).contains("$4.99"));
        sheet.onBackPressed();
        // The sheet's USER_CANCELED goes back through the client's proxy activity to the app.
        Activity proxy = AppHost.follow(sheet, 3000, 1000);
        assertEquals(ProxyBillingActivity.class, proxy.getClass());
        assertTrue(proxy.isFinishing());
        assertFalse(pw.isFinishing());
        // Backing out records no purchase and does not set user_premium.
        assertFalse(BillingPreferences.hasAnyPurchase(app));
        assertFalse(KeyValueStore.getInstance().getBoolean("user_premium", false));
        // The interstitial asked for on close has no ad here, so closing goes on without one: to the main screen
        // from the splash's paywall.
        pw.findViewById(ViewIds.ivClose).performClick();
        Activity next = AppHost.follow(pw, 15000, 7000);
        assertTrue(pw.isFinishing());
        assertEquals(MainActivity.class, next.getClass());
    }

    @Test
    public void aPurchaseTheStoreReportsIsSavedAndClosesThePaywall() {
        Activity pw = open(PurchaseUI.Paywall7, false, PurchaseLocation.InAppMain);
        // A purchase of the yearly product, passed straight to the state listener as a success, as
        // if the store had reported it.
        Purchase bought = purchase(1);
        paywall(pw).getStateListener().invoke(new BillingPurchaseState.Success(bought, "sub_1year_001_2025"));
        // The paywall saves the purchase, sets user_premium, shows the purchased toast and closes.
        waitFor(pw::isFinishing);
        assertTrue(BillingPreferences.hasAnyPurchase(app));
        assertTrue(KeyValueStore.getInstance().getBoolean("user_premium", false));
        assertEquals(pw.getString(StringResources.purchased), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inactivityOpensTheSaleSheetForATrialPlan() throws Exception {
        // Allows the sale sheet to be shown for this test.
        KeyValueStore.getInstance().putBoolean("can_shown_popup12", true);
        Activity pw = open(PurchaseUI.Paywall7, false, PurchaseLocation.InAppMain);
        // The store's yearly plan has a 3-day trial.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.layoutPrice).getVisibility() == View.VISIBLE);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Closing the sale sheet also closes the paywall, with nothing bought.
        sheet.findViewById(ViewIds.ivClose).performClick();
        waitFor(pw::isFinishing);
        assertFalse(BillingPreferences.hasAnyPurchase(app));
    }

    static Purchase purchase(int state) {
        // Builds a Purchase from JSON and a signature; state goes into the purchaseState field,
        // and a JSON parse error fails the test.
        try {
            return new Purchase("{\"orderId\":\"o\",\"productId\":\"sub_1year_001_2025\",\"purchaseState\":" + state
                    + ",\"purchaseToken\":\"t\"}", "sig");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
