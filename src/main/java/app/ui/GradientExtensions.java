/*
 * Builds GradientDrawable backgrounds. The theme variant reads a start and an end color resource
 * from a theme model and hands both to the generic builder. The generic builder sets the
 * orientation, the colors and one radius per corner.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import app.theme.ThemeModel;
import app.util.window.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class GradientExtensions {
    public static final GradientDrawable createBackgroundGradient(ThemeModel themeModel) {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        if (themeModel == null) {
            // A null theme becomes the selected theme, so callers may leave the theme out.
            themeModel = ThemeCatalog.getSelectedTheme();
        }
        int[] colors = new int[2];
        AppContext appContext = AppContext.INSTANCE;
        colors[0] = ContextExtensions.getColorFromRes(appContext.getContext(), themeModel.getStartColor());
        colors[1] = ContextExtensions.getColorFromRes(appContext.getContext(), themeModel.getEndColor());
        // All four radii are zero here, so the background has square corners and runs top to
        // bottom.
        return createGradient(0.0f, 0.0f, 0.0f, 0.0f, orientation, colors);
    }

    /**
     * Bit 1 of the mask means the theme argument was left out; it is then set to null, and the
     * selected theme is used.
     */
    public static GradientDrawable createBackgroundGradient$default(ThemeModel themeModel, int i, Object obj) {
        if ((i & 1) != 0) {
            themeModel = null;
        }
        return createBackgroundGradient(themeModel);
    }

    public static final GradientDrawable createGradient(float f, float f2, float f3, float f4, GradientDrawable.Orientation type, int... colorAds) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(colorAds, "colorAds");
        GradientDrawable gradientDrawable = new GradientDrawable(type, colorAds);
        // Each radius appears twice, as x and y, in the order top-left, top-right, bottom-right,
        // bottom-left. For example, f = 8 with the rest 0 rounds only the top-left corner.
        gradientDrawable.setCornerRadii(new float[]{f, f, f2, f2, f3, f3, f4, f4});
        return gradientDrawable;
    }
}
