package com.obrinex.musicplayer.audioplayer.music.data.audio;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import f9.m_2;

import java.util.List;

/**
 * Callbacks for an audio scan. All three do nothing by default, so a subclass overrides only the
 * ones it needs.
 */
public abstract class ScanAudioListener {
    public void realtimeLoad(String message) {
        m_2.f(message, "message");
    }

    public void realtimeResult(List<SongModel> list) {
        m_2.f(list, "list");
    }

    public void scanAudioComplete(String message) {
        m_2.f(message, "message");
    }
}
