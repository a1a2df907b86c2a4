/*
 * Two methods do nothing; the other two always throw NullPointerException through throw null.
 */
package stubs;

public class NoOpStubExtended {
    public void onNothing() {}
    public void onEmpty() {}
    public void fail() {
        throw null;
    }

    public void failAgain() {
        throw null;
    }
}
