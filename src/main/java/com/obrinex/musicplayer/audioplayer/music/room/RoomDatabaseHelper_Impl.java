/*
 * Implements the Room side of RoomDatabaseHelper for a version 6 schema holding the Song and
 * PlayFolder tables. createOpenHelper plugs an anonymous RoomOpenHelper delegate into the
 * configured SQLite helper factory; that delegate creates, drops, validates and opens the schema.
 * The static accessors near the top let the delegate reach this database's callback list and
 * connection field. On open, the connection is stored and invalidation tracking is started before
 * registered callbacks run, and clearAllTables and the invalidation tracker both work on the same
 * two tables.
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
public final class RoomDatabaseHelper_Impl extends RoomDatabaseHelper {
    // Returns the registered database callbacks.
    public static List getDropCallbacks(RoomDatabaseHelper_Impl impl) {
        return impl.mCallbacks;
    }

    // Returns the registered database callbacks.
    public static List getCreateCallbacks(RoomDatabaseHelper_Impl impl) {
        return impl.mCallbacks;
    }

    // Stores the connection RoomOpenHelper has just opened so queries through this database use
    // it; returns its argument unchanged.
    public static SupportSQLiteDatabase setDatabase(RoomDatabaseHelper_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    // Starts Room's invalidation tracking on the opened connection; onOpen calls this only after
    // setDatabase has stored that connection.
    public static void initializeDatabase(RoomDatabaseHelper_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    // Returns the registered database callbacks.
    public static List getOpenCallbacks(RoomDatabaseHelper_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(6) sets schema version 6. The two trailing strings are the identity and legacy
        // hashes RoomOpenHelper compares against the hash stored in the file; the first is the
        // same value createAllTables writes into room_master_table, so a file created here passes
        // that check.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase SqliteDatabase) {
                // IF NOT EXISTS makes each statement do nothing when the table is already there.
                // In Song, uuid is the autoincrement primary key while id is only a non-null
                // integer.
                SqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Song` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `idAlbum` INTEGER NOT NULL, `idArtist` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `timeOpen` INTEGER NOT NULL, `idPlaylist` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `typeLoveOrTimeOpen` INTEGER NOT NULL, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PlayFolder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFolder` INTEGER NOT NULL, `title` TEXT NOT NULL)");
                SqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single hash row however many times this runs, so later
                // opens can tell whether the file matches this schema.
                SqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4c16e1aa118538204cb3bf1d034f499')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase SqliteDatabase) {
                // Runs when Room recreates the schema on a destructive migration; both tables are
                // dropped first, then each registered callback receives onDestructiveMigration.
                SqliteDatabase.execSQL("DROP TABLE IF EXISTS `Song`");
                SqliteDatabase.execSQL("DROP TABLE IF EXISTS `PlayFolder`");
                List<RoomDatabase.Callback> databaseRef = RoomDatabaseHelper_Impl.getDropCallbacks(RoomDatabaseHelper_Impl.this);
                // The list is null when the builder registered no callbacks, so it is checked
                // before iterating.
                if (databaseRef != null) {
                    for (RoomDatabase.Callback callback : databaseRef) {
                        callback.onDestructiveMigration(SqliteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase SqliteDatabase) {
                // Runs after createAllTables on a new file and forwards the event to each
                // registered callback in list order.
                List<RoomDatabase.Callback> databaseRef = RoomDatabaseHelper_Impl.getCreateCallbacks(RoomDatabaseHelper_Impl.this);
                if (databaseRef != null) {
                    for (RoomDatabase.Callback callback : databaseRef) {
                        callback.onCreate(SqliteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase SqliteDatabase) {
                // Order matters: the connection must be stored and invalidation tracking started
                // before callbacks run, so any queries they issue use a database that is already
                // set up.
                RoomDatabaseHelper_Impl.setDatabase(RoomDatabaseHelper_Impl.this, SqliteDatabase);
                RoomDatabaseHelper_Impl.initializeDatabase(RoomDatabaseHelper_Impl.this, SqliteDatabase);
                List<RoomDatabase.Callback> databaseRef = RoomDatabaseHelper_Impl.getOpenCallbacks(RoomDatabaseHelper_Impl.this);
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
                // Runs before migrations and removes Room's FTS content-sync triggers from the
                // file.
                DBUtil.dropFtsSyncTriggers(SqliteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase SqliteDatabase) {
                // Builds the expected shape of each table from the entity definitions and compares
                // it with what TableInfo.read finds in the file, table by table; the first
                // mismatch returns a failed result showing both, and RoomOpenHelper then refuses
                // to open the database.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(13);
                // Column arguments are name, declared type, not-null flag, position in the primary
                // key (0 when not part of it), default value and source flag; uuid below gets
                // position 1, making it the only key column, while id stays at 0.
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
                // Equality covers the columns, so a different declared type or nullability in any
                // column fails the check.
                if (!tableInfo.equals(db)) {
                    return new RoomOpenHelper.ValidationResult(false, "Song(com.obrinex.musicplayer.audioplayer.music.model.SongModel).\n Expected:\n" + tableInfo + "\n Found:\n" + db);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(3);
                // Here id is the key column, at position 1.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("idFolder", new TableInfo.Column("idFolder", "INTEGER", true, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("PlayFolder", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo db2 = TableInfo.read(SqliteDatabase, "PlayFolder");
                if (!tableInfo2.equals(db2)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlayFolder(com.obrinex.musicplayer.audioplayer.music.model.PlayListModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + db2);
                }
                // Both tables matched their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b4c16e1aa118538204cb3bf1d034f499", "a139e3107c7537c7af8de4581051bc3c")).build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared; a new empty list is returned each call.
        return new ArrayList();
    }

    @Override
    public void clearAllTables() {
        // Empties both tables in one transaction, then reclaims the file space.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If either DELETE throws, endTransaction in the finally block rolls both back,
            // because setTransactionSuccessful is never reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Song`");
            _db.execSQL("DELETE FROM `PlayFolder`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file before VACUUM; the
            // cursor is closed at once since only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped when this call ran
            // within an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Watches only Song and PlayFolder; the empty maps register no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Song", "PlayFolder");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keyed by DAO class, each entry listing the converter classes Room must be supplied with
        // before that DAO can be built.
        HashMap<Class<?>, List<Class<?>>> _hashMap = new HashMap<>();
        // Converters come from SongDaoImpl, as in RoomUserHelper_Impl.
        _hashMap.put(MusicRepository.class, SongDaoImpl.getRequiredConverters());
        return _hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet();
    }
}
