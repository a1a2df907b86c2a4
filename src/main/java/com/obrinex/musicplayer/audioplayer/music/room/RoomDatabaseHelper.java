/*
 * Supplies one shared Room callback that writes the database file path to the app logger.
 * SongDatabaseFactory reaches it through the Companion and adds it to the songs database builder.
 */
package com.obrinex.musicplayer.audioplayer.music.room;

import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper.LogPrinter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RoomDatabaseHelper extends RoomDatabase {
    public static final Companion companion = new Companion(null);
    // Logs the path of the database through the app logger.
    public static final RoomDatabase.Callback openCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            String path = db.getPath();
            LogPrinter logPrinter = LogHelper.instance;
            // A null path is logged as an empty string instead.
            logPrinter.printJson(path == null ? "" : path);
        }
    };

    public static final RoomDatabase.Callback getOpenCallback() {
        return openCallback;
    }

    /**
     * Holder whose getter forwards to the static callback; the marker constructor just delegates
     * to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final RoomDatabase.Callback getOpenCallback() {
            return RoomDatabaseHelper.getOpenCallback();
        }
    }
}
