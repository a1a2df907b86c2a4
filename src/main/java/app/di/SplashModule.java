package app.di;

import Q8.u_2;

import R8.o_2;

import android.content.Context;

import com.obrinex.musicplayer.audioplayer.music.screens.splash.NewSplashActivity;

import e9.l_2;
import e9.p_2;

import f9.E_2;

import ads.appopen.AppOpenAdManager;

import app.consent.ConsentManager;

import java.util.List;

import la.a_2;

import na.d_2;

import ra.c_2;

/**
 * Declares one factory, AppOpenAdManager, in a scope keyed by NewSplashActivity.
 */
public final class SplashModule {

    public static final a_2 splashModule = ra.b_2.b(false, (l_2<a_2, u_2>) module -> {
        // factories scoped to the splash activity
        d_2 splashScope = new d_2(E_2.b(NewSplashActivity.class));
        c_2 scopeBuilder = new c_2(splashScope, module);

        p_2<pa.a_2, ma.a_2, AppOpenAdManager> provideSplashHelper = (scope, parameters) -> {
            // Uses the application context rather than the activity, so the manager does not keep
            // the splash activity alive.
            Context context = X9.b_2.a(scope).getApplicationContext();
            ConsentManager consentManager = (ConsentManager) scope.g(E_2.b(ConsentManager.class), null, null);
            return new AppOpenAdManager(context, consentManager);
        };
        a_2 scopeModule = scopeBuilder.a();
        na.a_2 scopeQualifier = scopeBuilder.b();
        List secondaryTypes = o_2.i();
        ha.a_2 definition = new ha.a_2<>(scopeQualifier, E_2.b(AppOpenAdManager.class), null, provideSplashHelper,
                ha.d_2.Factory, secondaryTypes);
        String indexKey = ha.b_2.a(definition.c(), null, scopeQualifier);
        ja.a_2 factoryInstance = new ja.a_2<>(definition);
        // register the factory in the module under its index key
        a_2.f(scopeModule, indexKey, factoryInstance, false, 4, null);
        new Q8.l_2<>(scopeModule, factoryInstance);
        // The scope is added to the module only after its definition has been registered.
        module.d().add(splashScope);

        return u_2.a;
    }, 1, null);

    public static final a_2 getSplashModule() {
        return splashModule;
    }
}
