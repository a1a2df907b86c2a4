package app.di

import app.billing.billingModule
import app.common.PermissionHelper
import app.consent.ConsentManager
import app.music.listener.MusicListenerManager
import app.music.listener.MusicManager
import app.sample.SamplePlaybackTracker
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.data.dataModule
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState
import com.obrinex.musicplayer.audioplayer.music.model.SleepTimeState
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import prefs.Prefs

/**
 * The app-wide definitions that the screens and services inject, outside any activity scope.
 */
val appModule = module {
    single { ConsentManager() }
    single { MainAdsState() }
    single { PermissionHelper(androidContext()) }
    single { AppOpenManager(androidApplication(), get(), get(), get()) }
    single { Prefs() }
    single { MusicListenerManager() }
    single { MusicManager(androidContext(), get()) }
    single { SamplePlaybackTracker(get()) }
    single { SleepTimeState() }
}

/** Every Koin module of the app, as MusicApplication and the activity scopes load them. */
fun getModules(): List<Module> =
    listOf(appModule, dataModule, billingModule)
