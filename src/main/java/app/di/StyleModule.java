package app.di;

import Q8.u_2;

import R8.o_2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.StyleActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.first.StyleFirstOpenActivity;

import e9.l_2;
import e9.p_2;

import f9.E_2;

import app.ads.InterstitialAds;
import app.ads.InterstitialAdManager;
import app.ui.adapter.LoadingDialog;
import app.ui.adapter.AdFullScreenDialog;

import app.category.CategoryAdapter;

import java.util.List;

import la.a_2;

import na.d_2;

import ra.c_2;

/**
 * Declares two separate scopes, StyleActivity and StyleFirstOpenActivity, each with three
 * factories. CategoryAdapter is declared in both scopes, so the same type resolves in either
 * activity.
 */
public final class StyleModule {

    public static final a_2 styleModule = ra.b_2.b(false, (l_2<a_2, u_2>) module -> {
        // factories scoped to the style activity
        d_2 styleScope = new d_2(E_2.b(StyleActivity.class));
        c_2 scopeBuilder = new c_2(styleScope, module);

        p_2<pa.a_2, ma.a_2, LoadingDialog> provideStylePresenter = (scope, parameters) -> {
            // Needs a BaseActivity to be resolvable from the requesting scope.
            BaseActivity baseActivity = (BaseActivity) scope.g(E_2.b(BaseActivity.class), null, null);
            return new LoadingDialog(baseActivity);
        };
        a_2 scopeModule = scopeBuilder.a();
        na.a_2 scopeQualifier = scopeBuilder.b();
        List secondaryTypes = o_2.i();
        ha.a_2 definition = new ha.a_2<>(scopeQualifier, E_2.b(LoadingDialog.class), null, provideStylePresenter,
                ha.d_2.Factory, secondaryTypes);
        // The index key combines the definition's c() value with the scope qualifier, so the same
        // class under another scope gets its own key.
        String indexKey = ha.b_2.a(definition.c(), null, scopeQualifier);
        ja.a_2 factoryInstance = new ja.a_2<>(definition);
        // register the factory in the module under its index key
        a_2.f(scopeModule, indexKey, factoryInstance, false, 4, null);
        new Q8.l_2<>(scopeModule, factoryInstance);

        p_2<pa.a_2, ma.a_2, CategoryAdapter> provideBillingHelper = (scope, parameters) -> {
            Context context = X9.b_2.a(scope).getApplicationContext();
            return new CategoryAdapter(context);
        };
        // Every definition reads a() and b() from the same scopeBuilder, so all three are
        // registered in the StyleActivity scope.
        a_2 scopeModule2 = scopeBuilder.a();
        na.a_2 scopeQualifier2 = scopeBuilder.b();
        List secondaryTypes2 = o_2.i();
        ha.a_2 definition2 = new ha.a_2<>(scopeQualifier2, E_2.b(CategoryAdapter.class), null, provideBillingHelper,
                ha.d_2.Factory, secondaryTypes2);
        String indexKey2 = ha.b_2.a(definition2.c(), null, scopeQualifier2);
        ja.a_2 factoryInstance2 = new ja.a_2<>(definition2);
        a_2.f(scopeModule2, indexKey2, factoryInstance2, false, 4, null);
        new Q8.l_2<>(scopeModule2, factoryInstance2);

        p_2<pa.a_2, ma.a_2, InterstitialAds> provideAdsHelper = (scope, parameters) -> {
            MainAdsState mainAdsState = (MainAdsState) scope.g(E_2.b(MainAdsState.class), null, null);
            // Both String arguments are fixed here. ThemeModule instead takes them from the
            // caller's parameters.
            return new InterstitialAds(mainAdsState, "ca-app-pub-0000000000000000/0000000000", "355");
        };
        a_2 scopeModule3 = scopeBuilder.a();
        na.a_2 scopeQualifier3 = scopeBuilder.b();
        List secondaryTypes3 = o_2.i();
        ha.a_2 definition3 = new ha.a_2<>(scopeQualifier3, E_2.b(InterstitialAds.class), null, provideAdsHelper,
                ha.d_2.Factory, secondaryTypes3);
        String indexKey3 = ha.b_2.a(definition3.c(), null, scopeQualifier3);
        ja.a_2 factoryInstance3 = new ja.a_2<>(definition3);
        a_2.f(scopeModule3, indexKey3, factoryInstance3, false, 4, null);
        new Q8.l_2<>(scopeModule3, factoryInstance3);
        // The scope is added only after all three of its definitions are registered.
        module.d().add(styleScope);

        // The first-open scope is declared on the same module, after the StyleActivity scope has
        // been added.
        StyleModule.declareFirstScopeModule(module);

        return u_2.a;
    }, 1, null);

