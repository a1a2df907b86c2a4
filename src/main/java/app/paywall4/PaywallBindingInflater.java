package app.paywall4;

import android.view.LayoutInflater;

import app.databinding.PaywallBinding3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object calling PaywallBinding3.inflate, used by the base dialog to build its binding from
 * a LayoutInflater.
 */
public final class PaywallBindingInflater extends Lambda<PaywallBinding3> implements Function1<LayoutInflater, PaywallBinding3> {
    public static final PaywallBindingInflater INSTANCE = new PaywallBindingInflater();

    public PaywallBindingInflater() {
        super(1);
    }

    @Override
    public final PaywallBinding3 invoke(LayoutInflater p0) {
        // Rejects a null inflater before inflating.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PaywallBinding3.inflate(p0);
    }
}
