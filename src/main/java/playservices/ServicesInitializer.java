/*
 * Construction only passes the context to p_2.e; the object keeps no state.
 */
package playservices;

import android.content.Context;

import playservices.p_2;

public final class ServicesInitializer {
    public ServicesInitializer(Context context) {
        p_2.e(context);
    }
}
