/*
 * Adapts the generated Paywall3Binding.inflate into a one-argument Kotlin function, shared through
 * one instance, that the paywall dialog base class receives to build its binding.
 */
package paywall2;

import android.view.LayoutInflater;

import app.databinding.Paywall3Binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class Inflater extends Lambda<Paywall3Binding> implements Function1<LayoutInflater, Paywall3Binding> {
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(1);
    }

    @Override
    public final Paywall3Binding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return Paywall3Binding.inflate(inflater);
    }
}
