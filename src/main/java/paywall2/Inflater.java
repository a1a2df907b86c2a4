package paywall2;

import android.view.LayoutInflater;

import app.databinding.Paywall3Binding;

import e9.l_2;

import f9.k_2;
import f9.m_2;

/**
 * The single INSTANCE is shared by every PaywallThreeFragment, and each invoke returns a new
 * Paywall3Binding.
 */
public final class Inflater extends k_2 implements l_2<LayoutInflater, Paywall3Binding> {
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(1, Paywall3Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/LayoutPaywall3Binding;", 0);
    }

    @Override
    public final Paywall3Binding invoke(LayoutInflater inflater) {
        m_2.f(inflater, "p0");
        return Paywall3Binding.inflate(inflater);
    }
}
