/*
 * Onboarding screen where the user picks a background theme. initViews hands window, theme list,
 * buttons and preview setup to OnboardingHelper, which works through this activity's getters and
 * binding. A theme click records the model, repaints the preview and moves the list highlight
 * through the ThemePresenter; skip and next both leave through OnboardingHelper. Dependencies load
 * on first use: three from Koin through the provider classes, two from the application object.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.theme.first;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import app.theme.ThemePresenter;
import app.theme.ThemeClickListener;
import app.theme.ThemeModel;

import app.ads.InterstitialAdManager;
import app.databinding.ThemesFirstOpenBinding;
import app.ui.adapter.AdFullScreenDialog;
import app.util.window.ContextExtensionsKt;

import onboarding.OnboardingHelper;

import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivityNew;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingAfterConfig;
import com.obrinex.musicplayer.audioplayer.music.data.configs.OnboardingNavigate;

import analytics.Analytics;

public final class ThemeFirstOpenActivity extends BaseActivityNew<ThemesFirstOpenBinding> implements ThemeClickListener, onboarding.ThemeModel {
    /**
     * Koin-backed delegates use SYNCHRONIZED, so each lookup runs once even if several threads
     * read the property first.
     */
    public final Lazy appOpenManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppOpenManagerProvider(this, null, null));
    /**
     * These two read the music application object on first access; Kotlin's lazy without a mode is
     * synchronized as well.
     */
    public final Lazy appConfig$delegate = LazyKt.lazy(() -> appConfig_delegate$lambda$0(this));
    public final Lazy onboardingConfig$delegate = LazyKt.lazy(() -> onboardingConfig_delegate$lambda$1(this));
    public final Lazy themeRepository$delegate;
    /**
     * Despite the name, this resolves a ThemePresenter, which the getter returns.
     */
    public final Lazy themeViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeViewModelProvider(this, null, null));
    /**
     * Null until the theme list has loaded (OnboardingHelper then sets the stored theme); each click replaces it.
     */
    public ThemeModel selectedModel;

    public ThemeFirstOpenActivity() {
        // Hands the ThemesFirstOpenBinding inflate function to the base activity; getBinding is
        // cast to that binding type below.
        super(ThemesBindingInflater.INSTANCE);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The themeRepository delegate is built here rather than at its field, and it resolves an
        // AdFullScreenDialog.
        this.themeRepository$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AdFullScreenDialogProvider(this, null, null));
    }

    public static final InterstitialAdManager appConfig_delegate$lambda$0(ThemeFirstOpenActivity themeFirstOpenActivity) {
        return ContextExtensionsKt.getMusicApplication(themeFirstOpenActivity).getInterstitialAd();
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

    public final ThemePresenter getThemeViewModel() {
        return (ThemePresenter) this.themeViewModel$delegate.getValue();
    }

    public final OnboardingAfterConfig getOnboardingConfig() {
        return (OnboardingAfterConfig) this.onboardingConfig$delegate.getValue();
    }

    /** The route out of this screen that the onboarding config names; OnboardingHelper reads it. */
    public final OnboardingNavigate getNavigate() {
        return OnboardingNavigate.Companion.from(getOnboardingConfig().getNavigate());
    }

    public final void setSelectedModel(ThemeModel model) {
        this.selectedModel = model;
    }

    public final ThemeModel getSelectedModel() {
        return this.selectedModel;
    }

    @Override
    public void onThemeClick(View view, ThemeModel model) {
        // Logs the clicked title as bg_name before the selection and preview change.
        Analytics.Companion.logEventWithParam("OnbrBGTheme_Item_Clicked", "bg_name", model.getTitle());
        setSelectedModel(model);
        ((ThemesFirstOpenBinding) getBinding()).backgroundView.setTheme(model);
        // findPosition gives -1 when the model is not in the adapter. In that case the preview still
        // changes, but the highlighted item is left as it was.
        int position = getThemeViewModel().findPosition(model);
        if (position != -1) {
            getThemeViewModel().selectPosition(position);
        }
    }

    @Override
    public void onSkipClicked() {
        Analytics.Companion.logEvent("OnbrBGTheme_Skip_Clicked");
        // Builds the same route as getNavigate, straight from the onboarding config, and passes
        // null as the third argument.
        OnboardingHelper.navigate(this, OnboardingNavigate.Companion.from(getOnboardingConfig().getNavigate()), null);
    }

    @Override
    public void onNextClicked() {
        // All Next handling, including where the user goes, is left to
        // OnboardingHelper.handleNext.
        OnboardingHelper.handleNext(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged once per onCreate, so a recreated activity, for example after rotation, logs the
        // show event again.
        Analytics.Companion.logEvent("OnbrBGTheme_Show");
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground: the system bars are reapplied and the app-open
        // manager's callback is cleared before the base onResume runs.
        configureSystemBars();
        getAppOpenManager().clearCallback();
        super.onResume();
    }

    @Override
    public void initViews() {
        // Each helper step receives this activity and works through its getters and binding; they
        // run in the order written.
        OnboardingHelper.setupWindow(this);
        OnboardingHelper.setupThemeList(this);
        OnboardingHelper.setupButtons(this);
        OnboardingHelper.setupPreview(this);
    }
}
