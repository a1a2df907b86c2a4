/*
 * Each extension forwards to the MusicViewKt method of the same name, with the view as the first
 * argument. Only setPlayPauseIcon also has a plain form for Java callers.
 */
package app.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.viewpager2.widget.ViewPager2
import app.music.listener.MusicManager
import com.obrinex.musicplayer.audioplayer.music.model.SongModel

// Kotlin forms of the MusicViewKt helpers; the Java code does the work.

fun AppCompatImageView.setFavouriteIcon(song: SongModel?) = MusicViewKt.setFavouriteIcon(this, song)
fun AppCompatImageView.setPlayPauseIcon(musicManager: MusicManager) = MusicViewKt.setPlayPauseIcon(this, musicManager)
fun AppCompatImageView.setPlayPauseTwilightIcon(musicManager: MusicManager) = MusicViewKt.setPlayPauseTwilightIcon(this, musicManager)
/**
 * onSeekFinished is handed to MusicViewKt unchanged; when it runs is decided there.
 */
fun AppCompatSeekBar.bindSeekBar(musicManager: MusicManager, onSeekFinished: () -> Unit) = MusicViewKt.bindSeekBar(this, musicManager, onSeekFinished)
fun ViewPager2.setupCardPager() = MusicViewKt.setupCardPager(this)
fun ViewPager2.scrollToCurrentTrack(musicManager: MusicManager, smoothScroll: Boolean) = MusicViewKt.scrollToCurrentTrack(this, musicManager, smoothScroll)

/**
 * Without the JvmName this would clash with the extension above, since both compile to
 * setPlayPauseIcon(AppCompatImageView, MusicManager).
 */
@JvmName("setPlayPauseIconOf") fun setPlayPauseIcon(view: AppCompatImageView, musicManager: MusicManager) = MusicViewKt.setPlayPauseIcon(view, musicManager)
