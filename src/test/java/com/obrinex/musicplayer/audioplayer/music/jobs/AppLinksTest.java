/*
 * Robolectric tests that perform taps on onboarding, the drawer, the feedback screen, the
 * notification trampoline and the install-referrer client, then check what the app did. Each test
 * gets a fresh application with sample songs seeded and storage granted. Results are read from two
 * places: the next activity intent recorded by the shadow application, and the event names and
 * parameters logged to Firebase Analytics. Koin is stopped after each test.
 */
package com.obrinex.musicplayer.audioplayer.music.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrinex.musicplayer.audioplayer.music.AppHost;
import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.screens.feedback.FeedbackActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.onboarding.OnboardingActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.splash.NActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.splash.NewSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import analytics.TrackingHelper;
import app.common.KeyValueStore;
import com.obrinex.musicplayer.audioplayer.music.utils.InstallReferrerManager;
import app.onboarding2.OnboardingPagerAdapter;

/** Onboarding's deny and policy link, the drawer's links, feedback, rate, the notification trampoline, analytics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppLinksTest {
    /**
     * Replaced before every test by `TestEnv.freshApp`, so preferences and recorded intents don't
     * carry over between tests.
     */
    private Application app;

    @Before
    public void setUp() {
        app = TestEnv.freshApp();
        KeyValueStore.getInstance(); // the app reads the store's field directly
        AppHost.seedMedia(new File("src/test/resources/songs"));
        AppHost.grantStorage();
    }

    @After
    public void tearDown() {
        TestEnv.stopKoin();
    }

    private static List<String> events() {
        List<String> names = new ArrayList<>();
        // Collects the names of all logged events in the order they were logged.
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(null).getLoggedEvents()) names.add(e.name);
        return names;
    }

    private Intent nextStarted() {
        // Waits through `TestEnv.await` on a condition that is already true, then reads the next
        // started intent.
        TestEnv.await(() -> true);
        // `getNextStartedActivity` removes the intent it returns, so repeated calls give
        // successive intents and null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    private MainActivity launchMain() throws Exception {
        // Marks the policy as accepted, so the launch skips onboarding and lands on the main
        // screen.
        app.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).edit().putBoolean("key_show_policy", true).commit();
        return (MainActivity) AppHost.launch();
    }

    /** Taps a drawer item as the navigation view does. */
    private static void drawer(MainActivity main, int item) {
        main.getBinding().navigationView.getMenu().performIdentifierAction(item, 0);
        TestEnv.await(() -> true);
    }

    @Test
    public void onboardingPolicyLinkAndDenyClosesWithoutAccepting() throws Exception {
        OnboardingActivity onboarding = (OnboardingActivity) AppHost.launch();
        // Pages through onboarding until the next button hides on the last page.
        while (onboarding.getBinding().nextButton.getVisibility() == View.VISIBLE) {
            onboarding.getBinding().nextButton.performClick();
            AppHost.follow(onboarding, 2000, 600);
        }
        // The pager's first child is the `RecyclerView` that holds its pages, so the last page's
        // holder is taken from it by adapter position.
        RecyclerView pages = (RecyclerView) onboarding.getBinding().viewPager.getChildAt(0);
        OnboardingPagerAdapter.SecondPageHolder last = (OnboardingPagerAdapter.SecondPageHolder)
                pages.findViewHolderForAdapterPosition(onboarding.getPagerAdapter().getItemCount() - 1);
        // Tapping the last page's title opens the policy link as an HTTPS view intent.
        last.binding.tvTitle.performClick();
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));

        assertEquals(View.VISIBLE, onboarding.getBinding().denyText.getVisibility());
        onboarding.getBinding().denyText.performClick();
        assertTrue(onboarding.isFinishing());
        // Deny finishes onboarding without starting any screen.
        assertNull(nextStarted());
        // Reads with false as the default, so the check passes whether the flag was written as
        // false or never written.
        assertFalse(app.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getBoolean("key_show_policy", false));
        assertTrue(events().contains("Onboarding1_Show"));
        assertTrue(events().contains("Onboarding1_Deny_Clicked"));
    }

    @Test
    public void feedbackSendsTheTextAndChosenReasons() throws Exception {
        MainActivity main = launchMain();
        drawer(main, R.id.feedback);
        FeedbackActivity feedback = (FeedbackActivity) AppHost.follow(main, 3000, 1000);
        // Sending with no text and no reason starts nothing and leaves the screen open.
        feedback.getBinding().btSendFeedback.performClick();
        assertNull(nextStarted());
        assertFalse(feedback.isFinishing());

        Ui.find(feedback.getWindow().getDecorView(), "Too many ads").performClick();
        // Picks the last logged issue-tag event, so the reason comes from the tap just made.
        assertEquals("many_ads", FirebaseAnalytics.getInstance(null).getLoggedEvents().stream()
                .filter(e -> e.name.equals("FeedbackScr_IssueTag_Clicked")).reduce((a, b) -> b).get().params.getString("reason"));
        feedback.getBinding().edtFeedback.setText("  Songs stop  ");
        feedback.getBinding().btSendFeedback.performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // "  Songs stop  " loses its leading spaces but keeps one trailing space, and the chosen
        // reason follows a blank line in brackets.
        assertEquals("Songs stop \n\n[Too many ads]", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void drawerLinksOpenPolicyFanPagePaywallAndReview() throws Exception {
        MainActivity main = launchMain();
        drawer(main, R.id.policy);
        assertEquals("https://privacy.example/policy", nextStarted().getDataString());
        drawer(main, R.id.fanpage);
        assertTrue(nextStarted().getDataString().startsWith("https://www.facebook.com/"));
        drawer(main, R.id.removeAds);
        assertTrue(ThemeStyleTest.isPaywall(nextStarted()));
        drawer(main, R.id.rate);
        // The rate item leaves the `rate_requested` flag set.
        TestEnv.await(() -> KeyValueStore.getInstance().getBoolean("rate_requested", false));
    }

    @Test
    public void theEleventhOpenAsksForAReviewOnce() throws Exception {
        // Ten opens stored before launch make this launch the eleventh.
        app.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).edit().putInt("count_open_apps", 10).commit();
        launchMain();
        // Play's review service is absent here, so only the forced prompt of the eleventh open ends further prompts.
        TestEnv.await(() -> KeyValueStore.getInstance().getBoolean("rate_requested", false));
        // The `rate` flag stays false, so asking for a review is recorded separately from a
        // rating.
        assertFalse(KeyValueStore.getInstance().getBoolean("rate", false));
    }

    @Test
    public void theInstallReferrerIsReportedOnce() {
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        // Installs a Play Store package and registers its referrer service, so the referrer client
        // can resolve and bind to it.
        store.packageName = "com.android.vending";
        store.versionCode = 90000000;
        shadowOf(app.getPackageManager()).installPackage(store);
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(
                new android.content.ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        android.content.pm.ResolveInfo service = new android.content.pm.ResolveInfo();
        service.serviceInfo = new android.content.pm.ServiceInfo();
        service.serviceInfo.packageName = store.packageName;
        service.serviceInfo.name = bind.getComponent().getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, service);
        // Counts how often the bound service is asked for the referrer.
        int[] asked = {0};
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                new com.google.android.finsky.externalreferrer.IGetInstallReferrerService.Stub() {
                    @Override
                    public android.os.Bundle c(android.os.Bundle request) {
                        asked[0]++;
                        android.os.Bundle answer = new android.os.Bundle();
                        // The referrer holds two key=value pairs and one bare item, "plain", which
                        // has no value.
                        answer.putString("install_referrer", "utm_source=cross&utm_medium=app&plain");
                        return answer;
                    }
                });
        new InstallReferrerManager(app).connect();
        // The first connect is complete once the posted flag is stored in `applock_pref_file`.
        TestEnv.await(() -> app.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE)
                .getBoolean("key_install_referrer_posted_pref", false));
        // A second connect after the flag is set must not ask the service again, so the count
        // stays at 1.
        new InstallReferrerManager(app).connect();
        TestEnv.await(() -> true);
        assertEquals(1, asked[0]);
        FirebaseAnalytics.Event sent = null;
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(null).getLoggedEvents())
            if (e.name.equals("Install_Ref_Cross")) sent = e;
        // Only the two key=value pairs become parameters, and "plain" is dropped. Sorting them in
        // a `TreeSet` makes the comparison independent of bundle order.
        assertEquals("[utm_medium, utm_source]", new java.util.TreeSet<>(sent.params.keySet()).toString());
        assertEquals("cross", sent.params.getString("utm_source"));
    }

    @Test
    public void notificationTrampolineBringsTheAppBack() {
        // The trampoline should start the splash screen in a new task and finish itself, with the
        // tracked source set to "noti".
        Activity trampoline = AppHost.startActivity(new Intent(app, NActivity.class));
        Intent launch = nextStarted();
        assertEquals(NewSplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(trampoline.isFinishing());
        assertEquals("noti", TrackingHelper.INSTANCE.getSource());
        assertTrue(events().contains("MediaNoti_Content_Clicked"));
    }
}
