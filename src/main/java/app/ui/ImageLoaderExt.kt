/*
 * Each function forwards to the ImageLoaderKt method of the same name with the receiver first. The
 * default values here exist only for Kotlin callers, since the Java methods take every argument
 * explicitly. The defaults differ between helpers: loadMusicImage and loadSongImageWithPlaceholder
 * use size 200, while loadAlbumArt, loadSongImage and loadSongImageWithGradient use 0.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.res.DrawableResources
import com.bumptech.glide.RequestBuilder
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

// Kotlin forms of the ImageLoaderKt helpers; the Java code does the work.

fun ImageView.clearImage() = ImageLoaderKt.clearImage(this)
/**
 * Returns the RequestBuilder that ImageLoaderKt hands back, so the call can sit inside a Glide
 * request chain; a null callback is passed on as is.
 */
fun <T> RequestBuilder<T>.setLoadListener(callback: ((T?) -> Unit)?): RequestBuilder<T> = ImageLoaderKt.setLoadListener(this, callback)
fun ImageView.loadImage(path: Any) = ImageLoaderKt.loadImage(this, path)
fun ImageView.loadImageWithPlaceholder(path: Any, placeholder: Int) = ImageLoaderKt.loadImageWithPlaceholder(this, path, placeholder)
/**
 * The default placeholder is the same folder drawable that PlaylistAdapter uses for its rows.
 */
fun ImageView.loadImageWithDiskCache(path: Any, placeholder: Int = DrawableResources.all_ic_default_folder) = ImageLoaderKt.loadImageWithDiskCache(this, path, placeholder)
fun ImageView.loadMusicImage(path: Any, size: Int = 200) = ImageLoaderKt.loadMusicImage(this, path, size)
fun ImageView.loadImageResized(path: Any, width: Int, height: Int) = ImageLoaderKt.loadImageResized(this, path, width, height)
fun ImageView.loadAlbumArt(album: AlbumModel, size: Int = 0) = ImageLoaderKt.loadAlbumArt(this, album, size)
fun ImageView.loadArtistImage(artist: ArtistModel) = ImageLoaderKt.loadArtistImage(this, artist)
/**
 * The song comes first, then the uuid; the callback receives a nullable Bitmap together with a
 * String.
 */
fun SongModel.loadSongBitmap(uuid: String, callback: (Bitmap?, String) -> Unit) = ImageLoaderKt.loadSongBitmap(this, uuid, callback)
fun Context.getDefaultBitmap(): Bitmap? = ImageLoaderKt.getDefaultBitmap(this)
fun ImageView.loadSongImage(song: SongModel, size: Int = 0) = ImageLoaderKt.loadSongImage(this, song, size)
fun ImageView.loadSongImageWithGradient(song: SongModel, size: Int = 0) = ImageLoaderKt.loadSongImageWithGradient(this, song, size)
fun ImageView.loadSongImageWithPlaceholder(song: SongModel, size: Int = 200, placeholder: Int = DrawableResources.all_ic_default_music) =
    ImageLoaderKt.loadSongImageWithPlaceholder(this, song, size, placeholder)

/**
 * Named separately to avoid clashing with Context.getDefaultBitmap, which compiles to the same
 * getDefaultBitmap(Context).
 */
@JvmName("getDefaultBitmapOf") fun getDefaultBitmap(context: Context): Bitmap? = ImageLoaderKt.getDefaultBitmap(context)
