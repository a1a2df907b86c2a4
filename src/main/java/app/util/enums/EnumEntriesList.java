/*
 * Read-only list view over an enum constant array, where size and get read the array directly.
 * Lookups avoid scanning: contains and indexOf jump to the slot at the element's ordinal and
 * compare by identity. This relies on the array holding each constant at its own ordinal, as
 * values() produces.
 */
package app.util.enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.io.Serializable;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    /**
     * Shared with the caller, so any later change to the array shows through the list.
     */
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        // Because T erases to Enum, a constant of another enum type gets past this check and is
        // not rejected by a cast. It then fails the identity comparison, so the answer is false;
        // indexOf and lastIndexOf give -1 the same way.
        return contains((T) (Enum) obj);
    }

    @Override
    public T get(int i10) {
        // An index below zero or not under the length throws IndexOutOfBoundsException.
        Objects.checkIndex(i10, this.entries.length);
        return this.entries[i10];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOf((T) (Enum) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((T) (Enum) obj);
    }

    public boolean contains(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull returns null when the ordinal lies beyond the array, so a short array never
        // throws here.
        return ((Enum) ArraysKt.getOrNull(this.entries, element.ordinal())) == element;
    }

    public int indexOf(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // For enum A, B, C over the full array, indexOf(C) checks slot 2, finds C and returns 2.
        // Over the array [C], slot 2 does not exist, so the result is -1 even though C is present.
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) != element) {
            return -1;
        }
        return ordinal;
    }

    // Entries are unique, so the last index equals the first.
    public int lastIndexOf(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }
}
