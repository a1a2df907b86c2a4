/*
 * Supplies the Koin lookup behind BasePaywallsActivity's lazyDuodecimalService, fetching a
 * Paywall13Fragment the first time getPaywallTrials reads that Lazy.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base;

import android.content.ComponentCallbacks;

import app.paywall4.Paywall13Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the dependency from the injection scope of the given callbacks.
public final class PaywallDependencyLookup3 extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    /**
     * BasePaywallsActivity passes null here and for parameters, so Koin looks up the unnamed
     * Paywall13Fragment definition with no parameters.
     */
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PaywallDependencyLookup3(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0, so the Lazy can call invoke without arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Paywall13Fragment must match the cast in getPaywallTrials, otherwise the first call
        // throws ClassCastException.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Paywall13Fragment.class), this.qualifier, this.parameters);
    }
}
