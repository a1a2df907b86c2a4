package com.obrinex.musicplayer.audioplayer.music.room;

import app.music.repository.MusicRepository;
import repository.SongDaoHelperImpl;

import androidx.room.InvalidationTracker;

import e1.s_2;
import e1.u_2;

import i1.g_2;
import i1.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseHelper_Impl extends RoomDatabaseHelper {
    // Returns the registered database callbacks.
    public static List getDropCallbacks(RoomDatabaseHelper_Impl impl) {
        // The create and open getters return this same field, so all three hooks walk one shared
        // list.
        return impl.h;
    }

    // Returns the registered database callbacks.
    public static List getCreateCallbacks(RoomDatabaseHelper_Impl impl) {
        return impl.h;
    }

    public static g_2 setDatabase(RoomDatabaseHelper_Impl impl, g_2 database) {
        impl.a = database;
        return database;
    }

    public static void initializeDatabase(RoomDatabaseHelper_Impl impl, g_2 database) {
        impl.w(database);
    }

    // Returns the registered database callbacks.
    public static List getOpenCallbacks(RoomDatabaseHelper_Impl impl) {
        return impl.h;
    }

    @Override
    public h_2 h(e1.h_2 databaseConfiguration) {
        // Wires the schema hooks below together with two identity strings. The first is the same
        // value a() writes into room_master_table, so keep the two in step whenever the schema
        // changes.
        return databaseConfiguration.c.a(h_2.b_2.a(databaseConfiguration.a).c(databaseConfiguration.b).b(new u_2(databaseConfiguration, new u_2.b_2(6) {
            @Override
            public void a(g_2 SqliteDatabase) {
                // Creates both tables and records the schema identity. IF NOT EXISTS lets a repeat
                // run leave tables that already exist untouched.
                SqliteDatabase.o("CREATE TABLE IF NOT EXISTS `Song` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `idAlbum` INTEGER NOT NULL, `idArtist` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `timeOpen` INTEGER NOT NULL, `idPlaylist` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `typeLoveOrTimeOpen` INTEGER NOT NULL, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SqliteDatabase.o("CREATE TABLE IF NOT EXISTS `PlayFolder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFolder` INTEGER NOT NULL, `title` TEXT NOT NULL)");
                SqliteDatabase.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, overwriting the old hash
                // instead of failing on the duplicate key.
                SqliteDatabase.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4c16e1aa118538204cb3bf1d034f499')");
            }

            @Override
            public void b(g_2 SqliteDatabase) {
                // Drops both tables before running each registered callback's b. A null list skips
                // the loop.
                SqliteDatabase.o("DROP TABLE IF EXISTS `Song`");
                SqliteDatabase.o("DROP TABLE IF EXISTS `PlayFolder`");
                List<s_2.b_2> databaseRef = RoomDatabaseHelper_Impl.getDropCallbacks(RoomDatabaseHelper_Impl.this);
                if (databaseRef != null) {
                    for (s_2.b_2 callback : databaseRef) {
                        callback.b(SqliteDatabase);
                    }
                }
            }

            @Override
            public void c(g_2 SqliteDatabase) {
                // Only notifies registered callbacks; the tables themselves are created in a().
                List<s_2.b_2> databaseRef = RoomDatabaseHelper_Impl.getCreateCallbacks(RoomDatabaseHelper_Impl.this);
                if (databaseRef != null) {
                    for (s_2.b_2 callback : databaseRef) {
                        callback.a(SqliteDatabase);
                    }
                }
            }

            @Override
            public void d(g_2 SqliteDatabase) {
                // The handle is stored before initializeDatabase and the callbacks run, so both
                // see the field already set.
                RoomDatabaseHelper_Impl.setDatabase(RoomDatabaseHelper_Impl.this, SqliteDatabase);
                RoomDatabaseHelper_Impl.initializeDatabase(RoomDatabaseHelper_Impl.this, SqliteDatabase);
                List<s_2.b_2> databaseRef = RoomDatabaseHelper_Impl.getOpenCallbacks(RoomDatabaseHelper_Impl.this);
                if (databaseRef != null) {
                    for (s_2.b_2 callback : databaseRef) {
                        callback.c(SqliteDatabase);
                    }
                }
            }

            @Override
            public void e(g_2 SqliteDatabase) {
            }

            @Override
            public void f(g_2 SqliteDatabase) {
                g1.b_2.b(SqliteDatabase);
            }

            @Override
            public u_2.c_2 g(g_2 SqliteDatabase) {
                // Expected Song layout, sized for its 13 columns. Each entry must match the name,
                // type and NOT NULL of its column in the CREATE statement in a().
                HashMap<String, g1.e_2.a_2> hashMap = new HashMap<String, g1.e_2.a_2>(13);
                hashMap.put("id", new g1.e_2.a_2("id", "INTEGER", true, 0, null, 1));
                hashMap.put("path", new g1.e_2.a_2("path", "TEXT", true, 0, null, 1));
                hashMap.put("name", new g1.e_2.a_2("name", "TEXT", true, 0, null, 1));
                hashMap.put("album", new g1.e_2.a_2("album", "TEXT", true, 0, null, 1));
                hashMap.put("artist", new g1.e_2.a_2("artist", "TEXT", true, 0, null, 1));
                hashMap.put("idAlbum", new g1.e_2.a_2("idAlbum", "INTEGER", true, 0, null, 1));
                hashMap.put("idArtist", new g1.e_2.a_2("idArtist", "INTEGER", true, 0, null, 1));
                hashMap.put("duration", new g1.e_2.a_2("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("timeOpen", new g1.e_2.a_2("timeOpen", "INTEGER", true, 0, null, 1));
                hashMap.put("idPlaylist", new g1.e_2.a_2("idPlaylist", "INTEGER", true, 0, null, 1));
                hashMap.put("isFavourite", new g1.e_2.a_2("isFavourite", "INTEGER", true, 0, null, 1));
                hashMap.put("typeLoveOrTimeOpen", new g1.e_2.a_2("typeLoveOrTimeOpen", "INTEGER", true, 0, null, 1));
                // uuid is the only Song entry with 1 in the fourth argument, matching its PRIMARY
                // KEY declaration.
                hashMap.put("uuid", new g1.e_2.a_2("uuid", "INTEGER", true, 1, null, 1));
                g1.e_2 tableInfo = new g1.e_2("Song", hashMap, new HashSet<g1.e_2.c_2>(0), new HashSet<g1.e_2.e_3>(0));
                g1.e_2 db = g1.e_2.a(SqliteDatabase, "Song");
                // Returns at the first mismatching table, so a Song failure hides any PlayFolder
                // difference. The message holds both the expected and found layouts.
                if (!tableInfo.equals(db)) {
                    return new u_2.c_2(false, "Song(com.obrinex.musicplayer.audioplayer.music.model.SongModel).\n Expected:\n" + tableInfo + "\n Found:\n" + db);
                }
                HashMap<String, g1.e_2.a_2> hashMap2 = new HashMap<String, g1.e_2.a_2>(3);
                // Here id carries the 1, as the PlayFolder primary key.
                hashMap2.put("id", new g1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("idFolder", new g1.e_2.a_2("idFolder", "INTEGER", true, 0, null, 1));
                hashMap2.put("title", new g1.e_2.a_2("title", "TEXT", true, 0, null, 1));
                g1.e_2 tableInfo2 = new g1.e_2("PlayFolder", hashMap2, new HashSet<g1.e_2.c_2>(0), new HashSet<g1.e_2.e_3>(0));
                g1.e_2 db2 = g1.e_2.a(SqliteDatabase, "PlayFolder");
                if (!tableInfo2.equals(db2)) {
                    return new u_2.c_2(false, "PlayFolder(com.obrinex.musicplayer.audioplayer.music.model.PlayListModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + db2);
                }
                // Reached only when both tables match.
                return new u_2.c_2(true, null);
            }
        }, "b4c16e1aa118538204cb3bf1d034f499", "a139e3107c7537c7af8de4581051bc3c")).a());
    }

    @Override
    public List<f1.a_2> j(Map<Class<Object>, Object> map) {
        // A new empty list on each call; nothing is added.
        return new ArrayList();
    }

    @Override
    public InvalidationTracker g() {
        // Tables watched for changes; keep this list in step with the tables created in a().
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Song", "PlayFolder");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> q() {
        HashMap<Class<?>, List<Class<?>>> _hashMap = new HashMap<>();
        // Converters come from SongDaoHelperImpl here, but from SongDaoImpl in
        // RoomUserHelper_Impl.
        _hashMap.put(MusicRepository.class, SongDaoHelperImpl.getRequiredConverters());
        return _hashMap;
    }

    @Override
    public Set<Class<Object>> p() {
        return new HashSet();
    }
}
