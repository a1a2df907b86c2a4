package app.di;

import Q8.u_2;

import R8.o_2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.ThemeActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.first.ThemeFirstOpenActivity;

import e9.l_2;
import e9.p_2;

import f9.E_2;

import app.ads.InterstitialAds;
import app.ads.InterstitialAdManager;
import app.ui.adapter.LoadingDialog;
import app.ui.adapter.AdFullScreenDialog;

import app.theme.ThemePresenter;

import java.util.List;

import la.a_2;

import na.d_2;

import ra.c_2;

/**
 * Mirrors StyleModule, with one scope for ThemeActivity and one for ThemeFirstOpenActivity.
 * ThemePresenter is declared in both scopes.
 */
public final class ThemeModule {

    public static final a_2 themeModule = ra.b_2.b(false, (l_2<a_2, u_2>) module -> {
        // factories scoped to the theme activity
        d_2 themeScope = new d_2(E_2.b(ThemeActivity.class));
        c_2 scopeBuilder = new c_2(themeScope, module);

        p_2<pa.a_2, ma.a_2, LoadingDialog> provideThemePresenter = (scope, parameters) -> {
            // Needs a BaseActivity to be resolvable from the requesting scope.
            BaseActivity baseActivity = (BaseActivity) scope.g(E_2.b(BaseActivity.class), null, null);
            return new LoadingDialog(baseActivity);
        };
        a_2 scopeModule = scopeBuilder.a();
        na.a_2 scopeQualifier = scopeBuilder.b();
        List secondaryTypes = o_2.i();
        ha.a_2 definition = new ha.a_2<>(scopeQualifier, E_2.b(LoadingDialog.class), null, provideThemePresenter,
                ha.d_2.Factory, secondaryTypes);
        // The key combines the definition's c() value with the scope qualifier, so the same class
        // in the first-open scope gets a distinct key.
        String indexKey = ha.b_2.a(definition.c(), null, scopeQualifier);
        ja.a_2 factoryInstance = new ja.a_2<>(definition);
        // register the factory in the module under its index key
        a_2.f(scopeModule, indexKey, factoryInstance, false, 4, null);
        new Q8.l_2<>(scopeModule, factoryInstance);

        // ThemePresenter takes nothing from the scope or the parameters.
        p_2<pa.a_2, ma.a_2, ThemePresenter> provideThemeBillingHelper = (scope, parameters) -> new ThemePresenter();
        a_2 scopeModule2 = scopeBuilder.a();
        na.a_2 scopeQualifier2 = scopeBuilder.b();
        List secondaryTypes2 = o_2.i();
        ha.a_2 definition2 = new ha.a_2<>(scopeQualifier2, E_2.b(ThemePresenter.class), null, provideThemeBillingHelper,
                ha.d_2.Factory, secondaryTypes2);
        String indexKey2 = ha.b_2.a(definition2.c(), null, scopeQualifier2);
        ja.a_2 factoryInstance2 = new ja.a_2<>(definition2);
        a_2.f(scopeModule2, indexKey2, factoryInstance2, false, 4, null);
        new Q8.l_2<>(scopeModule2, factoryInstance2);

        p_2<pa.a_2, ma.a_2, InterstitialAds> provideThemeAdsHelper =
                (scope, parameters) -> {
                    MainAdsState mainAdsState = (MainAdsState) scope.g(E_2.b(MainAdsState.class), null, null);
                    // The caller must pass two Strings at positions 0 and 1 when requesting
                    // InterstitialAds. A value of another type fails the cast. StyleModule
                    // hardcodes these arguments instead.
                    return new InterstitialAds(mainAdsState, (String) parameters.b(0), (String) parameters.b(1));
                };
        a_2 scopeModule3 = scopeBuilder.a();
        na.a_2 scopeQualifier3 = scopeBuilder.b();
        List secondaryTypes3 = o_2.i();
        ha.a_2 definition3 = new ha.a_2<>(scopeQualifier3, E_2.b(InterstitialAds.class), null, provideThemeAdsHelper,
                ha.d_2.Factory, secondaryTypes3);
        String indexKey3 = ha.b_2.a(definition3.c(), null, scopeQualifier3);
        ja.a_2 factoryInstance3 = new ja.a_2<>(definition3);
        a_2.f(scopeModule3, indexKey3, factoryInstance3, false, 4, null);
        new Q8.l_2<>(scopeModule3, factoryInstance3);
        // The scope is added only after all three of its definitions are registered.
        module.d().add(themeScope);

        // The first-open scope is declared on the same module, after the ThemeActivity scope has
        // been added.
        ThemeModule.declareFirstScopeModule(module);

        return u_2.a;
    }, 1, null);

