package com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base;

import android.content.ComponentCallbacks;

import app.paywall9.Paywall9Fragment;

import e9.Function0;

import f9.Lambda;
import f9.Reflection;

// Resolves the dependency from the injection scope of the given callbacks.
public final class PaywallDependencyLookup13 extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final na.a_2 qualifier;
    public final Function0 parameters;

    public PaywallDependencyLookup13(ComponentCallbacks componentCallbacks, na.a_2 qualifier, Function0 function0) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Nothing is cached here, so each call repeats the lookup for Paywall9Fragment. A single
        // shared instance depends on the Lazy wrapper in BasePaywallsActivity.
        return W9.a_2.a(componentCallbacks).g(Reflection.b(Paywall9Fragment.class), this.qualifier, this.parameters);
    }
}
