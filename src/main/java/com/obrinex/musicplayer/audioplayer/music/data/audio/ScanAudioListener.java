/*
 * Callback base for audio scans: every method is a no-op apart from a non-null check, so
 * subclasses override only the events they need.
 */
package com.obrinex.musicplayer.audioplayer.music.data.audio;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ScanAudioListener {
    public void realtimeLoad(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public void realtimeResult(List<SongModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    public void scanAudioComplete(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
