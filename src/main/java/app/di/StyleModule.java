/*
 * Builds a Koin module with two activity scopes: one keyed by StyleActivity, and one keyed by
 * StyleFirstOpenActivity that declareFirstScopeModule adds to the same module. Each scope gets
 * three factories, each built with the same steps: a provider lambda, a BeanDefinition of kind
 * Factory, an index key from the type and scope qualifier, and a saveMapping call into the module.
 * Providers take either the application context from Koin's Android context or another object
 * resolved from the requesting scope, so those must be resolvable when a factory runs.
 * CategoryAdapter is declared in both scopes, and the differing scope qualifiers keep their keys
 * apart.
 */
package app.di;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.StyleActivity;
import com.obrinex.musicplayer.audioplayer.music.screens.player.style.first.StyleFirstOpenActivity;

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

import app.style.CategoryAdapter;

import java.util.List;

import org.koin.core.module.Module;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.dsl.ScopeDSL;

public final class StyleModule {

    /**
     * Built once when the class is initialised; false leaves definitions uncreated at start, and
     * the lambda fills the passed module before it is stored in styleModule.
     */
    public static final Module styleModule = ModuleDSLKt.module(false, (Function1<Module, Unit>) module -> {
        // factories scoped to the style activity
        TypeQualifier styleScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(StyleActivity.class));
        ScopeDSL scopeBuilder = new ScopeDSL(styleScope, module);

        Function2<Scope, ParametersHolder, LoadingDialog> provideStylePresenter = (scope, parameters) -> {
            // Resolves BaseActivity from the requesting scope with no qualifier and no parameters;
            // if the scope cannot supply one, creating the LoadingDialog fails.
            BaseActivity baseActivity = (BaseActivity) scope.get(Reflection.getOrCreateKotlinClass(BaseActivity.class), null, null);
            return new LoadingDialog(baseActivity);
        };
        Module scopeModule = scopeBuilder.getModule();
        Qualifier scopeQualifier = scopeBuilder.getScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LoadingDialog.class), null, provideStylePresenter,
                Kind.Factory, secondaryTypes);
        // With a null name qualifier, the key is made of LoadingDialog's type and the
        // StyleActivity scope qualifier, so a LoadingDialog declared under another scope does not
        // collide with this one.
        String indexKey = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(definition);
        // register the factory in the module under its index key
        scopeModule.saveMapping(indexKey, factoryInstance, false);
        new Pair<>(scopeModule, factoryInstance);

        Function2<Scope, ParametersHolder, CategoryAdapter> provideBillingHelper = (scope, parameters) -> {
            // CategoryAdapter is given the application context rather than the activity; this
            // needs Koin to have been started with an Android context, as getActivityKoin does
            // when it starts Koin itself.
            Context context = ModuleExtKt.androidContext(scope).getApplicationContext();
            return new CategoryAdapter(context);
        };
        Module scopeModule2 = scopeBuilder.getModule();
        Qualifier scopeQualifier2 = scopeBuilder.getScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(CategoryAdapter.class), null, provideBillingHelper,
                Kind.Factory, secondaryTypes2);
        String indexKey2 = BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, scopeQualifier2);
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory<>(definition2);
        // The false argument disallows overriding, so a second mapping with this same key in the
        // module is not accepted in place of this one.
        scopeModule2.saveMapping(indexKey2, factoryInstance2, false);
        new Pair<>(scopeModule2, factoryInstance2);

        Function2<Scope, ParametersHolder, InterstitialAds> provideAdsHelper = (scope, parameters) -> {
            // MainAdsState is resolved from the scope on each call, while both string arguments
            // are fixed here, so every InterstitialAds this factory builds gets the same two
            // strings.
            MainAdsState mainAdsState = (MainAdsState) scope.get(Reflection.getOrCreateKotlinClass(MainAdsState.class), null, null);
            return new InterstitialAds(mainAdsState, "ca-app-pub-0000000000000000/0000000000", "355");
        };
        Module scopeModule3 = scopeBuilder.getModule();
        Qualifier scopeQualifier3 = scopeBuilder.getScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition definition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(InterstitialAds.class), null, provideAdsHelper,
                Kind.Factory, secondaryTypes3);
        String indexKey3 = BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, scopeQualifier3);
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory<>(definition3);
        scopeModule3.saveMapping(indexKey3, factoryInstance3, false);
        new Pair<>(scopeModule3, factoryInstance3);
        // Registers the StyleActivity qualifier as a scope of the module; the three mappings above
        // already sit in that module under keys carrying this qualifier.
        module.getScopes().add(styleScope);

        // Declares the second scope into the same module, so loading styleModule brings in both
        // scopes and all six factories.
        StyleModule.declareFirstScopeModule(module);

        return Unit.INSTANCE;
    });

    public static final Module getStyleModule() {
        return styleModule;
    }

    // factories scoped to the style activity shown on first open
    private static void declareFirstScopeModule(final Module $this$declareFirstScopeModule) {
        // Receives the module being built and adds a scope keyed by StyleFirstOpenActivity with
        // its own three factories, following the same steps as the StyleActivity scope.
        TypeQualifier firstOpenScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(StyleFirstOpenActivity.class));
        ScopeDSL scopeBuilder = new ScopeDSL(firstOpenScope, $this$declareFirstScopeModule);

        Function2<Scope, ParametersHolder, AdFullScreenDialog> provideFirstOpenPresenter = (scope, parameters) -> {
            // AppCompatActivity is resolved from the first-open scope, and the dialog is built
            // around whatever activity that resolution returns; the call fails if the scope cannot
            // supply one.
            AppCompatActivity activity = (AppCompatActivity) scope.get(Reflection.getOrCreateKotlinClass(AppCompatActivity.class), null, null);
            return new AdFullScreenDialog(activity);
        };
        Module scopeModule = scopeBuilder.getModule();
        Qualifier scopeQualifier = scopeBuilder.getScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AdFullScreenDialog.class), null, provideFirstOpenPresenter,
                Kind.Factory, secondaryTypes);
        String indexKey = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(definition);
        scopeModule.saveMapping(indexKey, factoryInstance, false);
        new Pair<>(scopeModule, factoryInstance);

        Function2<Scope, ParametersHolder, CategoryAdapter> provideStoreHelper = (scope, parameters) -> {
            Context context = ModuleExtKt.androidContext(scope).getApplicationContext();
            // Same provider body as the StyleActivity CategoryAdapter factory; only the scope
            // qualifier inside its index key differs, which keeps the two mappings apart.
            return new CategoryAdapter(context);
        };
        Module scopeModule2 = scopeBuilder.getModule();
        Qualifier scopeQualifier2 = scopeBuilder.getScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(CategoryAdapter.class), null, provideStoreHelper,
                Kind.Factory, secondaryTypes2);
        String indexKey2 = BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, scopeQualifier2);
        FactoryInstanceFactory factoryInstance2 = new FactoryInstanceFactory<>(definition2);
        scopeModule2.saveMapping(indexKey2, factoryInstance2, false);
        new Pair<>(scopeModule2, factoryInstance2);

        Function2<Scope, ParametersHolder, InterstitialAdManager> provideRatingHelper = (scope, parameters) -> {
            // InterstitialAdManager gets the application context, so each factory call yields a
            // new manager tied to the application rather than to the activity.
            Context context = ModuleExtKt.androidContext(scope).getApplicationContext();
            return new InterstitialAdManager(context);
        };
        Module scopeModule3 = scopeBuilder.getModule();
        Qualifier scopeQualifier3 = scopeBuilder.getScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition definition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, provideRatingHelper,
                Kind.Factory, secondaryTypes3);
        String indexKey3 = BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, scopeQualifier3);
        FactoryInstanceFactory factoryInstance3 = new FactoryInstanceFactory<>(definition3);
        scopeModule3.saveMapping(indexKey3, factoryInstance3, false);
        new Pair<>(scopeModule3, factoryInstance3);
        // Must add the qualifier to the same module that received the three mappings, which is why
        // the receiver is passed both to ScopeDSL and here.
        $this$declareFirstScopeModule.getScopes().add(firstOpenScope);
    }
}
