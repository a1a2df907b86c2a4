package app.paywall4;

import android.view.LayoutInflater;

import app.databinding.PaywallBinding3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to PaywallBinding3.inflate, used by the base dialog to build its binding from
 * a LayoutInflater.
 */
public final class PaywallBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, PaywallBinding3> {
    public static final PaywallBindingInflater INSTANCE = new PaywallBindingInflater();

    public PaywallBindingInflater() {
        super(1, PaywallBinding3.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/LayoutPaywall13Binding;", 0);
    }

    @Override
    public final PaywallBinding3 invoke(LayoutInflater p0) {
        // Rejects a null inflater before inflating.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PaywallBinding3.inflate(p0);
    }
}
