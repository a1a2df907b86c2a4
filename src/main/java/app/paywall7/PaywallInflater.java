/*
 * Single shared function object that inflates the paywall popup's view binding from a
 * LayoutInflater. The paywall dialog receives it as its binding factory.
 */
package app.paywall7;

import android.view.LayoutInflater;

import app.databinding.PaywallPopupBinding2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaywallInflater extends Lambda<PaywallPopupBinding2> implements Function1<LayoutInflater, PaywallPopupBinding2> {
    public static final PaywallInflater INSTANCE = new PaywallInflater();

    public PaywallInflater() {
        // Arity 1: the inflate takes one LayoutInflater.
        super(1);
    }

    /**
     * Delegates directly to the generated binding's inflate.
     */
    @Override
    public  final PaywallPopupBinding2 invoke(LayoutInflater layoutInflater) {
        return PaywallPopupBinding2.inflate(layoutInflater);
    }
}
