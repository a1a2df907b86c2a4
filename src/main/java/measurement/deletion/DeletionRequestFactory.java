/*
 * Returns a new, unconfigured Android measurement deletion request builder on each call.
 */
package measurement.deletion;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {
    public static DeletionRequest.Builder createBuilder() {
        return new DeletionRequest.Builder();
    }
}
