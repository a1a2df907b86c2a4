package com.obrinex.musicplayer.audioplayer.music.screens.theme.first;

import android.view.LayoutInflater;

import app.databinding.ThemesFirstOpenBinding;

import e9.l_2;

import f9.k_2;

/**
 * Single shared instance, given to the base activity so it can inflate this screen's view binding.
 */
public final class ThemesBindingInflater extends k_2 implements l_2<LayoutInflater, ThemesFirstOpenBinding> {
    public static final ThemesBindingInflater INSTANCE = new ThemesBindingInflater();

    public ThemesBindingInflater() {
        // The name and signature strings are passed to the superclass only. The binding is
        // actually created by invoke.
        super(1, ThemesFirstOpenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/musicplayer/audioplayer/music/databinding/ActivityThemesFirstOpenBinding;", 0);
    }

    @Override
    public final ThemesFirstOpenBinding invoke(LayoutInflater layoutInflater) {
        return ThemesFirstOpenBinding.inflate(layoutInflater);
    }
}
