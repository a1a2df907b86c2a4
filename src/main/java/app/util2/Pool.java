/*
 * Declares taking an object out with acquire and returning it with release.
 */
package app.util2;

public interface Pool<T> {
    T acquire();

    boolean release(T t10);
}
