package com.obrinex.musicplayer.audioplayer.music.screens.theme.first;

import Q8.g_2;
import Q8.h_2;
import Q8.i_2;

import android.os.Bundle;
import android.view.View;

import theme.ThemeAdapter;
import app.theme.ThemeClickListener;
import theme.ThemeItem;

import app.ads.InterstitialAdManager;
import app.databinding.ThemesFirstOpenBinding;
import app.ui.adapter.AdFullScreenDialog;
import app.util.window.ContextExtensionsKt;

import onboarding.OnboardingHelper;
import onboarding.ThemeModel;

import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivityNew;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingAfterConfig;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingNavigate;

import analytics.Analytics;

/**
 * Onboarding screen where the user picks a background theme. It acts as the click listener and as
 * the ThemeModel that OnboardingHelper sets up.
 */
public final class ThemeFirstOpenActivity extends BaseActivityNew<ThemesFirstOpenBinding> implements ThemeClickListener, ThemeModel {
    public final g_2 appOpenManager$delegate = h_2.a(i_2.SYNCHRONIZED, new AppOpenManagerProvider(this, null, null));
    /**
     * Despite the name, this holds the application's InterstitialAdManager, not a config object.
     */
    public final g_2 appConfig$delegate = h_2.b(() -> appConfig_delegate$lambda$0(this));
    public final g_2 onboardingConfig$delegate = h_2.b(() -> onboardingConfig_delegate$lambda$1(this));
    /**
     * Set in the constructor. Despite the name, it resolves an AdFullScreenDialog.
     */
    public final g_2 themeRepository$delegate;
    /**
     * Despite the name, this resolves a ThemeAdapter, which the getter returns.
     */
    public final g_2 themeViewModel$delegate = h_2.a(i_2.SYNCHRONIZED, new ThemeViewModelProvider(this, null, null));
    /**
     * Stays null until the first theme click.
     */
    public ThemeItem selectedModel;

    public ThemeFirstOpenActivity() {
        super(ThemesBindingInflater.INSTANCE);
        i_2 lazyThreadSafetyMode = i_2.SYNCHRONIZED;
        this.themeRepository$delegate = h_2.a(lazyThreadSafetyMode, new AdFullScreenDialogProvider(this, null, null));
    }

    public static final InterstitialAdManager appConfig_delegate$lambda$0(ThemeFirstOpenActivity themeFirstOpenActivity) {
        return ContextExtensionsKt.getMusicApplication(themeFirstOpenActivity).getInterstitialAdManager();
    }

    public static final OnboardingAfterConfig onboardingConfig_delegate$lambda$1(ThemeFirstOpenActivity themeFirstOpenActivity) {
        return ContextExtensionsKt.getMusicApplication(themeFirstOpenActivity).getOnboardingAfterConfig();
    }

    public final InterstitialAdManager getAppConfig() {
        return (InterstitialAdManager) this.appConfig$delegate.getValue();
    }

    public final AppOpenManager getAppOpenManager() {
        return (AppOpenManager) this.appOpenManager$delegate.getValue();
    }

    public final AdFullScreenDialog getThemeRepository() {
        return (AdFullScreenDialog) this.themeRepository$delegate.getValue();
    }

    public final ThemeAdapter getThemeViewModel() {
        return (ThemeAdapter) this.themeViewModel$delegate.getValue();
    }

    public final OnboardingAfterConfig getOnboardingConfig() {
        return (OnboardingAfterConfig) this.onboardingConfig$delegate.getValue();
    }

    public final void setSelectedModel(ThemeItem model) {
        this.selectedModel = model;
    }

    public final ThemeItem getSelectedModel() {
        return this.selectedModel;
    }

    @Override
    public void onThemeClick(View view, ThemeItem model) {
        // model must be non-null, because its name is read for the event.
        Analytics.Companion.logEventWithParam("OnbrBGTheme_Item_Clicked", "bg_name", model.getName());
        setSelectedModel(model);
        ((ThemesFirstOpenBinding) getBinding()).backgroundView.applyTheme(model);
        // indexOf gives -1 when the model is not in the adapter. In that case the preview still
        // changes, but the highlighted item is left as it was.
        int position = getThemeViewModel().indexOf(model);
        if (position != -1) {
            getThemeViewModel().setSelectedPosition(position);
        }
    }

    @Override
    public void onSkipClicked() {
        Analytics.Companion.logEvent("OnbrBGTheme_Skip_Clicked");
        // Skip jumps to the destination set in the onboarding config, while Next goes through
        // handleNext.
        OnboardingHelper.navigate(this, OnboardingNavigate.Companion.from(getOnboardingConfig().getNavigate()), null);
    }

    @Override
    public void onNextClicked() {
        OnboardingHelper.handleNext(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Analytics.Companion.logEvent("OnbrBGTheme_Show");
    }

    @Override
    public void onResume() {
        // The system bars and the app-open manager are updated before the base class's onResume
        // runs.
        configureSystemBars();
        getAppOpenManager().onActivityResume();
        super.onResume();
    }

    @Override
    public void initViews() {
        OnboardingHelper.setupWindow(this);
        OnboardingHelper.setupThemeList(this);
        OnboardingHelper.setupButtons(this);
        OnboardingHelper.setupPreview(this);
    }
}
