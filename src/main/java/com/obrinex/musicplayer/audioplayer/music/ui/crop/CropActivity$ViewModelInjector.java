/*
 * Supplies a no-argument factory that resolves the AppViewModel for one component. The constructor
 * keeps the component, qualifier and parameters, and invoke passes them to the scope obtained from
 * that component to fetch an AppViewModel. CropActivity places it behind a synchronized lazy
 * holder, deferring the lookup until first use.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.crop;

import android.content.ComponentCallbacks;

import unnamed.AppViewModel;
import unnamed.Function0;
import unnamed.KoinScopes;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class CropActivity$ViewModelInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return KoinScopes.getScope(callbacks).get(Reflection.getOrCreateKotlinClass(AppViewModel.class), qualifier, parameters);
    }

    public CropActivity$ViewModelInjector(ComponentCallbacks doComponent, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callbacks = doComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
