/*
 * Declares a single no-argument get that yields a value of type T.
 */
package app.util2;

public interface Provider<T> {
    T get();
}
