/*
 * Provides the fixed catalogs of player styles and color themes, and resolves which entry is
 * selected from the ids stored under "style_id" and "theme_id" in KeyValueStore. getStyles and
 * getThemes build new objects on each call, so callers get fresh lists whose state reflects the
 * store at that moment. The selection lookups build a probe model holding the stored id and find
 * it with indexOf, falling back to the first entry when nothing matches. prependMissing is a
 * generic helper that puts required items at the front of a list.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import app.common.KeyValueStore;
import app.res.ColorIds;
import app.res.DrawableResources;
import app.style.StyleItem;
import app.theme.ThemeModel;

import java.util.Iterator;
import java.util.List;

public final class ThemeCatalog {

    private ThemeCatalog() {
    }

    /**
     * Returns a position in getThemes, not an id. The default id 2 is Quiet Night, the first
     * theme, so a missing key and a failed lookup both give index 0.
     */
    public static final int getSelectedThemeIndex() {
        int themeId = KeyValueStore.getInstance().getInt("theme_id", 2);
        int index = 0;
        try {
            // The probe holds the stored id with a placeholder name and colors, so indexOf finds
            // an entry only if ThemeModel equality accepts that probe; a result of -1 keeps index
            // at 0.
            int found = getThemes().indexOf(new ThemeModel("", themeId, 123, 123, false, 16, null));
            if (found != -1) {
                index = found;
            }
        } catch (Exception e) {
            // Falls back to the first theme.
        }
        return index;
    }

    /**
     * When no style matches, indexOf returns -1 and get(-1) throws IndexOutOfBoundsException,
     * which the catch turns into the first style, Default with id 1.
     */
    public static final StyleItem getSelectedStyle() {
        int styleId = KeyValueStore.getInstance().getInt("style_id", 1);
        try {
            int index = getStyles().indexOf(new StyleItem("", styleId, 123, false, 8, null));
            // getStyles is called again here, so the returned item comes from a newly built list,
            // not from the one that was searched.
            return getStyles().get(index);
        } catch (Exception e) {
            return getStyles().get(0);
        }
    }

    /**
     * Same lookup as getSelectedThemeIndex but returns the model itself; a miss makes get(-1)
     * throw, and the catch returns Quiet Night.
     */
    public static final ThemeModel getSelectedTheme() {
        int themeId = KeyValueStore.getInstance().getInt("theme_id", 2);
        try {
            int index = getThemes().indexOf(new ThemeModel("", themeId, 123, 123, false, 16, null));
            return getThemes().get(index);
        } catch (Exception e) {
            return getThemes().get(0);
        }
    }

    /**
     * Builds seven styles in a fixed order whose ids are not sequential, so a stored id must be
     * matched by value and never used as a position.
     */
    public static final List<StyleItem> getStyles() {
        StyleItem[] styles = new StyleItem[]{
                new StyleItem("Default", 1, DrawableResources.play_music_default, false, 8, null),
                new StyleItem("Slideshow", 5, DrawableResources.play_music_slideshow, false),
                new StyleItem("CD Classic", 7, DrawableResources.play_music_cd_classic, true),
                new StyleItem("Equator", 4, DrawableResources.play_music_equator, true),
                new StyleItem("Twilight", 3, DrawableResources.play_music_twilight, true),
                new StyleItem("Sunrise", 6, DrawableResources.play_music_sunrise, true),
                new StyleItem("Eclipse", 2, DrawableResources.play_music_eclipse, true)
        };
        int length = styles.length;
        int i = 0;
        // Marks as selected only the item whose id equals the stored style id, reading the store
        // once per item; if the stored id matches none, no item ends up selected.
        while (i < length) {
            StyleItem item = styles[i];
            item.setSelected(item.getId() == KeyValueStore.getInstance().getInt("style_id", 1));
            i++;
        }

        return CollectionsKt.listOf(styles);
    }

    /**
     * Builds nineteen themes with distinct ids; the first twelve are flagged with setNew(true) and
     * the last seven are not. This order is the one getSelectedThemeIndex counts positions in, so
     * reordering changes the index returned for a stored id.
     */
    public static final List<ThemeModel> getThemes() {
        ThemeModel quiet_night = new ThemeModel("Quiet Night", 2, ColorIds.theme2_color_1, ColorIds.theme2_color_1, false, 16, null).setNew(true).setRange(DrawableResources.bg_theme_quite_night_out, DrawableResources.bg_theme_quiet_night);
        ThemeModel velvet_wine = new ThemeModel("Velvet Wine", 6, ColorIds.theme6_color_1, ColorIds.theme6_color_1, false).setNew(true).setRange(DrawableResources.bg_theme_velvet_wine_out, DrawableResources.bg_theme_velvet_wine);
        ThemeModel nightwave = new ThemeModel("Nightwave", 7, ColorIds.theme7_color_1, ColorIds.theme7_color_2, false).setNew(true).setRange(DrawableResources.bg_theme_nightwave_out, DrawableResources.bg_theme_nightwave);
        ThemeModel dark_moss = new ThemeModel("Dark Moss", 10, ColorIds.theme10_color_1, ColorIds.theme10_color_1, false, 16, null).setNew(true).setRange(DrawableResources.bg_theme_dark_moss_out, DrawableResources.bg_theme_dark_moss);
        ThemeModel plum_fade = new ThemeModel("Plum Fade", 54, ColorIds.theme54_color_1, ColorIds.theme54_color_2, true).setNew(true).setRange(DrawableResources.bg_theme_plum_fade_out, DrawableResources.bg_theme_plum_fade);
        ThemeModel wine_noir = new ThemeModel("Wine Noir", 11, ColorIds.theme11_color_1, ColorIds.theme11_color_2, true).setNew(true).setRange(DrawableResources.bg_theme_wine_noir_out, DrawableResources.bg_theme_wine_noir);
        ThemeModel natural_depth = new ThemeModel("Natural Depth", 12, ColorIds.theme12_color_1, ColorIds.theme12_color_2, true).setNew(true).setRange(DrawableResources.bg_theme_natural_depth_out, DrawableResources.bg_theme_natural_depth);
        ThemeModel ocean_void = new ThemeModel("Ocean Void", 50, ColorIds.theme50_color_1, ColorIds.theme50_color_2, true).setNew(true).setRange(DrawableResources.bg_theme_ocean_void_out, DrawableResources.bg_theme_ocean_void);
        ThemeModel aged_wood = new ThemeModel("Aged Wood", 51, ColorIds.theme51_color_1, ColorIds.theme51_color_2, true).setNew(true).setRange(DrawableResources.bg_theme_aged_wood_out, DrawableResources.bg_theme_aged_wood);
        ThemeModel burnished_gold = new ThemeModel("Burnished Gold", 13, ColorIds.theme13_color_1, ColorIds.theme13_color_2, false).setNew(true).setRange(DrawableResources.bg_theme_burnished_gold_out, DrawableResources.bg_theme_burnished_gold);
        ThemeModel graphite_fade = new ThemeModel("Graphite Fade", 52, ColorIds.theme52_color_1, ColorIds.theme52_color_2, false).setNew(true).setRange(DrawableResources.bg_theme_graphite_fade_out, DrawableResources.bg_theme_graphite_fade);
        ThemeModel aqua_depth = new ThemeModel("Aqua Depth", 53, ColorIds.theme53_color_1, ColorIds.theme53_color_2, false).setNew(true).setRange(DrawableResources.bg_theme_aqua_depth_out, DrawableResources.bg_theme_aqua_depth);
        ThemeModel hydroponic = new ThemeModel("Hydroponic", 5, ColorIds.theme5_color_1, ColorIds.theme5_color_2, false, 16, null).setRange(DrawableResources.bg_theme_hydroponic_out, DrawableResources.bg_theme_hydroponic);
        ThemeModel original = new ThemeModel("Original", 1, ColorIds.theme1_color_1, ColorIds.theme1_color_2, false, 16, null).setRange(DrawableResources.bg_theme_original_out, DrawableResources.bg_theme_original);
        ThemeModel midnight = new ThemeModel("Midnight", 3, ColorIds.theme3_color_1, ColorIds.theme3_color_2, false).setRange(DrawableResources.bg_theme_midnight_out, DrawableResources.bg_theme_midnight);
        ThemeModel royal = new ThemeModel("Royal", 14, ColorIds.theme14_color_1, ColorIds.theme14_color_2, false).setRange(DrawableResources.bg_theme_royal_out, DrawableResources.bg_theme_royal);
        ThemeModel desert = new ThemeModel("Desert", 4, ColorIds.theme4_color_1, ColorIds.theme4_color_2, false).setRange(DrawableResources.bg_theme_desert_out, DrawableResources.bg_theme_desert);
        ThemeModel mars_party = new ThemeModel("Mars Party", 8, ColorIds.theme8_color_1, ColorIds.theme8_color_2, false).setRange(DrawableResources.bg_theme_mars_party_out, DrawableResources.bg_theme_mars_party);
        ThemeModel plum_bath = new ThemeModel("Plum Bath", 9, ColorIds.theme9_color_1, ColorIds.theme9_color_2, false).setRange(DrawableResources.bg_theme_plum_bath_out, DrawableResources.bg_theme_plum_bath);
        return CollectionsKt.listOf(quiet_night, velvet_wine, nightwave, dark_moss, plum_fade, wine_noir, natural_depth, ocean_void, aged_wood, burnished_gold, graphite_fade, aqua_depth, hydroponic, original, midnight, royal, desert, mars_party, plum_bath);
    }

    /**
     * Inserts at index 0 each item of lockedItems that fixedListInsert does not already contain by
     * equals, so the added items end up in reverse order ahead of the existing ones. Example:
     * target [a] with locked [b, c] becomes [c, b, a]. A repeated locked item is added only once,
     * because the second check sees the first insert. The target must support add at an index.
     */
    public static final <T> void prependMissing(List<T> fixedListInsert, List<? extends T> lockedItems) {
        Iterator<? extends T> it = lockedItems.iterator();
        while (it.hasNext()) {
            T locked = it.next();
            if (!fixedListInsert.contains(locked)) {
                fixedListInsert.add(0, locked);
            }
        }
    }
}
