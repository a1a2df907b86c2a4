/*
 * Produces its string by running the supplied callable; any exception from the call is rethrown
 * wrapped in a RuntimeException.
 */
package playservices;

import playservices.r_2;

import com.google.android.gms.common.zzu;

import java.util.concurrent.Callable;

public final class CallableValue extends r_2 {
    public final Callable callable;

    public CallableValue(Callable callable, zzu verifier) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    public final String a() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
