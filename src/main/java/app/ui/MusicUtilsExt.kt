/*
 * Each extension forwards to the MusicUtilsKt method of the same name, with its receiver as the
 * first argument. getFileUri and deleteSongFile are plain functions that keep the Java argument
 * order, with the file or song first and the context or activity second.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import java.io.File

// Kotlin forms of the MusicUtilsKt helpers; the Java code does the work.

fun Long.formatDuration(): String = MusicUtilsKt.formatDuration(this)
fun Context.getThumbnailAudioDir(): String = MusicUtilsKt.getThumbnailAudioDir(this)
fun Context.getPlaylistThumbnailDir(): String = MusicUtilsKt.getPlaylistThumbnailDir(this)
fun Context.getPlaylistThumbnailCacheDir(): String = MusicUtilsKt.getPlaylistThumbnailCacheDir(this)
fun Context.createPlaylistThumbnailPath(): String = MusicUtilsKt.createPlaylistThumbnailPath(this)
fun Context.getThumbnailCacheDir(): String = MusicUtilsKt.getThumbnailCacheDir(this)
fun Context.createThumbnailPath(): String = MusicUtilsKt.createThumbnailPath(this)
fun Context.saveThumbnail(picture: ByteArray, id: Long): String = MusicUtilsKt.saveThumbnail(this, picture, id)
/**
 * Returns whatever Boolean MusicUtilsKt.setRingtone reports.
 */
fun Context.setRingtone(id: Long, type: Int): Boolean = MusicUtilsKt.setRingtone(this, id, type)
/**
 * The file comes before the context here, unlike the Context extensions above.
 */
fun getFileUri(file: File, context: Context): Uri = MusicUtilsKt.getFileUri(file, context)
/** MusicUtilsKt.deleteSong hands the song to BaseActivity.deleteSong. */
fun deleteSongFile(song: SongModel, activity: Activity) = MusicUtilsKt.deleteSong(song, activity)
