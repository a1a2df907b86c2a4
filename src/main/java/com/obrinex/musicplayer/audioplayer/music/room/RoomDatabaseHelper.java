package com.obrinex.musicplayer.audioplayer.music.room;

import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper;
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper.LogPrinter;

import e1.s_2;

import i1.g_2;

public abstract class RoomDatabaseHelper extends s_2 {
    public static final Companion companion = new Companion(null);
    // Logs the path of the database through the app logger.
    public static final s_2.b_2 openCallback = new s_2.b_2() {
        @Override
        public void a(g_2 db) {
            String path = db.g();
            LogPrinter logPrinter = LogHelper.instance;
            logPrinter.printJson(path == null ? "" : path);
        }
    };

    public static final s_2.b_2 getOpenCallback() {
        return openCallback;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(f9.g_2 marker) {
            this();
        }

        public final s_2.b_2 getOpenCallback() {
            return RoomDatabaseHelper.getOpenCallback();
        }
    }
}
