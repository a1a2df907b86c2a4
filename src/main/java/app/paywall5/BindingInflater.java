/*
 * Wraps Paywall4Binding.inflate as a one-argument Kotlin function, shared through INSTANCE, which
 * Paywall4Activity hands to its base dialog to create its binding.
 */
package app.paywall5;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.Paywall4Binding;

public final class BindingInflater extends Lambda<Paywall4Binding> implements Function1<LayoutInflater, Paywall4Binding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1: invoke takes one LayoutInflater.
        super(1);
    }

    @Override
    public final Paywall4Binding invoke(LayoutInflater layoutInflater) {
        // A null inflater throws here instead of reaching inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return Paywall4Binding.inflate(layoutInflater);
    }
}
