/*
 * Builds the in-memory music library from the device's MediaStore audio table and hands it to
 * DataStore. fetchAudio runs on an IO coroutine and reads every audio row in fetchAllSongs,
 * filtering and sorting them by a stored preference. It then groups the kept songs into albums,
 * folders and artists, and saves all four lists as one Library. reloadFetchAudio rebuilds the same
 * groupings from the songs already held, minus a deletion list, without querying MediaStore again.
 * Progress and completion go to a single optional ScanAudioListener, and the isFetching flag keeps
 * overlapping full scans from starting.
 */
package com.obrinex.musicplayer.audioplayer.music.data.audio

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import analytics.Analytics
import app.common.KeyValueStore
import app.common.MediaPathResolver
import app.common.MediaScanner
import app.common.PermissionHelper
import reporting.ErrorReporter
import app.res.StringResources
import app.sort.SortOrder
import app.ui.getStringOrUnknown
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel
import com.obrinex.musicplayer.audioplayer.music.model.ScanModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one listener and one active scan job at a time; the flags below are written from the IO
 * coroutine and read by callers on other threads.
 */
class ScanAudio(
    private val context: Context,
    private val permissionManager: PermissionHelper,
    private val dataStore: DataStore,
    private val mediaScanner: MediaScanner
) {
    /**
     * False while fetchAudio's job runs; set true when the job ends, whether it succeeded or
     * threw.
     */
    var isComplete = false
        private set

    /**
     * Rows visited in the current scan, reset to 0 by fetchAudio; it counts filtered-out rows too,
     * so progress reflects cursor position, not songs kept.
     */
    private var count = 0
    private var job: Job? = null
    private var listener: ScanAudioListener? = null
    /**
     * Makes a second fetchAudio call return immediately until the running job reaches its finally
     * block.
     */
    private var isFetching = false
    private var jobScan: Job? = null

    /**
     * Checked on every cursor row so a scan can end early; fetchAudio clears it before each
     * launch.
     */
    private var stop = false
    private val unknown = "<unknown>"

    /**
     * Groups songs by idAlbum in first-seen order; each album's name and artist come from the
     * first song in its group. For album ids 5, 7, 5 the result is two albums: 5 with two songs,
     * then 7 with one. On an exception the albums built so far are returned and the error is
     * reported.
     */
    private fun fetchAllAlbums(songs: List<SongModel>): List<AlbumModel> {
        val albums: MutableList<AlbumModel> = ArrayList()
        try {
            // Group songs by album id, keeping insertion order
            val albumsMap: MutableMap<Long, MutableList<SongModel>> = LinkedHashMap()
            for (song in songs) {
                val id: Long = song.idAlbum
                var subSongs = albumsMap[id]
                if (subSongs == null) {
                    subSongs = ArrayList()
                    albumsMap[id] = subSongs
                }
                subSongs.add(song)
            }
            for ((id, value) in albumsMap) {
                val songM: SongModel = value.first()
                val model = AlbumModel(id, songM.album, songM.artist)
                model.songs = value.toMutableList()
                albums.add(model)
            }
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }
        return albums
    }

    /**
     * Same first-seen grouping by idArtist; each artist also gets albums computed from only that
     * artist's songs, so one album shared by two artists appears under both.
     */
    private fun fetchAllArtists(songs: List<SongModel>): List<ArtistModel> {
        val artists: MutableList<ArtistModel> = ArrayList()
        try {
            // Group songs by artist id, keeping insertion order
            val artistMap: MutableMap<Long, MutableList<SongModel>> = LinkedHashMap()
            for (song in songs) {
                val artistId: Long = song.idArtist
                var subSongs = artistMap[artistId]
                if (subSongs == null) {
                    subSongs = ArrayList()
                    artistMap[artistId] = subSongs
                }
                subSongs.add(song)
            }
            for ((id, value) in artistMap) {
                val songM: SongModel = value.first()
                val artistModel = ArtistModel(id, songM.artist)
                artistModel.songs = value.toMutableList()
                artistModel.albums = fetchAllAlbums(artistModel.songs)
                artists.add(artistModel)
            }
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }
        return artists
    }

    /**
     * Groups by folder.path rather than folder identity, then reuses the FolderModel of the first
     * song in each group and overwrites its songs list, so that existing object is mutated.
     */
    private fun fetchAllFolders(songs: List<SongModel>): List<FolderModel> {
        val folders: MutableList<FolderModel> = ArrayList()
        try {
            val folderMap: MutableMap<String, MutableList<SongModel>> = LinkedHashMap()
            for (song in songs) {
                val folder: String = song.folder.path
                var subSongs: List<SongModel>? = folderMap[folder]
                if (subSongs == null) {
                    subSongs = ArrayList()
                    folderMap[folder] = subSongs
                }
                (subSongs as MutableList).add(song)
            }
            for ((_, value) in folderMap) {
                val xFolder: FolderModel = value.first().folder
                xFolder.songs = value.toMutableList()
                folders.add(xFolder)
            }
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }
        return folders
    }

    /**
     * Reads every MediaStore audio row into SongModels in the stored sort order, skipping removed,
     * invalid and very short tracks.
     */
    private fun fetchAllSongs(): List<SongModel> {
        val songs: MutableList<SongModel> =
            ArrayList()

        // On Android Q and later the external-volume URI is used; each song's uri is built from
        // this same collection with its id appended.
        val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Audio.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        ) else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val cr: ContentResolver = context.contentResolver
        val sort =
            KeyValueStore.getInstance().getInt("sort", SortOrder.AZ.value)
        // Maps the saved sort preference to a SQL ORDER BY; any value not listed falls back to _ID
        // DESC, the same order as DATE_ADD.
        val sortOrder: String = if (sort == SortOrder.DATE_ADD.value) {
            MediaStore.MediaColumns._ID + " DESC"
        } else if (sort == SortOrder.SIZE.value) {
            MediaStore.MediaColumns.SIZE + " ASC"
        } else if (sort == SortOrder.AZ.value) {
            MediaStore.MediaColumns.TITLE + " ASC"
        } else if (sort == SortOrder.ZA.value) {
            MediaStore.MediaColumns.TITLE + " DESC"
        } else {
            MediaStore.Audio.Media._ID + " DESC"
        }
        // A query rejected with IllegalArgumentException is retried once against the legacy
        // EXTERNAL_CONTENT_URI with the same sort.
        val cursor: Cursor? = try {
            cr.query(collection, null, null, null, sortOrder)
        } catch (e: IllegalArgumentException) {
            cr.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                sortOrder
            )
        }
        if (cursor != null) {
            if (cursor.count > 0) {
                val size: Int = cursor.count
                // Ends early when stop is set; songs gathered up to that row are still returned.
                while (cursor.moveToNext() && !stop) {
                    count++
                    val id: Long = queryLong(cursor, getColumnIndex(cursor, MediaStore.Audio.AudioColumns._ID))
                    val path: String = queryString(
                        cursor,
                        getColumnIndex(cursor, MediaStore.MediaColumns.DATA)
                    )
                    val duration: Long = queryLong(
                        cursor,
                        getColumnIndex(cursor, MediaStore.Audio.AudioColumns.DURATION)
                    )
                    val title: String = queryString(cursor, getColumnIndex(cursor, MediaStore.Audio.AudioColumns.TITLE))
                    val displayName: String = queryString(
                        cursor,
                        getColumnIndex(cursor, MediaStore.Audio.AudioColumns.DISPLAY_NAME)
                    )
                    val album: String = queryString(cursor, getColumnIndex(cursor, MediaStore.Audio.AudioColumns.ALBUM))
                    val artist: String = queryString(
                        cursor,
                        getColumnIndex(cursor, MediaStore.Audio.AudioColumns.ARTIST)
                    )
                    val album_id: Long = queryLong(
                        cursor,
                        getColumnIndex(cursor, MediaStore.Audio.AudioColumns.ALBUM_ID)
                    )
                    val artist_id: Long = queryLong(
                        cursor,
                        getColumnIndex(cursor, MediaStore.Audio.AudioColumns.ARTIST_ID)
                    )
                    val size_b: Long = queryLong(
                        cursor,
                        getColumnIndex(cursor, MediaStore.Audio.AudioColumns.SIZE)
                    )
                    val mime_type: String? = queryString(
                        cursor,
                        getColumnIndex(cursor, MediaStore.MediaColumns.MIME_TYPE)
                    )
                    // Gives a content URI such as <collection>/42 for a row whose _ID is 42.
                    val uri: Uri = ContentUris.withAppendedId(collection, id)
                    val `object` = SongModel(
                        id,
                        path,
                        title,
                        album,
                        artist,
                        album_id,
                        artist_id,
                        duration,
                        0,
                        0,
                        isFavourite = false,
                        typeLoveOrTimeOpen = false
                    )
                    `object`.size = size_b
                    `object`.uri = uri
                    `object`.displayName = displayName
                    `object`.mime = mime_type


                    // Report scan progress to the listener
                    val text: String =
                        context.getStringOrUnknown(StringResources.tv_scanning) + " " + count + "/" + cursor.count
                    // Sent once per row, before filtering, as the localized scanning label
                    // followed by, for example, " 3/120".
                    listener?.realtimeLoad(text)

                    // Rows whose id has a "remove_<id>" flag set to true are dropped, then rows
                    // whose id read failed (-1), then rows shorter than 2000 ms (duration 1500 is
                    // skipped); equal songs are added once.
                    if (!KeyValueStore.getInstance().getBoolean("remove_$id", false)) {
                        if (id == -1L) continue
                        if (duration < 2000) continue
                        if (!songs.contains(`object`)) {
                            songs.add(`object`)
                        }
                    }
                }
            }
            // Closed only after the loop finishes; a null cursor simply yields an empty list.
            cursor.close()
        }
        return songs
    }

    private fun getColumnIndex(cursor: Cursor, name: String): Int {
        return cursor.getColumnIndex(name)
    }

    // for co the catch loi
    private fun queryLong(cursor: Cursor, column_index: Int): Long {
        var value = -1L
        try {
            value = cursor.getLong(column_index)
        } catch (e: Exception) {
            LogHelper.instance.printJson(e.toString())
        }
        return value
    }

    /**
     * Returns the localized unknown text when the value is null, empty, the literal "<unknown>",
     * or the read throws, so callers always get a non-null String.
     */
    private fun queryString(
        cursor: Cursor,
        column_index: Int
    ): String {
        var value: String? = ""
        try {
            value = cursor.getString(column_index)
            if (TextUtils.isEmpty(value) || TextUtils.equals(value, unknown))
                value = context.getString(StringResources.tv_unknown)
        } catch (e: Exception) {
            LogHelper.instance.printJson(e.toString())
            value = context.getString(StringResources.tv_unknown)
        }
        return value ?: context.getString(StringResources.tv_unknown)
    }

    /**
     * Cancels the previous fetch coroutine; fetchAudio calls this before launching a new one so
     * only one job is tracked.
     */
    private fun stopJob() {
        job?.cancel()
        job = null
    }

    /**
     * Replaces any earlier listener; only one receives progress and completion.
     */
    fun addListener(obs: ScanAudioListener) {
        listener = obs
    }

    /**
     * Does nothing without storage permission or while a scan is running. Otherwise it resets the
     * flags and counters, calls dataStore.startScan, and launches the scan on Dispatchers.IO.
     * complete always runs on the main thread afterward.
     */
    fun fetchAudio(
        scope: CoroutineScope,
        complete: (() -> Unit)? = null
    ) {
        if (!permissionManager.hasStoragePermission()) return
        if (isFetching) return
        stopJob()

        isFetching = true
        isComplete = false

        dataStore.startScan()
        count = 0
        stop = false
        job = scope.launch(Dispatchers.IO) {
            try {
                val songs = fetchAllSongs()

                // Albums
                var albums: List<AlbumModel> = emptyList()
                // With no songs, the album, folder and artist lists stay empty and an empty
                // Library is still saved.
                if (!songs.isEmpty()) {
                    albums = fetchAllAlbums(songs)
                }

                // Folders
                var folders: List<FolderModel> = emptyList()
                if (!songs.isEmpty()) {
                    folders = fetchAllFolders(songs)
                }

                // Artists
                var artists: List<ArtistModel> = emptyList()
                if (!songs.isEmpty()) {
                    artists = fetchAllArtists(songs)
                }

                // Save data
                val library = Library(
                    songs = songs,
                    albums = albums,
                    artists = artists,
                    folders = folders
                )
                // The whole library is replaced in a single set call, so readers never see songs
                // without their matching groupings.
                dataStore.set(library)

                val bundle15 = Bundle().apply {
                    putString("track_size", songs.size.toString())
                }
                // Logs the kept-song count as a string so the analytics event shows library size.
                Analytics.getInstance().logEvent("TrackSrcSize", bundle15)
                HashMap<String,String>().put("track_size", songs.size.toString())
                isComplete = true
                isFetching = false

                val listSize = "(" + songs.size + ")"
                // The listener receives the count in parentheses, for example "(120)".
                listener?.scanAudioComplete(listSize)
            } catch (e: Exception) {
                // On failure the listener gets "0", analytics records "-1" and the exception is
                // reported; nothing is saved to dataStore.
                Log.d("TestUser", "fetchAudio: $e")
                isComplete = true
                isFetching = false
                listener?.scanAudioComplete("0")
                val bundle15 = Bundle().apply {
                    putString("track_size", "-1")
                }
                Analytics.getInstance().logEvent("TrackSrcSize", bundle15)
                HashMap<String,String>().put("track_size", "-1")
                ErrorReporter.getInstance().report(Exception("(ScanAudio) $e"))

            }finally {
                // Runs on success and failure alike, so isFetching is always cleared and the next
                // fetchAudio can start.
                isComplete = true
                isFetching = false
                withContext(Dispatchers.Main) {
                    complete?.invoke()
                }
            }
        }
    }

    /**
     * Resolves a content URI to a file path and then to a MediaStore id; any throwable becomes an
     * empty path or -1. The callback gets null when either lookup fails, otherwise a SongModel
     * with only id and path, and it always runs on Dispatchers.Main.
     */
    suspend fun getSongFromURI(
        uri: Uri,
        callback: ((SongModel?) -> Unit)? = null,
    ) {
        val audioPath = try {
            MediaPathResolver.getPath(context = context, uri = uri)
        } catch (_: Throwable) {
            ""
        }
        val audioId = try {
            MediaPathResolver.getIdFromPath(
                context = context,
                workingPath = audioPath,
            )
        } catch (_: Throwable) {
            -1L
        }
        if (audioPath.isNullOrEmpty() || audioId == -1L) {
            withContext(Dispatchers.Main) {
                callback?.invoke(null)
            }
        } else {
            val audio = SongModel(
                id = audioId.toLong(),
                path = audioPath,
            )
            withContext(Dispatchers.Main) {
                callback?.invoke(audio)
            }
        }
    }

    /**
     * Rebuilds the library from the songs dataStore already holds, minus listDelete matched by
     * equals, without touching MediaStore. It does not check or set isFetching or isComplete, so
     * it can overlap a running fetchAudio. complete runs on the main thread.
     */
    fun reloadFetchAudio(
        scope: CoroutineScope,
        listDelete: List<SongModel>,
        complete: (() -> Unit)? = null,
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                val songs: MutableList<SongModel> = ArrayList()
                val temp = dataStore.songs.toMutableList()
                // Removes every entry equal to any item in listDelete, so duplicates of a deleted
                // song go too.
                temp.removeAll(listDelete)
                songs.addAll(temp)

                // Albums
                var albums = if (songs.isEmpty()) emptyList() else fetchAllAlbums(songs)

                // Folders
                var folders = if (songs.isEmpty()) emptyList() else this@ScanAudio.fetchAllFolders(songs)

                // Artists
                val artists = if (songs.isEmpty()) emptyList() else this@ScanAudio.fetchAllArtists(songs)

                // Save data
                val library = Library(
                    songs = songs,
                    albums = albums,
                    artists = artists,
                    folders = folders
                )
                dataStore.set(library)

                val listSize = "(" + songs.size + ")"
                listener?.scanAudioComplete(listSize)
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
                // On failure the listener still gets a completion call with "0", and the
                // previously saved library stays in place.
                listener?.scanAudioComplete("0")
            } finally {
                withContext(Dispatchers.Main) {
                    complete?.invoke()
                }
            }
        }
    }

    fun removeListener() {
        listener = null
    }

    /**
     * Cancels any earlier media scan job before starting a new one, so only the latest scan is
     * tracked in jobScan.
     */
    fun scanMedia(scope: CoroutineScope) {
        jobScan?.cancel()
        jobScan = null
        jobScan = scope.launch(Dispatchers.IO) {
            mediaScanner.start(scanModel = ScanModel())
        }
    }

    fun deleteSong(songModel: SongModel) {
    }
}
