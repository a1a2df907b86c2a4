/*
 * Supplies an AppOpenManager on demand: each invoke() passes the AppOpenManager class, the stored
 * qualifier and the stored parameters to the object p4.a returns for the stored callbacks, and
 * returns that result. IapActivity wraps it in a lazy value, so the lookup waits until first use.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.iap;

import android.content.ComponentCallbacks;

import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.p4;

public final class AppOpenManagerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public AppOpenManagerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return p4.a(componentCallbacks).g(Reflection.getOrCreateKotlinClass(AppOpenManager.class), this.qualifier, this.parameters);
    }
}
