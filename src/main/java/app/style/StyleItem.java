package app.style;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One player style of the style pickers (ThemeCatalog.getStyles): its name, the id stored under
 * "style_id", the preview drawable and whether it needs a purchase. Items are equal when their ids
 * are, so a bare item with only an id finds the listed one.
 */
public final class StyleItem {
    public final String title;
    public final int id;
    public final int drawableRes;
    public final boolean locked;
    public boolean selected;

    public StyleItem(String title, int id, int drawableRes, boolean locked) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.id = id;
        this.drawableRes = drawableRes;
        this.locked = locked;
    }

    // Bit 8 of the mask leaves locked at its default, false.
    public StyleItem(String title, int id, int drawableRes, boolean locked, int mask, DefaultConstructorMarker marker) {
        this(title, id, drawableRes, (mask & 8) != 0 ? false : locked);
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getId() {
        return this.id;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Name reported with the analytics events of the style pickers. */
    public final String bgName() {
        return this.title;
    }

    /** Id stored under "style_id". */
    public final int styleId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StyleItem && ((StyleItem) other).id == this.id);
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
