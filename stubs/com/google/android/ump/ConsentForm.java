/* Stand-in for the Google User Messaging Platform (UMP consent SDK), which Maven Central does not serve: the members
 * this app calls, answering as a live SDK for a place where no consent message applies: status NOT_REQUIRED, ads may
 * be requested, no form is available. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
