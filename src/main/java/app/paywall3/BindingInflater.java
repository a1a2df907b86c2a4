/*
 * Kotlin function object that inflates a PaywallBinding from a LayoutInflater. Its shared INSTANCE
 * is what Paywall10Screen passes to its base dialog as the inflater.
 */
package app.paywall3;

import android.view.LayoutInflater;

import app.databinding.PaywallBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends Lambda<PaywallBinding> implements Function1<LayoutInflater, PaywallBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 matches the single LayoutInflater argument of invoke.
        super(1);
    }

    @Override
    public final PaywallBinding invoke(LayoutInflater p0) {
        // Throws before inflating if the inflater passed in is null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PaywallBinding.inflate(p0);
    }
}
