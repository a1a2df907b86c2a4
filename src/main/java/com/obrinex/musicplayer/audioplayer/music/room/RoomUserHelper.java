/*
 * Declares a Room database exposing one abstract accessor for its MusicRepository.
 */
package com.obrinex.musicplayer.audioplayer.music.room;

import app.music.repository.MusicRepository;

import androidx.room.RoomDatabase;

public abstract class RoomUserHelper extends RoomDatabase {
    public abstract MusicRepository getUserDao();
}
