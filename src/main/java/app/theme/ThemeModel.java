/*
 * Holds one color theme: a title, a numeric id and two colors, plus mutable flags for premium, new
 * and selected state, a selection index and an optional index range. Identity is the id alone, so
 * equals and hashCode ignore every other field. setRange and setNew return the same instance, so
 * they can be chained right after construction.
 */
package app.theme;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeModel {
    public final int endColor;
    public final int id;
    /**
     * -1 means no selection index was assigned, and isSelectable then reports false.
     */
    public int selectionIndex;
    public boolean newFlag;
    public boolean premium;
    public boolean selected;
    public boolean selectable;
    public boolean rangeSet;
    public final String title;
    /**
     * startIndex and endIndex share the -1 sentinel; hasRange needs both to differ from it.
     */
    public int startIndex;
    public int endIndex;
    public final int startColor;

    public ThemeModel(String title, int id, int startColor, int endColor, boolean premium) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.id = id;
        this.startColor = startColor;
        this.endColor = endColor;
        this.premium = premium;
        // All three indices start at -1, the value that isSelectable and hasRange test against.
        this.selectionIndex = -1;
        this.endIndex = -1;
        this.startIndex = -1;
    }

    // Bit 16 of the mask leaves premium at its default, false.
    public ThemeModel(String str, int i, int i2, int i3, boolean z, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, i2, i3, (i4 & 16) != 0 ? false : z);
    }

    public final ThemeModel setRange(int start, int end) {
        // rangeSet is the flag hasRange checks first; passing -1 for either bound still leaves
        // hasRange false.
        this.rangeSet = true;
        this.startIndex = start;
        this.endIndex = end;
        return this;
    }

    public final int getEndColor() {
        return this.endColor;
    }

    public final int getId() {
        return this.id;
    }

    public final int getSelectionIndex() {
        return this.selectionIndex;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public boolean equals(Object other) {
        // Two models with id 7 are equal even if their titles or colors differ, which matches
        // hashCode returning the id.
        return other instanceof ThemeModel && ((ThemeModel) other).id == this.id;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getStartColor() {
        return this.startColor;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelectable() {
        // Needs both the flag and an assigned index; for example, selectable set with
        // selectionIndex -1 gives false.
        return this.selectable && this.selectionIndex != -1;
    }

    public final boolean hasRange() {
        return this.rangeSet && this.startIndex != -1 && this.endIndex != -1;
    }

    public final boolean isNew() {
        return this.newFlag;
    }

    public final boolean isPremium() {
        return this.premium;
    }

    public final ThemeModel setNew(boolean z) {
        this.newFlag = z;
        return this;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public String toString() {
        return "ThemeModel(title=" + this.title + "" + this.id + ", startColor=" + this.startColor + ", endColor=" + this.endColor + ", isPremium=" + this.premium + ")";
    }
}
