package com.obrinex.ads.adscross.api;

/**
 * Told when a shown cross-promotion interstitial is closed.
 */
public interface ShowListener {

    void onClosed();
}
