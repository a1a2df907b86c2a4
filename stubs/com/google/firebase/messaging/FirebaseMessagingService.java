/* Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which Maven Central does not
 * serve: the service base class with the callback this app overrides. No messages or tokens ever arrive. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with a new registration token; the stand-in never has one. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
