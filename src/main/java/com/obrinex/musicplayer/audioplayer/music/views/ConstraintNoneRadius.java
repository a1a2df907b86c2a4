package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.ThemeModel;
import app.ui.ContextExtensions;
import app.ui.GradientExtensions;
import app.ui.ThemeCatalog;

/**
 * ConstraintLayout with a square-cornered gradient background in the colours of a theme.
 */
public final class ConstraintNoneRadius extends ConstraintLayout {

    public ConstraintNoneRadius(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyTheme(ThemeModel theme) {
        if (theme == null) theme = ThemeCatalog.getSelectedTheme();
        int start = ContextExtensions.getColorFromRes(getContext(), theme.getStartColor());
        int end = ContextExtensions.getColorFromRes(getContext(), theme.getEndColor());
        setBackground(GradientExtensions.createGradient(0f, 0f, 0f, 0f, GradientDrawable.Orientation.LEFT_RIGHT, start, end));
    }
}
