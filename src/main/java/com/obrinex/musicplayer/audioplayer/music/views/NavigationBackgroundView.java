package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

import app.ui.GradientExtensions;

/**
 * Drawer navigation view whose background follows the selected background theme.
 */
public final class NavigationBackgroundView extends NavigationView {

    public NavigationBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateNavigationBackground();
    }

    /**
     * Repaints the background with the gradient of the selected theme.
     */
    public final void updateNavigationBackground() {
        setBackground(GradientExtensions.createBackgroundGradient(null));
    }
}
