/*
 * Singleton Kotlin function reference to ThemesFirstOpenBinding.inflate(LayoutInflater), passed to
 * the activity's base class as the way to build its view binding.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.theme.first;

import android.view.LayoutInflater;

import app.databinding.ThemesFirstOpenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThemesBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ThemesBindingInflater INSTANCE = new ThemesBindingInflater();

    public ThemesBindingInflater() {
        super(1, ThemesFirstOpenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/ActivityThemesFirstOpenBinding;", 0);
    }

    @Override
    public final ThemesFirstOpenBinding invoke(Object layoutInflater) {
        // The argument must be a LayoutInflater; any other type fails the cast with
        // ClassCastException.
        return ThemesFirstOpenBinding.inflate((LayoutInflater) layoutInflater);
    }
}
