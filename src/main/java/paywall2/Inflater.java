package paywall2;

import android.view.LayoutInflater;

import app.databinding.Paywall3Binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The single INSTANCE is shared by every PaywallThreeFragment, and each invoke returns a new
 * Paywall3Binding.
 */
public final class Inflater extends FunctionReferenceImpl implements Function1<LayoutInflater, Paywall3Binding> {
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(1, Paywall3Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/LayoutPaywall3Binding;", 0);
    }

    @Override
    public final Paywall3Binding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return Paywall3Binding.inflate(inflater);
    }
}
