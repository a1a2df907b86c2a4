/*
 * Declares the Koin graph. appModule holds singles, which share one instance, factories, which
 * build a new instance for each injection, and view models. screenModule holds definitions that
 * live only as long as one activity's scope. getModules gathers these with the feature modules so
 * they all load together. Each get() finds a constructor argument by its type in whatever modules
 * are loaded, so a definition fails at injection if its type is not among them.
 */
package app.di

import app.billing.billingModule
import app.common.PermissionHelper
import app.consent.ConsentManager
import app.di.SplashModule.splashModule
import app.di.StyleModule.styleModule
import app.di.ThemeModule.themeModule
import app.dialogs.permission.ReadMediaPermissionDialog
import app.main.MainViewModel
import app.adapter.SongListAdapter
import app.model.item.SongsViewModel
import app.photo.ui.PhotoAdapter
import app.ui.adapter.LoadingDialog
import app.ui2.SongAdapter
import app.playlist.ui.PlaylistAdapter
import app.ui2.SongListViewModel
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.model.MusicPlayAdsState
import com.obrinex.musicplayer.audioplayer.music.screens.crop.CropActivity
import com.obrinex.musicplayer.audioplayer.music.screens.paywalls.paywallModule
import com.obrinex.musicplayer.audioplayer.music.screens.crop.GalleryActivity
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import com.obrinex.musicplayer.audioplayer.music.screens.search.SearchActivity
import common.PlaybackSettings
import menuitems.PlaybackSource
import menusong.DialogMenuSong
import nativead.NativeAdController
import sleeptimer.dialog.SleepTimerDialog
import theme.ThemeProvider
import ui.album.AlbumAdapter
import viewmodel.PlayerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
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
    // Its three injected arguments are resolved by parameter type when the single is first
    // requested, and that instance is then reused app-wide.
    single { AppOpenManager(androidApplication(), get(), get(), get()) }
    single { Prefs() }
    single { MusicListenerManager() }
    single { MusicManager(androidContext(), get()) }
    single { SamplePlaybackTracker(get()) }
    single { SleepTimeState() }
    single { MusicPlayAdsState() }
    // As a factory, each screen that injects PlaybackSettings gets its own instance, not a shared
    // one.
    factory { PlaybackSettings(get()) }
    factory { ThemeProvider() }
    factory { NativeAdController() }
    // The adapters are factories, so two lists never share one adapter and its items.
    factory { AlbumAdapter(androidContext(), get(), get()) }
    factory { PlaylistAdapter(androidContext(), get(), get()) }
    // View model definitions are kept per ViewModelStore owner, so a screen keeps the same
    // instance across configuration changes.
    viewModel { MainViewModel(get(), get(), get()) }
    viewModel { PlayerViewModel() }
    viewModel { SongsViewModel() }
    viewModel { SongListViewModel() }
}

/**
 * What a screen's own scope holds: the dialogs and adapters built on that activity, which the
 * scope hands in as its source.
 */
val screenModule = module {
    scope<MusicPlayActivity> {
        // A scoped dialog is created once per MusicPlayActivity scope and dropped when that scope
        // closes, so it never outlives its activity.
        scoped { SleepTimerDialog(get<BaseActivity<*>>(), get()) }
        scoped { DialogMenuSong(get<BaseActivity<*>>(), get(), PlaybackSource.OPEN_FROM_MUSIC_WITH_SCREEN_MUSIC_PLAYER, get()) }
    }
    scope<SearchActivity> {
        // Here the scope source is requested by its concrete type, SearchActivity, rather than as
        // BaseActivity.
        scoped { SongListAdapter(get<SearchActivity>(), get(), get()) }
    }
    scope<com.obrinex.musicplayer.audioplayer.music.screens.addtoplaylist.SongSelectActivity> {
        scoped { SongAdapter() }
    }
    scope<CropActivity> {
        scoped { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<GalleryActivity> {
        // Both definitions are built on the same GalleryActivity instance while its scope is open.
        scoped { PhotoAdapter(get<GalleryActivity>()) }
        scoped { ReadMediaPermissionDialog(get<BaseActivity<*>>()) }
    }
}

/** Every Koin module of the app, as MusicApplication and the activity scopes load them. */
fun getModules(): List<Module> =
    listOf(appModule, screenModule, dataModule, billingModule, splashModule, styleModule, themeModule, paywallModule)
