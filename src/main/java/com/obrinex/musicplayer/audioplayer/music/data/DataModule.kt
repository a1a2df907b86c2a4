package com.obrinex.musicplayer.audioplayer.music.data

import app.common.MediaScanner
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanAudio
import com.obrinex.musicplayer.audioplayer.music.data.audio.ScanPlayList
import com.obrinex.musicplayer.audioplayer.music.data.photo.ScanPhoto
import com.obrinex.musicplayer.audioplayer.music.data.sample.SampleSongProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The library's definitions: one in-memory DataStore that the scan fills and every screen reads,
 * the audio scan over it, the sample songs, and per caller a playlist scanner tied to the scope
 * it is given (`get { parametersOf(lifecycleScope) }`) and a photo scanner.
 */
val dataModule = module {
    single { DataStore() }
    single { MediaScanner(androidContext()) }
    single { ScanAudio(androidContext(), get(), get(), get()) }
    single { SampleSongProvider(androidContext()) }
    factory { (scope: CoroutineScope) -> ScanPlayList(get(), scope) }
    factory { ScanPhoto(androidContext()) }
}
