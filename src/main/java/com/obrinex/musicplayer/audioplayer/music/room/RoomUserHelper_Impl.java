/*
 * Implements the Room side of RoomUserHelper for a version 6 schema with the Song and PlayFolder
 * tables, and hands out one lazily built SongDaoImpl as its MusicRepository. createOpenHelper
 * feeds an anonymous RoomOpenHelper delegate to the configured helper factory, and that delegate
 * creates, drops, validates and opens the schema. The static accessors give the delegate access to
 * the callback list and the connection field. When the database opens, the connection is saved and
 * invalidation tracking begins before registered callbacks are notified.
 */
package com.obrinex.musicplayer.audioplayer.music.room;

import app.music.repository.MusicRepository;
import app.music.repository.SongDaoImpl;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomUserHelper_Impl extends RoomUserHelper {
    // Volatile so a thread that reads a non-null value also sees a fully constructed SongDaoImpl.
    public volatile MusicRepository _userDao;

    // Returns the registered database callbacks.
    public static List getDropCallbacks(RoomUserHelper_Impl impl) {
        return impl.mCallbacks;
    }

    // Returns the registered database callbacks.
    public static List getCreateCallbacks(RoomUserHelper_Impl impl) {
        return impl.mCallbacks;
    }

    // Saves the connection RoomOpenHelper just opened for later queries on this database; the same
    // object is returned.
    public static SupportSQLiteDatabase setDatabase(RoomUserHelper_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    // Begins Room's invalidation tracking on the opened connection; onOpen runs it only after
    // setDatabase.
    public static void initializeDatabase(RoomUserHelper_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    // Returns the registered database callbacks.
    public static List getOpenCallbacks(RoomUserHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed.
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist; each call builds a fresh empty list.
        return new ArrayList();
    }

    @Override
    public MusicRepository getUserDao() {
        MusicRepository musicRepository;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            // Checking again under the lock means that when several threads race on the first
            // call, only one SongDaoImpl is built and all of them receive it.
            if (this._userDao == null) {
                this._userDao = new SongDaoImpl(this);
            }
            musicRepository = this._userDao;
        }
        return musicRepository;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(6) fixes the schema version at 6. The trailing strings are the identity and
        // legacy hashes checked against the stored hash; the first equals the one createAllTables
        // inserts, so a newly created file passes.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase SqliteDatabase) {
                // Each CREATE is a no-op if the table exists. uuid is Song's autoincrement key; id
                // is just a required integer.
                SqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Song` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `idAlbum` INTEGER NOT NULL, `idArtist` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `timeOpen` INTEGER NOT NULL, `idPlaylist` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `typeLoveOrTimeOpen` INTEGER NOT NULL, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PlayFolder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFolder` INTEGER NOT NULL, `title` TEXT NOT NULL)");
                SqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE leaves exactly one hash row no matter how often this runs,
                // letting later opens confirm the file's schema.
                SqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4c16e1aa118538204cb3bf1d034f499')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase SqliteDatabase) {
                // Used when Room rebuilds the schema destructively, as allowed by
                // fallbackToDestructiveMigration in SongDatabaseFactory; the tables go first, then
                // callbacks get onDestructiveMigration.
                SqliteDatabase.execSQL("DROP TABLE IF EXISTS `Song`");
                SqliteDatabase.execSQL("DROP TABLE IF EXISTS `PlayFolder`");
                List<RoomDatabase.Callback> databaseRef = RoomUserHelper_Impl.getDropCallbacks(RoomUserHelper_Impl.this);
                // No callbacks on the builder leaves this list null, hence the check.
                if (databaseRef != null) {
                    for (RoomDatabase.Callback callback : databaseRef) {
                        callback.onDestructiveMigration(SqliteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase SqliteDatabase) {
                // Follows createAllTables on a new file; each registered callback, including the
                // path logger SongDatabaseFactory adds, receives onCreate.
                List<RoomDatabase.Callback> databaseRef = RoomUserHelper_Impl.getCreateCallbacks(RoomUserHelper_Impl.this);
                if (databaseRef != null) {
                    for (RoomDatabase.Callback callback : databaseRef) {
                        callback.onCreate(SqliteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase SqliteDatabase) {
                // The connection is stored and tracking started before callbacks run, so a
                // callback that queries finds the database ready.
                RoomUserHelper_Impl.setDatabase(RoomUserHelper_Impl.this, SqliteDatabase);
                RoomUserHelper_Impl.initializeDatabase(RoomUserHelper_Impl.this, SqliteDatabase);
                List<RoomDatabase.Callback> databaseRef = RoomUserHelper_Impl.getOpenCallbacks(RoomUserHelper_Impl.this);
                if (databaseRef != null) {
                    for (RoomDatabase.Callback callback : databaseRef) {
                        callback.onOpen(SqliteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase SqliteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase SqliteDatabase) {
                // Called ahead of migrations to remove Room's FTS content-sync triggers.
                DBUtil.dropFtsSyncTriggers(SqliteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase SqliteDatabase) {
                // Compares the entity-defined shape of each table with what TableInfo.read returns
                // from the file; the first difference yields a failed result with both
                // descriptions, which makes RoomOpenHelper refuse the open.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(13);
                // Arguments are name, type, not-null flag, primary-key position (0 if not a key
                // column), default value and source flag; for example uuid uses position 1 and id
                // uses 0.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
                hashMap.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
                hashMap.put("idAlbum", new TableInfo.Column("idAlbum", "INTEGER", true, 0, null, 1));
                hashMap.put("idArtist", new TableInfo.Column("idArtist", "INTEGER", true, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("timeOpen", new TableInfo.Column("timeOpen", "INTEGER", true, 0, null, 1));
                hashMap.put("idPlaylist", new TableInfo.Column("idPlaylist", "INTEGER", true, 0, null, 1));
                hashMap.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
                hashMap.put("typeLoveOrTimeOpen", new TableInfo.Column("typeLoveOrTimeOpen", "INTEGER", true, 0, null, 1));
                hashMap.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                TableInfo tableInfo = new TableInfo("Song", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo db = TableInfo.read(SqliteDatabase, "Song");
                // Any column with another declared type or nullability makes the tables unequal.
                if (!tableInfo.equals(db)) {
                    return new RoomOpenHelper.ValidationResult(false, "Song(com.obrinex.musicplayer.audioplayer.music.model.SongModel).\n Expected:\n" + tableInfo + "\n Found:\n" + db);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(3);
                // PlayFolder's id is its sole key column.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("idFolder", new TableInfo.Column("idFolder", "INTEGER", true, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("PlayFolder", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo db2 = TableInfo.read(SqliteDatabase, "PlayFolder");
                if (!tableInfo2.equals(db2)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlayFolder(com.obrinex.musicplayer.audioplayer.music.model.PlayListModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + db2);
                }
                // Both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b4c16e1aa118538204cb3bf1d034f499", "a139e3107c7537c7af8de4581051bc3c")).build());
    }

    @Override
    public void clearAllTables() {
        // Empties both tables in one transaction, then reclaims the file space.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // A failure in either DELETE leaves the transaction unmarked, so endTransaction rolls
            // both deletions back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Song`");
            _db.execSQL("DELETE FROM `PlayFolder`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint moves WAL contents into the database file ahead of VACUUM; the
            // cursor is closed straight away because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so it is skipped while an enclosing
            // transaction remains open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only Song and PlayFolder are watched; the empty maps mean no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Song", "PlayFolder");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converter classes Room must be given for it.
        HashMap<Class<?>, List<Class<?>>> _hashMap = new HashMap<>();
        _hashMap.put(MusicRepository.class, SongDaoImpl.getRequiredConverters());
        return _hashMap;
    }
}
