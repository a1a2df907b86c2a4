package com.obrinex.musicplayer.audioplayer.music.room;

import android.content.Context;

import e1.r_2;

public final class SongDatabaseFactory {
    public static final RoomUserHelper create(Context context) {
        // Builds the database in the file songs.db and attaches the shared open callback that logs
        // its path.
        return (RoomUserHelper) r_2.a(context, RoomUserHelper.class, "songs.db").e().a(RoomDatabaseHelper.companion.getOpenCallback()).d();
    }
}
