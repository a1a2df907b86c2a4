/*
 * Builds the songs.db Room database as a RoomUserHelper that drops and recreates its tables when
 * no migration exists, and logs the file path when the file is created.
 */
package com.obrinex.musicplayer.audioplayer.music.room;

import android.content.Context;

import androidx.room.Room;

public final class SongDatabaseFactory {
    public static final RoomUserHelper create(Context context) {
        return (RoomUserHelper) Room.databaseBuilder(context, RoomUserHelper.class, "songs.db").fallbackToDestructiveMigration().addCallback(RoomDatabaseHelper.companion.getOpenCallback()).build();
    }
}
