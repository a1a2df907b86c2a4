/*
 * Runs the first-run onboarding: a ViewPager2 of pages that only the Next button can advance, with
 * Get started and a deny link shown on the last page. The activity registers itself as the pager
 * adapter's listener, so the adapter's pages call back into the OnboardItemModel methods here.
 * While the pages show, an interstitial ad is preloaded when the onboarding-after config asks for
 * an ad before the main screen. Accepting the policy records that in preferences and hands control
 * to OnboardingFlow.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.onboarding;

import adapter.AdLoader2;
import app.ads.InterstitialAdManager;
import analytics.Analytics;
import app.util.window.ContextExtensionsKt;
import app.model.OnboardItemModel;
import app.databinding.ActivityOnboardingBinding;
import app.common.KeyValueStore;
import app.ui.adapter.AdFullScreenDialog;
import app.onboarding2.OnboardingFlow;
import app.onboarding2.OnboardingPagerAdapter;
import prefs.PrefsHelper;
import analytics.EventTracker;
import app.ui.PreferencesKt;
import app.ui.ViewAnimationsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.musicplayer.audioplayer.music.application.MusicApplication;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivityNew;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingAfterConfig;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingNavigate;
import com.obrinex.musicplayer.audioplayer.music.data.configs.PolicyAfterConfig;
import com.google.gson.Gson;

/**
 * Hosts the first-run onboarding flow.
 */
public final class OnboardingActivity
		extends BaseActivityNew<ActivityOnboardingBinding>
		implements OnboardItemModel {

	// ── Fields ────────────────────────────────────────────────────────────────

	public final Lazy<AdFullScreenDialog> presenter =
			LazyKt.lazy(() -> new AdFullScreenDialog(this));

	/**
	 * Read from the JSON string stored under "policy_after_action"; Gson returns null for the
	 * empty default, and both null and a parse failure leave a default-constructed config.
	 */
	public final Lazy<PolicyAfterConfig> policyConfig =
			LazyKt.lazy(() -> {
				String policyAfterStr = PrefsHelper.INSTANCE.getString("policy_after_action", "");
				PolicyAfterConfig config = new PolicyAfterConfig();
				try {
					PolicyAfterConfig parsed = new Gson().fromJson(policyAfterStr, PolicyAfterConfig.class);
					if (parsed != null) {
						config = parsed;
					}
				} catch (Exception exception) {
					// Unreadable config: keep the defaults.
				}
				return config;
			});

	public final Lazy<OnboardingPagerAdapter> pagerAdapter =
			LazyKt.lazy(() -> new OnboardingPagerAdapter());

	public final AdFullScreenDialog getPresenter() {
		return presenter.getValue();
	}

	public final OnboardingPagerAdapter getPagerAdapter() {
		return pagerAdapter.getValue();
	}

	// ── Activity lifecycle ────────────────────────────────────────────────────

	public OnboardingActivity() {
		super(OnboardingBindingInflater.INSTANCE);
	}

	@Override
	public void initViews() {
		// Cleared each time the views are set up, before any page is shown.
		KeyValueStore.getInstance().putBoolean("can_shown_popup12", false);

		getPagerAdapter().attachActivity(this);
		getPagerAdapter().setListener(this);

		ViewPager2 vp = getBinding().viewPager;
		vp.setAdapter(getPagerAdapter());
		// Swiping is off, so pages change only through nextButton below.
		vp.setUserInputEnabled(false);
		vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				// With three pages, position 2 is the last: Next hides and Get started plus the
				// deny link appear; going back to an earlier position restores Next.
				boolean isLastItem = position == getPagerAdapter().getItemCount() - 1;
				getBinding().nextButton.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
				getBinding().getStartedButton.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
				getBinding().denyText.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
				// ob_page is 1-based, so the first page logs 1.
				EventTracker.INSTANCE.logEvent("Onboarding1_Show", "ob_page", position + 1);
			}
		});

		ViewAnimationsKt.setDebouncedClickListener(getBinding().nextButton, v -> {
			EventTracker.INSTANCE.logEvent("Onboarding1_CTA_Clicked", "ob_page", getBinding().viewPager.getCurrentItem() + 1);
			int nextItem = getBinding().viewPager.getCurrentItem() + 1;
			// Keeps the pager in range if Next is tapped on the last page, where the button is
			// normally hidden.
			if (nextItem < getPagerAdapter().getItemCount()) {
				getBinding().viewPager.setCurrentItem(nextItem);
			}
			return Unit.INSTANCE;
		});

		ViewAnimationsKt.setDebouncedClickListener(getBinding().getStartedButton, v -> {
			EventTracker.INSTANCE.logEvent("Onboarding1_CTA_Clicked", "ob_page", getBinding().viewPager.getCurrentItem() + 1);
			onPolicyAccepted();
			return Unit.INSTANCE;
		});

		ViewAnimationsKt.setDebouncedClickListener(getBinding().denyText, v -> {
			Analytics.Companion.getTracker().logEvent("Onboarding1_Deny_Clicked");
			closeScreen();
			return Unit.INSTANCE;
		});

		// Runs at setup so an ad can be loading while the user reads the pages.
		navigateAfterPolicy();
	}

	@Override
	public void onResume() {
		configureSystemBars();
		super.onResume();
	}

	public final void navigateAfterPolicy() {
		MusicApplication application = ContextExtensionsKt.getMusicApplication(this);
		Pair<OnboardingAfterConfig, InterstitialAdManager> configAndAd =
				TuplesKt.to(application.getOnboardingAfterConfig(), application.getInterstitialAd());
		OnboardingAfterConfig config = configAndAd.component1();
		InterstitialAdManager interstitialAd = configAndAd.component2();

		// The raw navigate value from the config is turned into an OnboardingNavigate; only
		// INTER_TO_MAIN triggers a preload, and other values leave the ad untouched.
		OnboardingNavigate destination = OnboardingNavigate.Companion.from(config.getNavigate());
		if (destination == OnboardingNavigate.INTER_TO_MAIN) {
			// Calls loadAd through its default-argument form: the bit mask 1 asks for the default
			// of the first optional parameter instead of the null passed.
			AdLoader2.loadAd$default(interstitialAd, null, 1, null);
		}
	}

	// ── OnboardItemModel implementation ──────────────────────────────────────

	@Override
	public void onPolicyAccepted() {
		// The flag is saved before navigation starts, so it is set even if the next screen fails
		// to open.
		PreferencesKt.putPref(this, "key_show_policy", true);
		OnboardingFlow.startOnboardingNavigation(this);
	}

	@Override
	public void openPrivacyPolicy() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://policy.app.example/privacy-policy/music-player"));
			startActivity(intent);
		} catch (Throwable exception) {
			// No app can open the link; ignore.
		}
	}

	@Override
	public void closeScreen() {
		finish();
	}

	@Override
	public void onNotSupported() {
		throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
	}
}
