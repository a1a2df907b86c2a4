package com.obrinex.musicplayer.audioplayer.music.screens.theme.first;

import android.content.ComponentCallbacks;

import theme.ThemeAdapter;

import e9.a_2;

import f9.E_2;
import f9.n_2;

/**
 * Supplies the ThemeAdapter for ThemeFirstOpenActivity's themeViewModel delegate.
 */
public final class ThemeViewModelProvider extends n_2 implements a_2 {
    public final ComponentCallbacks $this_inject;
    public final a_2 $parameters;
    public final na.a_2 $qualifier;

    public ThemeViewModelProvider(ComponentCallbacks componentCallbacks, na.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Requests ThemeAdapter by class with the stored qualifier and parameters, which are both
        // null as built by ThemeFirstOpenActivity.
        return W9.a_2.a(componentCallbacks).g(E_2.b(ThemeAdapter.class), this.$qualifier, this.$parameters);
    }
}
