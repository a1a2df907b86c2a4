/*
 * Shows a theme, center-cropped, either as its selection-index resource or as a gradient built
 * from the theme, requested through loadImageResized at 720 by 1280.
 */
package com.obrinex.musicplayer.audioplayer.music.views;

import app.ui.GradientExtensions;
import app.ui.ImageLoaderKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.ThemeModel;

public final class BackgroundView2 extends AppCompatImageView {


    public BackgroundView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTheme(ThemeModel theme) {
        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clears the previous image before the new one is requested.
        this.setImageDrawable(new ColorDrawable(0));
        ImageLoaderKt.loadImageResized(this, theme.isSelectable() ? Integer.valueOf(theme.getSelectionIndex()) : GradientExtensions.createBackgroundGradient(theme), 720, 1280);
    }
}
