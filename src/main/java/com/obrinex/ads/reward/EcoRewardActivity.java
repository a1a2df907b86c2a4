/*
 * Shows a rewarded ad screen. onCreate inflates the layout, pads the root view by the system bar
 * insets, builds a RewardedAds helper with flag false and then registers on the default EventBus.
 * A sticky EcoRewardedAds event is passed to RewardedLauncher on the main thread. onDestroy
 * destroys the web view if one was set and unregisters from the bus.
 */
package com.obrinex.ads.reward;

import ads.resources.IdRes;
import ads.resources.LayoutRes;

import rewarded.EcoRewardedAds;
import rewarded.RewardedAds;
import rewarded.RewardedLauncher;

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

public final class EcoRewardActivity extends AppCompatActivity {
    public WebView webView;
    public RewardedAds rewardedAds;
    public AdsConfig adsConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_reward);
        View mainView = findViewById(IdRes.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding the root by the bar insets keeps the content out from under the status and
            // navigation bars. The insets are returned so that child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        rewardedAds = new RewardedAds(this, false);
        // Registration comes after rewardedAds is built because a sticky event that was already
        // posted is delivered during register and may need the helper.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * With sticky = true, an event posted before this screen opened is still delivered once the
     * screen registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onERewardAdsEvent(EcoRewardedAds ecoRewardedAds) {
        new RewardedLauncher(ecoRewardedAds, this).invoke();
    }

}
