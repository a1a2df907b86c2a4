/*
 * Holds one static method whose empty body makes calling it a no-op.
 */
package measurement.deletion;

public final class EmptyApiHelper {
    public static void doNothing() {
        // do nothing
    }
}
