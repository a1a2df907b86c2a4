/*
 * Forwards the system's audio-becoming-noisy broadcast, sent when output is about to switch to the
 * speaker, such as when headphones are unplugged, to a QueueListener. register stores the listener
 * and subscribes; unregister clears it and unsubscribes.
 */
package com.obrinex.musicplayer.audioplayer.music.service;

import listener.QueueListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.internal.Intrinsics;

public final class BecomingNoisyReceiver extends BroadcastReceiver {
    public QueueListener callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored, and so is a broadcast that arrives after
        // unregister has cleared the callback.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.media.AUDIO_BECOMING_NOISY")) {
            QueueListener queueListener = this.callback;
            if (queueListener != null) {
                queueListener.onBecomingNoisy();
            }
        }
    }

    public final void register(Context context) {
        // The context passed in must itself implement QueueListener, or this cast throws
        // ClassCastException.
        this.callback = (QueueListener) context;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.AUDIO_BECOMING_NOISY");
        try {
            context.registerReceiver(this, intentFilter);
        } catch (IllegalArgumentException unused) {
        }
    }

    public final void unregister(Context context) {
        // IllegalArgumentException from unregistering a receiver that is not registered is
        // swallowed, so a repeated call only clears the callback.
        this.callback = null;
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException unused) {
        }
    }
}
