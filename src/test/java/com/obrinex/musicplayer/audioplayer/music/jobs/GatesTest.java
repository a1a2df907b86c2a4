package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import analytics.Analytics;
import app.billing.BillingPreferences;
import app.common.PermissionHelper;
import app.consent.ConsentManager;
import kotlin.Unit;
import prefs.PrefsHelper;

/** Billing (unpaid), consent, the app-open ad, remote-config defaults and analytics events. */
@RunWith(RobolectricTestRunner.class)
public class GatesTest {
    private Application app;

    @Before
    public void setUp() {
        app = TestEnv.freshApp();
        UserMessagingPlatform.getConsentInformation(app).reset();
    }

    @After
    public void tearDown() {
        TestEnv.stopKoin();
    }

    @Test
    public void unpaidByDefaultAndPendingOrDamagedPurchasesUnlockNothing() throws Exception {
        assertFalse(BillingPreferences.hasAnyPurchase(app));
        BillingPreferences.savePurchases(app, List.of(new com.android.billingclient.api.Purchase(
                "{\"orderId\":\"x\",\"productId\":\"premium\",\"purchaseState\":4,\"purchaseToken\":\"t\"}", "sig")));
        assertEquals(1, BillingPreferences.loadPurchases(app).size());
        assertFalse(BillingPreferences.hasAnyPurchase(app));
        app.getSharedPreferences("billing_purchases", 0).edit().putString("purchases", "not json").commit();
        assertTrue(BillingPreferences.loadPurchases(app).isEmpty());
        assertFalse(BillingPreferences.hasAnyPurchase(app));
    }

    @Test
    public void consentGateOpensOnlyAfterConsentInfo() {
        ConsentManager consent = new ConsentManager();
        assertFalse(consent.canRequestAds());
        Boolean[] result = new Boolean[1];
        consent.onResult = ok -> {
            result[0] = ok;
            return Unit.INSTANCE;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        consent.requestConsentInfo(activity, false);
        assertTrue(consent.loading);
        TestEnv.await(() -> result[0] != null);
        assertEquals(Boolean.TRUE, result[0]);
        assertFalse(consent.loading);
        assertTrue(consent.canRequestAds());
        assertFalse(consent.isConsentRequired());
        assertFalse(consent.canShowConsentForm());
        assertFalse(consent.needsConsentForm());
    }

    @Test
    public void appOpenAdManagerGivesNoAd() {
        ConsentManager consent = new ConsentManager();
        AppOpenManager ads = new AppOpenManager(app, new PermissionHelper(app), new MainAdsState(false), consent);
        ads.loadAd();
        TestEnv.await(() -> !ads.isLoading);
        assertFalse(ads.isAdAvailable());
        assertFalse(ads.isEcoAdLoaded());
        assertFalse(ads.isShowing());
    }

    @Test
    public void remoteConfigDefaults() {
        assertEquals("", PrefsHelper.INSTANCE.getString("splash_route", ""));
        assertEquals("fallback", PrefsHelper.INSTANCE.getString("splash_route", "fallback"));
        assertFalse(PrefsHelper.INSTANCE.getBoolean("is_consent_policy"));
        assertEquals(0L, PrefsHelper.INSTANCE.getLong("inter_cooldown"));
    }

    @Test
    public void analyticsRecordsEventsWithTypedParameter() {
        Analytics analytics = Analytics.INSTANCE;
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);
        analytics.logEvent("open_player", "count", 3);
        analytics.logEvent("open_player", "ratio", 0.5);
        analytics.logEvent("open_player", "style", "cd");
        List<FirebaseAnalytics.Event> events = firebase.getLoggedEvents();
        Bundle count = events.get(events.size() - 3).params;
        assertEquals("open_player", events.get(events.size() - 1).name);
        assertEquals(3L, count.get("count"));
        assertEquals(0.5, events.get(events.size() - 2).params.get("ratio"));
        assertEquals("cd", events.get(events.size() - 1).params.get("style"));
    }
}
