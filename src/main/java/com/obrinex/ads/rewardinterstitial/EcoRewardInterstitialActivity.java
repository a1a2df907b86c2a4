/*
 * Shows a rewarded interstitial ad screen. onCreate inflates the layout, pads the root view by the
 * system bar insets, builds a RewardedAds helper with flag true and then registers on the default
 * EventBus. A sticky RewardInterstitialAds event is passed to RewardInterstitialLauncher on the
 * main thread. onDestroy destroys the stored web view if present and unregisters from the bus.
 */
package com.obrinex.ads.rewardinterstitial;

import ads.resources.IdRes;
import ads.resources.LayoutRes;

import rewarded.RewardedAds;

import app.ads.interstitial.RewardInterstitialAds;
import app.ads.interstitial.RewardInterstitialLauncher;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import config.AdsConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

public final class EcoRewardInterstitialActivity extends AppCompatActivity {
    public WebView webView;
    public RewardedAds rewardInterstitialAds;
    public AdsConfig adsConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_reward_interstitial);
        View mainView = findViewById(IdRes.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // This is the same helper class as the reward screen uses, built with true instead of
        // false.
        rewardInterstitialAds = new RewardedAds(this, true);
        // Registering last means a pending sticky event, delivered during register, finds
        // rewardInterstitialAds already built.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null until createRewardInterstitialAd has run.
        if (webView != null) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onERewardAdsEvent(RewardInterstitialAds ecoRewardInterstitialAds) {
        new RewardInterstitialLauncher(ecoRewardInterstitialAds, this).invoke();
    }

    /** Shows the received ad in this screen, which keeps the web view to destroy it. */
    public static Unit createRewardInterstitialAd(RewardInterstitialAds ads, EcoRewardInterstitialActivity activity) {
        // The ad and its listener come from the event payload, but the call is made on the
        // activity's own helper, so this must run after onCreate has built it.
        activity.webView = activity.rewardInterstitialAds.show(ads.getAd(), ads.getListener());
        return Unit.INSTANCE;
    }
}
