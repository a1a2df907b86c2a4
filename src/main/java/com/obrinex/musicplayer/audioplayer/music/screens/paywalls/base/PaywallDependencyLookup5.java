/*
 * Supplies the Koin lookup behind BasePaywallsActivity's lazyQuattuordecimalService, fetching a
 * paywall.PaywallFragment the first time getPaywallBanners reads that Lazy.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.paywalls.base;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the dependency from the injection scope of the given callbacks.
public final class PaywallDependencyLookup5 extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    /**
     * BasePaywallsActivity passes null here and for parameters, so Koin resolves the unnamed
     * definition with no parameters.
     */
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PaywallDependencyLookup5(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Fully qualified because two other PaywallFragment classes share the simple name;
        // getPaywallBanners casts to this same paywall.PaywallFragment.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(paywall.PaywallFragment.class), this.qualifier, this.parameters);
    }
}
