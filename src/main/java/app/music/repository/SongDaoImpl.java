/*
 * Maps two SQLite tables, Song and PlayFolder, to SongModel and PlayListModel objects through
 * Room, and implements MusicRepository on top of them. The constructor builds one reusable
 * statement object per kind of write, all tied to the same RoomDatabase. Each write method wraps
 * those objects in an explicit transaction and runs through CoroutinesRoom with its transaction
 * flag set. Each one-shot read acquires a pooled RoomSQLiteQuery, binds its arguments, maps every
 * cursor row and releases the query in a finally block. The observe methods instead return
 * LiveData that re-runs a query kept for the LiveData's life whenever the watched table changes;
 * Song rows are matched by uuid for deletes and updates, PlayFolder rows by id.
 */
package app.music.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set once in the constructor. Each adapter or shared statement wraps one
 * fixed SQL string that Room compiles and reuses across calls, so the instance keeps no per-call
 * state of its own.
 */
public final class SongDaoImpl implements MusicRepository {

    /**
     * Every query, transaction and invalidation-tracker lookup below goes through this one
     * database, and every adapter built in the constructor is bound to it as well.
     */
    public final RoomDatabase database;

    /**
     * Inserts one Song row per call with INSERT OR ABORT, so a row that breaks a constraint makes
     * the call throw instead of being silently skipped.
     */
    public final EntityInsertionAdapter<SongModel> songInsertionAdapter;

    /**
     * Inserts PlayFolder rows; insertPlaylist uses it because it also needs the rowid of the new
     * row back.
     */
    public final EntityInsertionAdapter<PlayListModel> playListInsertionAdapter;

    /**
     * Deletes Song rows matched only by uuid; every other field of the SongModel passed in is
     * ignored.
     */
    public final EntityDeletionOrUpdateAdapter<SongModel> songDeletionAdapter;

    /**
     * Deletes PlayFolder rows matched only by id.
     */
    public final EntityDeletionOrUpdateAdapter<PlayListModel> playListDeletionAdapter;

    /**
     * Rewrites every column of the Song row whose uuid equals the model's uuid; insertSongs is the
     * method that runs it.
     */
    public final EntityDeletionOrUpdateAdapter<SongModel> songUpdateAdapter;

    /**
     * Rewrites the PlayFolder row with the model's id; updatePlayLists runs it.
     */
    public final EntityDeletionOrUpdateAdapter<PlayListModel> playListUpdateAdapter;

    /**
     * A DELETE with no arguments and no WHERE clause, compiled once and shared by every call to
     * deleteAllSongs.
     */
    public final SharedSQLiteStatement deleteAllSongsStatement;

