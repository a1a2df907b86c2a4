package app.paywall7;

import android.view.LayoutInflater;

import com.obrinex.musicplayer.audioplayer.music.databinding.LayoutPaywallPopup5Binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object handed to the paywall base class. It turns a LayoutInflater into the popup's
 * binding.
 */
public final class PaywallInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, LayoutPaywallPopup5Binding> {
    /**
     * Stateless, so one shared instance serves every popup.
     */
    public static final PaywallInflater INSTANCE = new PaywallInflater();

    public PaywallInflater() {
        // Arity 1: the referenced inflate takes one LayoutInflater.
        super(1, LayoutPaywallPopup5Binding.class,  "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/LayoutPaywallPopup5Binding;", 0 );
    }

    @Override
    public  final LayoutPaywallPopup5Binding invoke(LayoutInflater layoutInflater) {
        return LayoutPaywallPopup5Binding.inflate(layoutInflater);
    }
}
