/*
 * Supplies a no-argument factory that resolves the AppOpenManager for one component. The
 * constructor captures the component, qualifier and parameters, and invoke asks the scope obtained
 * from that component for an AppOpenManager using them. CropActivity wraps it in a synchronized
 * lazy holder, so the lookup happens on first access rather than at construction.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.crop;

import android.content.ComponentCallbacks;

import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager;

import unnamed.Function0;
import unnamed.KoinScopes;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;

public final class CropActivity$AppOpenManagerInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return KoinScopes.getScope(callbacks).get(Reflection.getOrCreateKotlinClass(AppOpenManager.class), qualifier, parameters);
    }

    public CropActivity$AppOpenManagerInjector(ComponentCallbacks doActivity, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callbacks = doActivity;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
