/*
 * Static null-handling wrappers around java.util.Objects. checkNonNull throws a message-less
 * NullPointerException by calling getClass on its argument, while requireNonNull throws one that
 * carries the given message.
 */
package app.util2;

import java.util.Objects;

public class ObjectUtils {
    public static boolean equal(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    public static int hashAll(Object... objArr) {
        // The varargs become one array hashed with Arrays.hashCode, so hashAll() with no arguments
        // returns 1.
        return Objects.hash(objArr);
    }

    public static <T> T checkNonNull(T t10) {
        t10.getClass();
        return t10;
    }

    public static <T> T requireNonNull(T t10, String str) {
        if (t10 != null) {
            return t10;
        }
        throw new NullPointerException(str);
    }
}
