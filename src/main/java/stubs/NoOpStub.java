/*
 * Provides one method that does nothing and two that throw NullPointerException through throw
 * null.
 */
package stubs;

public class NoOpStub {
    public void onNothing() {}
    public void fail() {
        throw null;
    }

    public void failWith(String message) {
        throw null;
    }
}
