/*
 * Shows the app theme behind other content. Themes marked selectable load an image into this
 * ImageView through Glide, and other themes get a top-to-bottom two-color gradient as the view
 * background. The work is posted to the view's message queue, and a new gradient cross-fades from
 * whatever background was there before.
 */
package com.obrinex.musicplayer.audioplayer.music.views;

import app.ui.ContextExtensions;
import app.ui.GradientExtensions;
import app.ui.ThemeCatalog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.ThemeModel;

import com.bumptech.glide.Glide;

import app.util.window.AppContext;

public final class BackgroundView extends AppCompatImageView {

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Mask 1 drops the theme to null, so the view starts out with the currently selected
        // theme.
        updateBackground$default(this, null, 1, null);
    }

    public final void updateBackground(ThemeModel theme) {
        BackgroundView self = this;
        // Posting defers the work until the view's queue runs it, after the constructor has
        // returned.
        this.post(() -> BackgroundView.applyBackground(theme, self));
    }

    public static void updateBackground$default(BackgroundView view, ThemeModel theme, int mask, Object marker) {
        view.updateBackground((mask & 1) != 0 ? null : theme);
    }

    public static final void applyBackground(ThemeModel theme, BackgroundView this_applyBackground) {
        if (theme == null)
            theme = ThemeCatalog.getSelectedTheme();
        if (theme.isSelectable()) {
            Glide.with(AppContext.Companion.getContext()).load(theme.getSelectionIndex()).centerCrop().into(this_applyBackground);
            return;
        }
        // Clears any image left from an earlier selectable theme with a transparent drawable, so
        // the gradient background shows through.
        this_applyBackground.setImageDrawable(new ColorDrawable(0));
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int[] colors = new int[2];
        Context context = this_applyBackground.getContext();
        colors[0] = ContextExtensions.getColorFromRes(context, theme.getStartColor());
        Context context1 = this_applyBackground.getContext();
        colors[1] = ContextExtensions.getColorFromRes(context1, theme.getEndColor());
        GradientDrawable gradient = GradientExtensions.createGradient(0.0F, 0.0F, 0.0F, 0.0F, orientation, colors);
        Drawable[] layers = {this_applyBackground.getBackground(), gradient};
        if (this_applyBackground.getBackground() == null) {
            this_applyBackground.setBackground(gradient);
        } else {
            // Fades from the old background to the gradient over 350 ms; the old layer may itself
            // be an earlier TransitionDrawable.
            TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
            this_applyBackground.setBackground(transitionDrawable);
            transitionDrawable.startTransition(350);
        }
    }
}
