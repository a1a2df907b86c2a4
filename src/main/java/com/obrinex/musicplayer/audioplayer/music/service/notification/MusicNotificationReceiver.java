/*
 * Receives the five playback button broadcasts (next, pause, play, previous, close) and passes
 * each action string unchanged to a PlaybackListener. setup must run before registerActions or
 * unregisterActions, because both go through the stored MusicService and getMusicService throws
 * while it is unset.
 */
package com.obrinex.musicplayer.audioplayer.music.service.notification;

import listener.PlaybackListener;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.obrinex.musicplayer.audioplayer.music.service.MusicService;

import kotlin.jvm.internal.Intrinsics;

public final class MusicNotificationReceiver extends BroadcastReceiver {
    public PlaybackListener callback;
    public MusicService musicService;

    public final MusicService getMusicService() {
        MusicService musicService2 = this.musicService;
        if (musicService2 != null) {
            return musicService2;
        }
        // Throws UninitializedPropertyAccessException in the manner of Kotlin lateinit, so the
        // return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("musicService");
        return null;
    }

    @SuppressLint({"WrongConstant", "UnspecifiedRegisterReceiverFlag"})
    public final void registerActions() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_NEXT");
        intentFilter.addAction("ACTION_PAUSE");
        intentFilter.addAction("ACTION_PLAY");
        intentFilter.addAction("ACTION_PREV");
        intentFilter.addAction("ACTION_CLOSE");
        // From API 33 a registration flag is required; 2 is Context.RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            getMusicService().registerReceiver(this, intentFilter, 2);
        } else {
            getMusicService().registerReceiver(this, intentFilter);
        }
    }

    public final void setMusicService(MusicService musicService2) {
        this.musicService = musicService2;
    }

    public final void setup(MusicService musicService2, PlaybackListener playbackListener) {
        setMusicService(musicService2);
        this.callback = playbackListener;
    }

    public final void unregisterActions() {
        // unregisterReceiver throws IllegalArgumentException if this receiver is not registered,
        // and nothing here catches it, so each call must follow a registerActions.
        getMusicService().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent throws NullPointerException here; a null action or a missing callback is
        // ignored.
        Intrinsics.checkNotNull(intent);
        String action = intent.getAction();
        if (action != null) {
            PlaybackListener playbackListener = this.callback;
            if (playbackListener != null) {
                playbackListener.onNotificationAction(action);
            }
        }
    }
}
