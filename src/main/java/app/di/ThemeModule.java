/*
 * Builds a Koin module with two activity scopes: one keyed by ThemeActivity, and one keyed by
 * ThemeFirstOpenActivity that declareFirstScopeModule adds to the same module. Each scope holds
 * three factories created with the same steps: a provider lambda, a BeanDefinition of kind
 * Factory, an index key from the type and scope qualifier, and a saveMapping call. Providers draw
 * on the application context, on objects resolved from the requesting scope, or, for
 * InterstitialAds, on parameters the caller passes. Because every definition is a factory, each
 * resolution builds a new object.
 */
package app.di;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.ThemeActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.theme.first.ThemeFirstOpenActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import org.koin.android.ext.koin.ModuleExtKt;

import app.ads.InterstitialAds;
import app.ads.InterstitialAdManager;
import app.ui.adapter.LoadingDialog;
import app.ui.adapter.AdFullScreenDialog;

import app.theme.ThemePresenter;

import java.util.List;

import org.koin.core.module.Module;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.dsl.ScopeDSL;

public final class ThemeModule {

    /**
     * Built once when the class is initialised; false leaves definitions uncreated at start, and
     * the lambda fills the passed module before it is stored in themeModule.
     */
    public static final Module themeModule = ModuleDSLKt.module(false, (Function1<Module, Unit>) module -> {
        // factories scoped to the theme activity
        TypeQualifier themeScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(ThemeActivity.class));
        ScopeDSL scopeBuilder = new ScopeDSL(themeScope, module);

        Function2<Scope, ParametersHolder, LoadingDialog> provideThemePresenter = (scope, parameters) -> {
            // Resolves BaseActivity from the requesting scope with no qualifier and no parameters;
            // if the scope cannot supply one, creating the LoadingDialog fails.
            BaseActivity baseActivity = (BaseActivity) scope.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), null, null);
            return new LoadingDialog(baseActivity);
        };
        Module scopeModule = scopeBuilder.getModule();
        Qualifier scopeQualifier = scopeBuilder.getScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadingDialog.class), null, provideThemePresenter,
                Kind.Factory, secondaryTypes);
        // With a null name qualifier, the key combines LoadingDialog's type with the ThemeActivity
        // scope qualifier, so the same type declared in StyleModule or the first-open scope gets a
        // different key.
        String indexKey = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(definition);
        // register the factory in the module under its index key
        scopeModule.saveMapping(indexKey, factoryInstance, false);
        new Pair<>(scopeModule, factoryInstance);

        // ThemePresenter takes no dependencies, so this factory ignores both the scope and the
        // parameters and builds a fresh instance on each request.
        Function2<Scope, ParametersHolder, ThemePresenter> provideThemeBillingHelper = (scope, parameters) -> new ThemePresenter();
        Module scopeModule2 = scopeBuilder.getModule();
        Qualifier scopeQualifier2 = scopeBuilder.getScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ThemePresenter.class), null, provideThemeBillingHelper,
                Kind.Factory, secondaryTypes2);
        String indexKey2 = BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, scopeQualifier2);
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory<>(definition2);
        scopeModule2.saveMapping(indexKey2, factoryInstance2, false);
        new Pair<>(scopeModule2, factoryInstance2);

        Function2<Scope, ParametersHolder, InterstitialAds> provideThemeAdsHelper =
                (scope, parameters) -> {
                    MainAdsState mainAdsState = (MainAdsState) scope.get(Reflection.getOrCreateKotlinClass(MainAdsState.class), null, null);
                    // The two strings come from the caller: parameter 0 and parameter 1 are cast
                    // to String, so a request must pass at least two parameters in that order,
                    // each a string or null; fewer parameters or other types make resolution fail.
                    return new InterstitialAds(mainAdsState, (String) parameters.get(0), (String) parameters.get(1));
                };
        Module scopeModule3 = scopeBuilder.getModule();
        Qualifier scopeQualifier3 = scopeBuilder.getScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition definition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(InterstitialAds.class), null, provideThemeAdsHelper,
                Kind.Factory, secondaryTypes3);
        String indexKey3 = BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, scopeQualifier3);
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory<>(definition3);
        scopeModule3.saveMapping(indexKey3, factoryInstance3, false);
        new Pair<>(scopeModule3, factoryInstance3);
        // Registers the ThemeActivity qualifier as a scope of the module; the three mappings above
        // are already stored under keys carrying this qualifier.
        module.getScopes().add(themeScope);

        // Declares the first-open scope into the same module, so loading themeModule brings in
        // both scopes and all six factories.
        ThemeModule.declareFirstScopeModule(module);

        return Unit.INSTANCE;
    });

    public static final Module getThemeModule() {
        return themeModule;
    }

    // factories scoped to the theme activity shown on first open
    private static void declareFirstScopeModule(final Module $this$declareFirstScopeModule) {
        // Receives the module being built and adds a scope keyed by ThemeFirstOpenActivity with
        // three factories of its own.
        TypeQualifier firstOpenScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(ThemeFirstOpenActivity.class));
        ScopeDSL scopeBuilder = new ScopeDSL(firstOpenScope, $this$declareFirstScopeModule);

        Function2<Scope, ParametersHolder, AdFullScreenDialog> provideThemeFirstOpenPresenter = (scope, parameters) -> {
            // AppCompatActivity is resolved from the first-open scope, and the dialog wraps
            // whatever activity that resolution returns; the call fails if the scope cannot supply
            // one.
            AppCompatActivity activity = (AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null);
            return new AdFullScreenDialog(activity);
        };
        Module scopeModule = scopeBuilder.getModule();
        Qualifier scopeQualifier = scopeBuilder.getScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AdFullScreenDialog.class), null, provideThemeFirstOpenPresenter,
                Kind.Factory, secondaryTypes);
        String indexKey = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(definition);
        scopeModule.saveMapping(indexKey, factoryInstance, false);
        new Pair<>(scopeModule, factoryInstance);

        // Same no-argument provider as the ThemeActivity scope; the mapping differs only by the
        // scope qualifier in its key.
        Function2<Scope, ParametersHolder, ThemePresenter> provideThemeStoreHelper = (scope, parameters) -> new ThemePresenter();
        Module scopeModule2 = scopeBuilder.getModule();
        Qualifier scopeQualifier2 = scopeBuilder.getScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ThemePresenter.class), null, provideThemeStoreHelper,
                Kind.Factory, secondaryTypes2);
        String indexKey2 = BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, scopeQualifier2);
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory<>(definition2);
        scopeModule2.saveMapping(indexKey2, factoryInstance2, false);
        new Pair<>(scopeModule2, factoryInstance2);

        Function2<Scope, ParametersHolder, InterstitialAdManager> provideThemeRatingHelper = (scope, parameters) -> {
            // Uses the application context, which requires Koin to have been started with an
            // Android context, as getActivityKoin does when it starts Koin itself.
            Context context = ModuleExtKt.androidContext(scope).getApplicationContext();
            return new InterstitialAdManager(context);
        };
        Module scopeModule3 = scopeBuilder.getModule();
        Qualifier scopeQualifier3 = scopeBuilder.getScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition definition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, provideThemeRatingHelper,
                Kind.Factory, secondaryTypes3);
        String indexKey3 = BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, scopeQualifier3);
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory<>(definition3);
        scopeModule3.saveMapping(indexKey3, factoryInstance3, false);
        new Pair<>(scopeModule3, factoryInstance3);
        // Must add the qualifier to the module holding the three mappings, which is why the same
        // receiver feeds both ScopeDSL and this call.
        $this$declareFirstScopeModule.getScopes().add(firstOpenScope);
    }
}
