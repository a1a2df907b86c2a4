/*
 * Firebase Cloud Messaging service whose token-refresh callback is empty, so new registration
 * tokens are neither stored nor sent anywhere.
 */
package com.obrinex.musicplayer.audioplayer.music.service;

import android.annotation.SuppressLint;

import com.google.firebase.messaging.FirebaseMessagingService;

@SuppressLint({"MissingFirebaseInstanceTokenRefresh"})
public final class MessagingService extends FirebaseMessagingService {
    // The refreshed token is not used.
    @Override
    public void onNewToken(String token) {
    }
}
