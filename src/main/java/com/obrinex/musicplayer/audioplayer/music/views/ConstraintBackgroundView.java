package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.ThemeModel;
import app.ui.GradientExtensions;

/**
 * ConstraintLayout painted with a background theme gradient (the selected theme unless one is
 * given).
 */
public final class ConstraintBackgroundView extends ConstraintLayout {

    public ConstraintBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyTheme() {
        applyTheme(null);
    }

    public final void applyTheme(ThemeModel theme) {
        setBackground(GradientExtensions.createBackgroundGradient(theme));
    }

    /**
     * Drops the current background and paints the selected theme again.
     */
    public final void reset() {
        setBackground(null);
        applyTheme(null);
    }
}