    public static final a_2 getStyleModule() {
        return styleModule;
    }

    // factories scoped to the style activity shown on first open
    private static void declareFirstScopeModule(final a_2 $this$declareFirstScopeModule) {
        // This scope resolves its dialog from AppCompatActivity, not BaseActivity, so the activity
        // only has to be resolvable under that type.
        d_2 firstOpenScope = new d_2(E_2.b(StyleFirstOpenActivity.class));
        c_2 scopeBuilder = new c_2(firstOpenScope, $this$declareFirstScopeModule);

        p_2<pa.a_2, ma.a_2, AdFullScreenDialog> provideFirstOpenPresenter = (scope, parameters) -> {
            AppCompatActivity activity = (AppCompatActivity) scope.g(E_2.b(AppCompatActivity.class), null, null);
            return new AdFullScreenDialog(activity);
        };
        a_2 scopeModule = scopeBuilder.a();
        na.a_2 scopeQualifier = scopeBuilder.b();
        List secondaryTypes = o_2.i();
        ha.a_2 definition = new ha.a_2<>(scopeQualifier, E_2.b(AdFullScreenDialog.class), null, provideFirstOpenPresenter,
                ha.d_2.Factory, secondaryTypes);
        String indexKey = ha.b_2.a(definition.c(), null, scopeQualifier);
        ja.a_2 factoryInstance = new ja.a_2<>(definition);
        a_2.f(scopeModule, indexKey, factoryInstance, false, 4, null);
        new Q8.l_2<>(scopeModule, factoryInstance);

        p_2<pa.a_2, ma.a_2, CategoryAdapter> provideStoreHelper = (scope, parameters) -> {
            Context context = X9.b_2.a(scope).getApplicationContext();
            return new CategoryAdapter(context);
        };
        a_2 scopeModule2 = scopeBuilder.a();
        na.a_2 scopeQualifier2 = scopeBuilder.b();
        List secondaryTypes2 = o_2.i();
        ha.a_2 definition2 = new ha.a_2<>(scopeQualifier2, E_2.b(CategoryAdapter.class), null, provideStoreHelper,
                ha.d_2.Factory, secondaryTypes2);
        String indexKey2 = ha.b_2.a(definition2.c(), null, scopeQualifier2);
        ja.a_2 factoryInstance2 = new ja.a_2<>(definition2);
        a_2.f(scopeModule2, indexKey2, factoryInstance2, false, 4, null);
        new Q8.l_2<>(scopeModule2, factoryInstance2);

        // InterstitialAdManager is declared only in this first-open scope, not in the
        // StyleActivity scope.
        p_2<pa.a_2, ma.a_2, InterstitialAdManager> provideRatingHelper = (scope, parameters) -> {
            Context context = X9.b_2.a(scope).getApplicationContext();
            return new InterstitialAdManager(context);
        };
        a_2 scopeModule3 = scopeBuilder.a();
        na.a_2 scopeQualifier3 = scopeBuilder.b();
        List secondaryTypes3 = o_2.i();
        ha.a_2 definition3 = new ha.a_2<>(scopeQualifier3, E_2.b(InterstitialAdManager.class), null, provideRatingHelper,
                ha.d_2.Factory, secondaryTypes3);
        String indexKey3 = ha.b_2.a(definition3.c(), null, scopeQualifier3);
        ja.a_2 factoryInstance3 = new ja.a_2<>(definition3);
        a_2.f(scopeModule3, indexKey3, factoryInstance3, false, 4, null);
        new Q8.l_2<>(scopeModule3, factoryInstance3);
        // Added last, after its three definitions, in the same order as the main scope.
        $this$declareFirstScopeModule.d().add(firstOpenScope);
    }
}