    /**
     * Only builds the adapter objects; no SQL runs here. Each adapter supplies its SQL through
     * createQuery and its arguments through bind, and the two must agree on placeholder count and
     * order, or rows get written into the wrong columns.
     */
    public SongDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.songInsertionAdapter = new EntityInsertionAdapter<SongModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, SongModel entity) {
                // Placeholders are numbered from 1 and follow the column list in createQuery: 1 is
                // id, 2 to 5 are the nullable text columns, 6 to 10 the numeric ids and times, 11
                // and 12 the flags, 13 the uuid.
                statement.bindLong(1, entity.getId());
                // Text columns get an explicit NULL when the getter returns null, because the
                // platform bindString rejects a null value with an exception.
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPath());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getAlbum() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAlbum());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getArtist());
                }
                // The numeric fields are stored unchanged as SQLite integers.
                statement.bindLong(6, entity.getIdAlbum());
                statement.bindLong(7, entity.getIdArtist());
                statement.bindLong(8, entity.getDuration());
                statement.bindLong(9, entity.getTimeOpen());
                statement.bindLong(10, entity.getIdPlaylist());
                // Both booleans are stored as 1 or 0; the read paths turn any non-zero value back
                // into true, so the two directions agree.
                statement.bindLong(11, entity.isFavourite() ? 1L : 0L);
                statement.bindLong(12, entity.getTypeLoveOrTimeOpen() ? 1L : 0L);
                // The uuid is wrapped in nullif in the SQL, so a model whose uuid is 0 stores NULL
                // in that column: uuid 0 binds 0 and nullif(0, 0) yields NULL, while uuid 7 is
                // stored as 7.
                statement.bindLong(13, entity.getUuid());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict undo just this statement and raise an
                // exception, which the calling transaction then leaves unmarked.
                return "INSERT OR ABORT INTO `Song` (`id`,`path`,`name`,`album`,`artist`,`idAlbum`,`idArtist`,`duration`,`timeOpen`,`idPlaylist`,`isFavourite`,`typeLoveOrTimeOpen`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.playListInsertionAdapter = new EntityInsertionAdapter<PlayListModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, PlayListModel entity) {
                // Id comes first and passes through nullif in the query; idFolder and the nullable
                // title follow at 2 and 3.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getIdFolder());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
            }

            @Override
            public String createQuery() {
                // Same nullif rule as the Song insert: a playlist built with id 0 is inserted with
                // NULL in the id column.
                return "INSERT OR ABORT INTO `PlayFolder` (`id`,`idFolder`,`title`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.songDeletionAdapter = new EntityDeletionOrUpdateAdapter<SongModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, SongModel entity) {
                // Only the uuid is bound, filling the single placeholder in the WHERE clause.
                statement.bindLong(1, entity.getUuid());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `Song` WHERE `uuid` = ?";
            }
        };
        this.playListDeletionAdapter = new EntityDeletionOrUpdateAdapter<PlayListModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, PlayListModel entity) {
                // Only the id is bound, filling the single placeholder in the WHERE clause.
                statement.bindLong(1, entity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `PlayFolder` WHERE `id` = ?";
            }
        };
        this.songUpdateAdapter = new EntityDeletionOrUpdateAdapter<SongModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, SongModel entity) {
                // The same thirteen bindings as the insert, in the same order, followed by a
                // fourteenth for the WHERE clause.
                statement.bindLong(1, entity.getId());
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPath());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getAlbum() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAlbum());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getArtist());
                }
                statement.bindLong(6, entity.getIdAlbum());
                statement.bindLong(7, entity.getIdArtist());
                statement.bindLong(8, entity.getDuration());
                statement.bindLong(9, entity.getTimeOpen());
                statement.bindLong(10, entity.getIdPlaylist());
                statement.bindLong(11, entity.isFavourite() ? 1L : 0L);
                statement.bindLong(12, entity.getTypeLoveOrTimeOpen() ? 1L : 0L);
                // Placeholder 13 sets the uuid column to the model's own uuid and 14 selects the
                // row by that same value, so this statement never changes a row's uuid.
                statement.bindLong(13, entity.getUuid());
                statement.bindLong(14, entity.getUuid());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a unique constraint held by
                // another row, SQLite deletes that other row so the update can go through. There
                // is no nullif here, so a uuid of 0 matches only a row whose uuid is actually 0.
                return "UPDATE OR REPLACE `Song` SET `id` = ?,`path` = ?,`name` = ?,`album` = ?,`artist` = ?,`idAlbum` = ?,`idArtist` = ?,`duration` = ?,`timeOpen` = ?,`idPlaylist` = ?,`isFavourite` = ?,`typeLoveOrTimeOpen` = ?,`uuid` = ? WHERE `uuid` = ?";
            }
        };
        this.playListUpdateAdapter = new EntityDeletionOrUpdateAdapter<PlayListModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, PlayListModel entity) {
                // Id is bound as the new value here and again at placeholder 4 as the row
                // selector, so an update keeps the playlist's id.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getIdFolder());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                statement.bindLong(4, entity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `PlayFolder` SET `id` = ?,`idFolder` = ?,`title` = ? WHERE `id` = ?";
            }
        };
        // Room hands out the compiled statement through acquire and takes it back through release,
        // which is how deleteAllSongs uses it.
        this.deleteAllSongsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Song";
            }
        };
    }

    /**
     * No type converters are needed: every column maps directly to a long, a boolean stored as an
     * integer, or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getSongsByType(boolean typeLoveOrTimeOpen, Continuation<? super List<SongModel>> continuation) {
        // A pooled query with one argument slot; it has to be released after use, which the
        // callable's finally block does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song WHERE typeLoveOrTimeOpen = ? ORDER BY timeOpen DESC", 1);
        // true binds 1 and false binds 0, matching how the adapters store the flag.
        statement.bindLong(1, typeLoveOrTimeOpen ? 1L : 0L);
        // The false argument runs the read without a transaction; the mapped list is handed to the
        // coroutine through the continuation.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SongModel>>() {
            @Override
            public List<SongModel> call() {
                // Runs the bound query against the shared database; the cursor has to be closed
                // afterward, which the finally block does.
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up by name once per query, not per row. A
                    // missing column throws IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    // Sized to the row count up front; when no rows match, the result is an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes every column except uuid. NULL text columns become
                        // null, and each integer flag becomes true for any non-zero value.
                        SongModel songModel = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        // The uuid is set separately because the constructor has no argument for
                        // it. Without this line the model would lack the value that delete and
                        // update match rows on.
                        songModel.setUuid(cursor.getLong(uuidIndex));
                        arrayList.add(songModel);
                    }
                    // Rows arrive ordered by timeOpen, largest first: stored timeOpen values 300,
                    // 100 and 200 come back as 300, 200, 100.
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled query released on both success and
                    // exception; the query serves this one call, so releasing it here is final.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getFavouriteSongs(boolean isFavourite, boolean typeLoveOrTimeOpen, Continuation<? super List<SongModel>> continuation) {
        // Two argument slots, filled in placeholder order: isFavourite, then typeLoveOrTimeOpen.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song WHERE isFavourite = ? AND typeLoveOrTimeOpen = ?  ORDER BY isFavourite DESC ", 2);
        // For example, the arguments (true, false) bind 1 and then 0, so only favourite rows from
        // the false group are returned.
        statement.bindLong(1, isFavourite ? 1L : 0L);
        statement.bindLong(2, typeLoveOrTimeOpen ? 1L : 0L);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SongModel>>() {
            @Override
            public List<SongModel> call() {
                // Runs the bound query once; the finally block below closes the cursor and
                // releases the query.
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    // An empty match yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same row mapping as getSongsByType: NULL texts become null and non-zero
                        // flags become true.
                        SongModel songModel = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        // The uuid is set after construction, as in the other Song reads.
                        songModel.setUuid(cursor.getLong(uuidIndex));
                        arrayList.add(songModel);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(SongModel[] songs, Continuation<? super Unit> continuation) {
        // The true argument runs the callable on Room's transaction path, and the body also opens
        // a transaction so every delete in the array commits together.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The order matters: begin, do the work, mark success, and end in finally. If any
                // delete throws, success is never marked and endTransaction rolls back every row
                // removed so far.
                SongDaoImpl.this.database.beginTransaction();
                try {
                    // Runs the uuid delete once per song. A song whose uuid matches no row changes
                    // nothing and raises no error, and an empty array deletes nothing.
                    SongDaoImpl.this.songDeletionAdapter.handleMultiple(songs);
                    SongDaoImpl.this.database.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin Unit value this suspend call resumes with.
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletePlayLists(PlayListModel[] playLists, Continuation<? super Unit> continuation) {
        // Same transaction pattern as delete: if one playlist fails, none of the array's deletes
        // stay applied.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SongDaoImpl.this.database.beginTransaction();
                try {
                    // Each playlist is matched by id alone.
                    SongDaoImpl.this.playListDeletionAdapter.handleMultiple(playLists);
                    SongDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<PlayListModel>> observePlayLists() {
        // Acquired once for the life of the LiveData rather than once per run, because the
        // callable below re-runs it on every refresh.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM PlayFolder", 0);
        // Watches only the PlayFolder table: each committed write to it makes the LiveData re-run
        // the callable while it has active observers. Writes to Song do not trigger a refresh
        // here.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"PlayFolder"}, false, new Callable<List<PlayListModel>>() {
            @Override
            public List<PlayListModel> call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idFolder");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // PlayListModel is built empty and filled through setters; a NULL title
                        // becomes null.
                        PlayListModel playListModel = new PlayListModel();
                        playListModel.setId(cursor.getLong(idIndex));
                        playListModel.setIdFolder(cursor.getLong(idFolderIndex));
                        playListModel.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        arrayList.add(playListModel);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays acquired so the next refresh
                    // can reuse it.
                    cursor.close();
                }
            }

            // The query is reused on every refresh, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object insertSong(SongModel song, Continuation<? super Unit> continuation) {
        // Runs on the transaction path with an explicit transaction around a single insert.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SongDaoImpl.this.database.beginTransaction();
                try {
                    // The insert uses INSERT OR ABORT, so a conflicting row throws, the
                    // transaction is never marked successful and nothing is written.
                    SongDaoImpl.this.songInsertionAdapter.insert(song);
                    SongDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSongs(SongModel[] songs, Continuation<? super Unit> continuation) {
        // Runs on the transaction path with one transaction around all the songs in the array.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SongDaoImpl.this.database.beginTransaction();
                try {
                    // Passes every song to the UPDATE OR REPLACE statement keyed on uuid, all
                    // inside the one transaction.
                    SongDaoImpl.this.songUpdateAdapter.handleMultiple(songs);
                    SongDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<SongModel>> observeSongsByType(boolean typeLoveOrTimeOpen) {
        // The flag is bound once here, so a returned LiveData serves one value of
        // typeLoveOrTimeOpen for its whole life; a different flag needs a new call.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song WHERE typeLoveOrTimeOpen = ? ORDER BY timeOpen DESC", 1);
        statement.bindLong(1, typeLoveOrTimeOpen ? 1L : 0L);
        // Re-runs on any committed change to Song, with the same ordering and row mapping as
        // getSongsByType.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Song"}, false, new Callable<List<SongModel>>() {
            @Override
            public List<SongModel> call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SongModel songModel = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        songModel.setUuid(cursor.getLong(uuidIndex));
                        arrayList.add(songModel);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; the query is kept for the next refresh.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object getPlayListByFolder(long idFolder, Continuation<? super PlayListModel> continuation) {
        // One argument slot, holding the folder id to match.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM PlayFolder WHERE idFolder = ?", 1);
        statement.bindLong(1, idFolder);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<PlayListModel>() {
            @Override
            public PlayListModel call() {
                // Runs the bound query once; the query is released in the finally block.
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idFolder");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    PlayListModel playListModel = null;
                    // Only the first row is mapped. If several playlists share an idFolder, the
                    // rest are ignored, and the query has no ORDER BY, so it does not fix which
                    // row comes first. With no match the result is null.
                    if (cursor.moveToFirst()) {
                        PlayListModel playListModel2 = new PlayListModel();
                        playListModel2.setId(cursor.getLong(idIndex));
                        playListModel2.setIdFolder(cursor.getLong(idFolderIndex));
                        playListModel2.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        playListModel = playListModel2;
                    }
                    return playListModel;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertPlaylist(PlayListModel playlist, Continuation<? super Long> continuation) {
        // The callable's result is the new row's id, so the transaction path here returns a Long
        // instead of Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                SongDaoImpl.this.database.beginTransaction();
                try {
                    // insertAndReturnId returns the rowid of the new row, boxed here as the
                    // suspend result; a constraint conflict throws instead, because of OR ABORT.
                    Long insertedId = Long.valueOf(SongDaoImpl.this.playListInsertionAdapter.insertAndReturnId(playlist));
                    SongDaoImpl.this.database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    SongDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPlayLists(Continuation<? super List<PlayListModel>> continuation) {
        // Same query as observePlayLists but run once, so it is released in the finally block
        // instead of being kept.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM PlayFolder", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<PlayListModel>>() {
            @Override
            public List<PlayListModel> call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idFolder");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    // No matching rows gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PlayListModel playListModel = new PlayListModel();
                        playListModel.setId(cursor.getLong(idIndex));
                        playListModel.setIdFolder(cursor.getLong(idFolderIndex));
                        playListModel.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        arrayList.add(playListModel);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updatePlayLists(PlayListModel[] playLists, Continuation<? super Unit> continuation) {
        // Same transaction pattern as the delete methods, so a failure leaves every playlist in
        // the array unchanged.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SongDaoImpl.this.database.beginTransaction();
                try {
                    // Each playlist is rewritten by id; OR REPLACE removes any other row whose
                    // unique values the new ones would clash with.
                    SongDaoImpl.this.playListUpdateAdapter.handleMultiple(playLists);
                    SongDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<SongModel>> observeAllSongs() {
        // No arguments and no ORDER BY, so rows come back in whatever order SQLite returns them.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song", 0);
        // Re-runs on each committed change to Song while the LiveData has active observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Song"}, false, new Callable<List<SongModel>>() {
            @Override
            public List<SongModel> call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SongModel songModel = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        songModel.setUuid(cursor.getLong(uuidIndex));
                        arrayList.add(songModel);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; the query stays for later refreshes.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object deleteAllSongs(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Takes the shared compiled statement before the transaction opens. The outer
                // finally hands it back even if the delete or the transaction throws.
                SupportSQLiteStatement deleteStatement = SongDaoImpl.this.deleteAllSongsStatement.acquire();
                // Assigned only on success; on an exception the method exits through the finally
                // blocks and never reaches the return.
                Unit result;
                try {
                    SongDaoImpl.this.database.beginTransaction();
                    try {
                        // Returns the number of deleted rows, which is discarded; an empty table
                        // just deletes zero rows.
                        deleteStatement.executeUpdateDelete();
                        SongDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        SongDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    // Releasing makes the compiled statement available to the next deleteAllSongs
                    // call.
                    SongDaoImpl.this.deleteAllSongsStatement.release(deleteStatement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getSongsInPlayList(long idPlaylist, boolean typeLoveOrTimeOpen, Continuation<? super List<SongModel>> continuation) {
        // Ordered by uuid, largest first: matching uuids 4, 9 and 6 come back as 9, 6, 4.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song WHERE idPlaylist = ? AND typeLoveOrTimeOpen = ? ORDER BY uuid DESC", 2);
        // Placeholder order is idPlaylist, then the flag, which is stored as 1 or 0.
        statement.bindLong(1, idPlaylist);
        statement.bindLong(2, typeLoveOrTimeOpen ? 1L : 0L);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SongModel>>() {
            @Override
            public List<SongModel> call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    // No matching rows gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SongModel songModel = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        songModel.setUuid(cursor.getLong(uuidIndex));
                        arrayList.add(songModel);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSongsById(long id, Continuation<? super List<SongModel>> continuation) {
        // Matches the id column, not the uuid that deletes and updates use, so the result is a
        // list that can hold zero, one or several rows.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song WHERE id = ?", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SongModel>>() {
            @Override
            public List<SongModel> call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    // Zero matches give an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SongModel songModel = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        songModel.setUuid(cursor.getLong(uuidIndex));
                        arrayList.add(songModel);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object isExistsSong(long id, boolean typeLoveOrTimeOpen, Continuation<? super SongModel> continuation) {
        // Returns the first matching row as a SongModel, or null when there is none, so the song's
        // existence shows as a non-null result.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song WHERE id = ? AND typeLoveOrTimeOpen = ?", 2);
        statement.bindLong(1, id);
        statement.bindLong(2, typeLoveOrTimeOpen ? 1L : 0L);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<SongModel>() {
            @Override
            public SongModel call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    SongModel songModel = null;
                    // Only the first row is mapped; any further rows with the same id and flag are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        SongModel songModel2 = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        songModel2.setUuid(cursor.getLong(uuidIndex));
                        songModel = songModel2;
                    }
                    return songModel;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object isExistsSongWithPlayList(long id, long idPlayList, boolean tyLOrT, Continuation<? super SongModel> continuation) {
        // Three argument slots, filled in order: id, idPlayList, then the flag.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Song WHERE id = ? AND idPlaylist = ? AND typeLoveOrTimeOpen = ?", 3);
        statement.bindLong(1, id);
        statement.bindLong(2, idPlayList);
        // For example, the arguments (5, 2, true) bind 5, 2 and 1.
        statement.bindLong(3, tyLOrT ? 1L : 0L);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<SongModel>() {
            @Override
            public SongModel call() {
                Cursor cursor = DBUtil.query(SongDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int idAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAlbum");
                    int idArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idArtist");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeOpen");
                    int idPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idPlaylist");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    int typeLoveOrTimeOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeLoveOrTimeOpen");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    SongModel songModel = null;
                    // Only the first matching row is mapped; with none, the result stays null.
                    if (cursor.moveToFirst()) {
                        SongModel songModel2 = new SongModel(cursor.getLong(idIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.getLong(idAlbumIndex), cursor.getLong(idArtistIndex), cursor.getLong(durationIndex), cursor.getLong(timeOpenIndex), cursor.getLong(idPlaylistIndex), cursor.getInt(isFavouriteIndex) != 0, cursor.getInt(typeLoveOrTimeOpenIndex) != 0);
                        songModel2.setUuid(cursor.getLong(uuidIndex));
                        songModel = songModel2;
                    }
                    return songModel;
                } finally {
                    // Cursor and pooled query are freed whether or not a row was found.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
