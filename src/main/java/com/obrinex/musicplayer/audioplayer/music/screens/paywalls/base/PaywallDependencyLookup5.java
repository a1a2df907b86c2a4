package com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base;

import android.content.ComponentCallbacks;

import e9.Function0;

import f9.Lambda;
import f9.Reflection;

// Resolves the dependency from the injection scope of the given callbacks.
public final class PaywallDependencyLookup5 extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final na.a_2 qualifier;
    public final Function0 parameters;

    public PaywallDependencyLookup5(ComponentCallbacks componentCallbacks, na.a_2 qualifier, Function0 function0) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // This resolves paywall.PaywallFragment, not the offer or price class of that name.
        // Nothing is cached, so every call repeats the lookup.
        return W9.a_2.a(componentCallbacks).g(Reflection.b(paywall.PaywallFragment.class), this.qualifier, this.parameters);
    }
}