    public static final a_2 getThemeModule() {
        return themeModule;
    }

    // factories scoped to the theme activity shown on first open
    private static void declareFirstScopeModule(final a_2 $this$declareFirstScopeModule) {
        d_2 firstOpenScope = new d_2(E_2.b(ThemeFirstOpenActivity.class));
        c_2 scopeBuilder = new c_2(firstOpenScope, $this$declareFirstScopeModule);

        p_2<pa.a_2, ma.a_2, AdFullScreenDialog> provideThemeFirstOpenPresenter = (scope, parameters) -> {
            // Resolved as AppCompatActivity, unlike the BaseActivity lookup in the ThemeActivity
            // scope.
            AppCompatActivity activity = (AppCompatActivity) scope.g(E_2.b(AppCompatActivity.class), null, null);
            return new AdFullScreenDialog(activity);
        };
        a_2 scopeModule = scopeBuilder.a();
        na.a_2 scopeQualifier = scopeBuilder.b();
        List secondaryTypes = o_2.i();
        ha.a_2 definition = new ha.a_2<>(scopeQualifier, E_2.b(AdFullScreenDialog.class), null, provideThemeFirstOpenPresenter,
                ha.d_2.Factory, secondaryTypes);
        String indexKey = ha.b_2.a(definition.c(), null, scopeQualifier);
        ja.a_2 factoryInstance = new ja.a_2<>(definition);
        a_2.f(scopeModule, indexKey, factoryInstance, false, 4, null);
        new Q8.l_2<>(scopeModule, factoryInstance);

        p_2<pa.a_2, ma.a_2, ThemePresenter> provideThemeStoreHelper = (scope, parameters) -> new ThemePresenter();
        a_2 scopeModule2 = scopeBuilder.a();
        na.a_2 scopeQualifier2 = scopeBuilder.b();
        List secondaryTypes2 = o_2.i();
        ha.a_2 definition2 = new ha.a_2<>(scopeQualifier2, E_2.b(ThemePresenter.class), null, provideThemeStoreHelper,
                ha.d_2.Factory, secondaryTypes2);
        String indexKey2 = ha.b_2.a(definition2.c(), null, scopeQualifier2);
        ja.a_2 factoryInstance2 = new ja.a_2<>(definition2);
        a_2.f(scopeModule2, indexKey2, factoryInstance2, false, 4, null);
        new Q8.l_2<>(scopeModule2, factoryInstance2);

        // InterstitialAdManager is declared only in this first-open scope.
        p_2<pa.a_2, ma.a_2, InterstitialAdManager> provideThemeRatingHelper = (scope, parameters) -> {
            Context context = X9.b_2.a(scope).getApplicationContext();
            return new InterstitialAdManager(context);
        };
        a_2 scopeModule3 = scopeBuilder.a();
        na.a_2 scopeQualifier3 = scopeBuilder.b();
        List secondaryTypes3 = o_2.i();
        ha.a_2 definition3 = new ha.a_2<>(scopeQualifier3, E_2.b(InterstitialAdManager.class), null, provideThemeRatingHelper,
                ha.d_2.Factory, secondaryTypes3);
        String indexKey3 = ha.b_2.a(definition3.c(), null, scopeQualifier3);
        ja.a_2 factoryInstance3 = new ja.a_2<>(definition3);
        a_2.f(scopeModule3, indexKey3, factoryInstance3, false, 4, null);
        new Q8.l_2<>(scopeModule3, factoryInstance3);
        $this$declareFirstScopeModule.d().add(firstOpenScope);
    }
}
