/*
 * Loads and caches typefaces for Lottie text rendering from the app's assets. getTypeface first
 * checks a cache keyed by family and style; on a miss it gets the family's base typeface through
 * loadTypeface, which keeps its own cache by family name, then derives the styled variant with
 * applyStyle. Assets come from the context of the view the drawable is attached to.
 */
package app.font;

import com.airbnb.lottie.model.MutablePair;

import com.airbnb.lottie.utils.Logger;

import com.airbnb.lottie.FontAssetDelegate;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    /**
     * Reused for every getTypeface lookup by setting family and style on it rather than creating a
     * new pair per call.
     */
    public final MutablePair<String> tempKey = new MutablePair<>();
    public final Map<MutablePair<String>, Typeface> typefaceByKey = new HashMap<>();
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    public final AssetManager assets;
    public String defaultFontFileExtension = ".ttf";

    public FontAssetManager(Drawable.Callback callback, FontAssetDelegate host) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }

    public Typeface getTypeface(String fontFamily, String style) {
        tempKey.set(fontFamily, style);
        Typeface typeface = typefaceByKey.get(tempKey);
        if (typeface != null) {
            return typeface;
        }
        Typeface defaultTypeface = applyStyle(loadTypeface(fontFamily), style);
        typefaceByKey.put(tempKey, defaultTypeface);
        return defaultTypeface;
    }

    public final Typeface applyStyle(Typeface defaultTypeface, String style) {
        // Matching is a case-sensitive substring search: "Bold Italic" gives BOLD_ITALIC,
        // "SemiBold" gives BOLD, while "bold" or "Regular" stays NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");

        int type = Typeface.NORMAL;
        if (isItalic && isBold) {
            type = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            type = Typeface.ITALIC;
        } else if (isBold) {
            type = Typeface.BOLD;
        }

        // Returns the same object when its style already matches, so no derived typeface is
        // created.
        if (defaultTypeface.getStyle() == type) {
            return defaultTypeface;
        }
        return Typeface.create(defaultTypeface, type);
    }

    public final Typeface loadTypeface(String fontFamily) {
        Typeface typeface = typefaceByName.get(fontFamily);
        if (typeface != null) {
            return typeface;
        }

        // For family "Roboto" and the default extension this is "fonts/Roboto.ttf"; changing
        // defaultFontFileExtension affects only families not yet cached.
        String path = "fonts/" + fontFamily + defaultFontFileExtension;
        typeface = Typeface.createFromAsset(assets, path);
        typefaceByName.put(fontFamily, typeface);

        return typeface;
    }

    public void attachView(FontAssetDelegate lockedView) {
        //noop
    }
}
