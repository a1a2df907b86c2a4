/*
 * Builds a Koin module that declares one scope, keyed by the splash activity class, holding a
 * single factory for AppOpenAdManager. The factory takes the application context from Koin's
 * Android context and resolves ConsentManager from the requesting scope, so both must be available
 * whenever an instance is requested. The module is built once, when the class is initialised, and
 * getSplashModule returns that same instance.
 */
package app.di;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.obrinex.musicplayer.audioplayer.music.screens.splash.NewSplashActivity;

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

import ads.appopen.AppOpenAdManager;

import app.consent.ConsentManager;

import java.util.List;

import org.koin.core.module.Module;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.dsl.ScopeDSL;

public final class SplashModule {

    /**
     * The false first argument leaves the definitions uncreated at start; the lambda runs once to
     * fill the module before it is stored in splashModule.
     */
    public static final Module splashModule = ModuleDSLKt.module(false, (Function1<Module, Unit>) module -> {
        // factories scoped to the splash activity
        TypeQualifier splashScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(NewSplashActivity.class));
        ScopeDSL scopeBuilder = new ScopeDSL(splashScope, module);

        Function2<Scope, ParametersHolder, AppOpenAdManager> provideSplashHelper = (scope, parameters) -> {
            Context context = ModuleExtKt.androidContext(scope).getApplicationContext();
            ConsentManager consentManager = (ConsentManager) scope.get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null);
            return new AppOpenAdManager(context, consentManager);
        };
        Module scopeModule = scopeBuilder.getModule();
        Qualifier scopeQualifier = scopeBuilder.getScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Factory makes Koin call provideSplashHelper on every resolution, so each request
        // gets a new AppOpenAdManager; the empty secondary type list means it is found only under
        // its own class.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AppOpenAdManager.class), null, provideSplashHelper,
                Kind.Factory, secondaryTypes);
        // With no name qualifier, the key is made of AppOpenAdManager's type and the splash scope
        // qualifier, so the same type declared under another scope gets a separate key.
        String indexKey = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier);
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory<>(definition);
        // register the factory in the module under its index key
        scopeModule.saveMapping(indexKey, factoryInstance, false);
        new Pair<>(scopeModule, factoryInstance);
        // Adding the qualifier to the module's scope set declares the splash scope itself,
        // alongside the mapping saved above.
        module.getScopes().add(splashScope);

        return Unit.INSTANCE;
    });

    public static final Module getSplashModule() {
        return splashModule;
    }
}
