package app.databinding.adapters;

import android.view.View;

import app.theme.ThemeModel;
import app.ui.GradientExtensions;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;

/**
 * Theme background binding adapters of the theme lists.
 */
public final class BackgroundBindingAdapters {

    private BackgroundBindingAdapters() {
    }

    /** Loads the theme's picture or gradient into the preview; a null theme leaves it as it is. */
    public static void bindBackground(BackgroundView2 view, ThemeModel theme) {
        if (theme != null) {
            view.setTheme(theme);
        }
    }

    /** Paints the theme's gradient behind the card; a null theme clears it. */
    public static void setBackgroundTheme(View view, ThemeModel theme) {
        view.setBackground(theme != null ? GradientExtensions.createBackgroundGradient(theme) : null);
    }
}
