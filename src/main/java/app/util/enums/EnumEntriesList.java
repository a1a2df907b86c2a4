package app.util.enums;

import R8.l_2;

import f9.Intrinsics;

import java.io.Serializable;

/**
 * Finds an element by its ordinal instead of scanning, then confirms it by identity.
 */
public final class EnumEntriesList<T extends Enum<T>> extends R8.b_2<T> implements EnumEntries<T>, Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.f(entries, "entries");
        this.entries = entries;
    }

    @Override
    public int b() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-enum objects are never contained, and are rejected before the cast.
        if (!(obj instanceof Enum)) {
            return false;
        }
        return contains((T) (Enum) obj);
    }

    @Override
    public T get(int i10) {
        R8.b_2.e.a(i10, this.entries.length);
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
        Intrinsics.f(element, "element");
        // A constant of this enum sits at its own ordinal, so one indexed lookup decides
        // membership.
        return ((Enum) l_2.q(this.entries, element.ordinal())) == element;
    }

    public int indexOf(T element) {
        Intrinsics.f(element, "element");
        int ordinal = element.ordinal();
        // The entry at that ordinal must be the very same constant; otherwise -1.
        if (((Enum) l_2.q(this.entries, ordinal)) != element) {
            return -1;
        }
        return ordinal;
    }

    // Entries are unique, so the last index equals the first.
    public int lastIndexOf(T element) {
        Intrinsics.f(element, "element");
        return indexOf(element);
    }
}
