/*
 * Dialog button handler that closes the dialog. When Google Play services offers a resolution for
 * the stored error code, it launches that resolution's intent sender through the supplied
 * launcher.
 */
package playservices;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ResolutionClickListener implements DialogInterface.OnClickListener {
    public final GoogleApiAvailability availability;
    public final Activity activity;
    public final int errorCode;
    public final g.b_2 launcher;

    public ResolutionClickListener(GoogleApiAvailability googleApiAvailability, Activity activity, int errorCode, g.b_2 launcher) {
        this.availability = googleApiAvailability;
        this.activity = activity;
        this.errorCode = errorCode;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses first, so the dialog closes even when no resolution exists.
        dialogInterface.dismiss();
        PendingIntent errorResolutionPendingIntent = this.availability.getErrorResolutionPendingIntent(this.activity, this.errorCode, 0);
        // No resolution for this code, so nothing is launched.
        if (errorResolutionPendingIntent == null) {
            return;
        }
        g.b_2 resultLauncher = this.launcher;
        IntentSenderRequest request = new IntentSenderRequest.a_2(errorResolutionPendingIntent.getIntentSender()).a();
        resultLauncher.a(request);
    }
}
