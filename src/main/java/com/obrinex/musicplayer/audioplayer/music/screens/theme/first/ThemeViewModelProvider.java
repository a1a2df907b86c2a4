package com.obrinex.musicplayer.audioplayer.music.screens.theme.first;

import android.content.ComponentCallbacks;

import app.theme.ThemePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the ThemePresenter for ThemeFirstOpenActivity's themeViewModel delegate.
 */
public final class ThemeViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public ThemeViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Requests ThemePresenter by class with the stored qualifier and parameters, which are both
        // null as built by ThemeFirstOpenActivity.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ThemePresenter.class), this.$qualifier, this.$parameters);
    }
}
