package com.obrinex.musicplayer.audioplayer.music.ui.musicplayer.style;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.R;
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import unnamed.ActivityStyleBinding;
import unnamed.ActivityUtils;
import unnamed.AdLoadingTimer;
import unnamed.AdManager;
import unnamed.AppPreferences;
import unnamed.EventTracker;
import unnamed.OnStyleClickListener;
import unnamed.PremiumHelper;
import unnamed.RecyclerViewExt;
import unnamed.RewardedAdListener;
import unnamed.StyleModel;
import unnamed.ThemeAdapter;
import unnamed.UiConfig;
import unnamed.ViewExt;
import unnamed.fy0;
import unnamed.j2;
import unnamed.ky0;
import unnamed.lx;
import unnamed.ny0;
import unnamed.sa2;
import unnamed.ws0;

public final class StyleActivity extends BaseActivity<ActivityStyleBinding> implements OnStyleClickListener, AdLoadingTimer.Listener {

    public static final Companion Companion = new Companion(null);
    public final fy0 themeAdapter = ky0.b(ny0.SYNCHRONIZED, new ThemeAdapterProvider(this, null, null));
    public StyleModel selectedStyle;

    public final fy0 appOpenManager = ky0.b(ny0.SYNCHRONIZED, new AppOpenManagerProvider(this, null, null));

    public final fy0 loadingTimer = ky0.b(ny0.SYNCHRONIZED, new StylePresenterProvider(this, null, null));

    public final fy0 adManager = ky0.b(ny0.SYNCHRONIZED, new AdManagerProvider(this, null, null));

    public static final class Companion {
        public Companion() {
        }

        public Companion(lx marker) {
            this();
        }

        public final void start(AppCompatActivity appCompatActivity, j2<Intent> result) {
            ws0.f(appCompatActivity, "activity");
            ws0.f(result, "result");
            Intent intent = new Intent(appCompatActivity, StyleActivity.class);
            result.a(intent);
        }
    }

    @Override
    public void onStyleClick(StyleModel styleModel) {
        ws0.f(styleModel, "styleModel");
        String event = "ThemesPLScr_Bt" + sa2.q(styleModel.getName(), " ", "", false, 4, null) + "_Clicked";
        EventTracker.Companion.getInstance().logEvent(event);
        this.selectedStyle = styleModel;
        applyStyle(styleModel);
    }

    public static final void onBackClick(StyleActivity styleActivity, View view) {
        ws0.f(styleActivity, "this$0");
        EventTracker.Companion.getInstance().logEvent("ThemesPLScr_icBack_Clicked");
        styleActivity.finish();
    }

    @Override
    public void release() {
        getLoadingTimer().setListener(null);
        stopTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_style;
    }

    @Override
    public void initViews() {
        EventTracker.Companion.getInstance().logEvent("ThemesPLScr_Show");
        getLoadingTimer().setListener(this);
        getViewBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StyleActivity.onBackClick(StyleActivity.this, view);
            }
        });
        initRecyclerView(this);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    // Locked styles are saved right away, but unless the user is premium a rewarded ad is loaded first.
    public final void applyStyle(StyleModel styleModel) {
        if (!styleModel.isLocked()) {
            AppPreferences.getInstance().put("style_id", styleModel.getId());
            setResult(-1);
            finish();
            return;
        }
        EventTracker.Companion.getInstance().logEvent("PlayThemeScr_RewardedShow");
        if (PremiumHelper.isPremiumUser()) {
            AppPreferences.getInstance().put("style_id", styleModel.getId());
            setResult(-1);
            finish();
            return;
        }
        AppPreferences.getInstance().put("style_id", styleModel.getId());
        setResult(-1);
        getLoadingTimer().start();
        AdManager.loadRewardedAd$default(getAdManager(), false, 1, null);
    }

    public final void stopTimer() {
        getLoadingTimer().stop();
        getLoadingTimer().reset();
    }

    public final AdManager getAdManager() {
        return (AdManager) this.adManager.getValue();
    }

    public final AppOpenManager getAppOpenManager() {
        return (AppOpenManager) this.appOpenManager.getValue();
    }

    public final AdLoadingTimer getLoadingTimer() {
        return (AdLoadingTimer) this.loadingTimer.getValue();
    }

    public final ThemeAdapter getThemeAdapter() {
        return (ThemeAdapter) this.themeAdapter.getValue();
    }

    public final void initRecyclerView(Activity activity) {
        getThemeAdapter().setActivity(activity);
        getThemeAdapter().setListener(this);
        RecyclerView recyclerView = getViewBinding().recycTheme;
        ws0.e(recyclerView, "viewBinding.recycTheme");
        RecyclerViewExt.setupGrid$default(recyclerView, 2, false, 2, null);
        getViewBinding().recycTheme.setAdapter(getThemeAdapter());
        RecyclerView recyclerView2 = getViewBinding().recycTheme;
        ws0.e(recyclerView2, "viewBinding.recycTheme");
        RecyclerViewExt.setupSpacing(recyclerView2, UiConfig.getItemSpacing());
    }

    @Override
    public void onResume() {
        getAppOpenManager().clearCallback();
        super.onResume();
    }

    // Shows the rewarded ad once it is loaded; without an ad the screen closes when loading fails or the tick reaches 70.
    @Override
    public void onTick(int progress) {
        if (ActivityUtils.isAlive(this) && isScreenActive()) {
            if (getAdManager().isShowing()) {
                return;
            }
            if (getAdManager().isLoaded()) {
                View view = getViewBinding().lockView;
                ws0.e(view, "viewBinding.lockView");
                ViewExt.visible(view);
                stopTimer();
                getAdManager().showRewardedAd(this, new RewardedAdListener() {
                    @Override
                    public void onAdClosed(boolean rewarded) {
                        if (ActivityUtils.isAlive(StyleActivity.this)) {
                            StyleActivity.this.finish();
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        RewardedAdListener.DefaultImpls.onAdShowed(this);
                    }
                });
            } else {
                if (getAdManager().isLoadFailed()) {
                    View view = getViewBinding().lockView;
                    ws0.e(view, "viewBinding.lockView");
                    ViewExt.visible(view);
                } else if (progress < 70) {
                    return;
                }
                stopTimer();
                finish();
            }
        }
    }
}
