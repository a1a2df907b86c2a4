package app.di

import app.common.PermissionHelper
import app.consent.ConsentManager
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.model.MainAdsState
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app-wide definitions that the screens and services inject, outside any activity scope.
 */
val appModule = module {
    single { ConsentManager() }
    single { MainAdsState() }
    single { PermissionHelper(androidContext()) }
    single { AppOpenManager(androidApplication(), get(), get(), get()) }
}

/** Every Koin module of the app, as MusicApplication and the activity scopes load them. */
fun getModules(): List<Module> = listOf(appModule, SplashModule.splashModule)
