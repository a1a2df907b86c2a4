/*
 * Base for a mutable set of map entries: contains and remove accept any object, return false for
 * anything that is not a Map.Entry, including null, and pass entries on to the subclass through
 * matchesEntry and removeEntry.
 */
package app.util.collections;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {
    public abstract boolean matchesEntry(Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean removeEntry(Map.Entry<?, ?> entry);

    public final boolean containsEntry(E element) {
        // Throws on null, but contains never reaches here with null, since the instanceof check
        // rejects it first.
        Intrinsics.checkNotNullParameter(element, "element");
        return matchesEntry(element);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        // Unchecked cast: any Map.Entry is treated as E, so matchesEntry must cope with entries of
        // other key and value types.
        return containsEntry((E) (Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
