package app.paywall5;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.Paywall4Binding;

/**
 * Function object that hands Paywall4Binding.inflate to the base dialog; it holds no state, so one
 * INSTANCE is shared.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, Paywall4Binding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The name and signature strings only describe the reference; the inflation itself happens
        // in invoke.
        super(1, Paywall4Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/LayoutPaywall4Binding;", 0);
    }

    @Override
    public final Paywall4Binding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return Paywall4Binding.inflate(layoutInflater);
    }
}
