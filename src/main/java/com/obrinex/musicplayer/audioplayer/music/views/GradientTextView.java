package com.obrinex.musicplayer.audioplayer.music.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.StyleableIds;

/**
 * Text painted with a linear gradient from gradientStartColor to gradientEndColor, horizontal
 * (gradientOrientation 0) or vertical (1).
 */
public final class GradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;
    private int orientation;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.GradientTextView);
        startColor = a.getColor(StyleableIds.GradientTextView_gradientStartColor, getCurrentTextColor());
        endColor = a.getColor(StyleableIds.GradientTextView_gradientEndColor, getCurrentTextColor());
        orientation = a.getInt(StyleableIds.GradientTextView_gradientOrientation, 0);
        a.recycle();
    }

    public final void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        applyGradient();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyGradient();
    }

    private void applyGradient() {
        float x1 = orientation == 0 ? getWidth() : 0f;
        float y1 = orientation == 0 ? 0f : getHeight();
        getPaint().setShader(new LinearGradient(0f, 0f, x1, y1, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
