/*
 * Handles messages on a looper thread. A message with code 1 rechecks Google Play services
 * availability and posts a notification when the status is one the user can resolve. Any other
 * code is only logged.
 */
package playservices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zau;

@SuppressLint({"HandlerLeak"})
public final class ErrorHandler extends zau {
    public final GoogleApiAvailability availability;
    public final Context context;

    public ErrorHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Uses the calling thread's looper when it has one, and falls back to the main looper
        // otherwise.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = googleApiAvailability;
        // Keeps the application context, so the handler does not hold on to the caller's own
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int messageType = message.what;
        if (messageType != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + messageType);
            return;
        }
        GoogleApiAvailability googleApiAvailability = this.availability;
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this.context);
        // Statuses the user can't resolve are dropped without a notification.
        if (googleApiAvailability.isUserResolvableError(status)) {
            this.availability.showErrorNotification(this.context, status);
        }
    }
}
