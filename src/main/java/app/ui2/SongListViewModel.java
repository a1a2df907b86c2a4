/*
 * Exposes the current song list as LiveData for observers.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import adapter.BaseSheet;

public final class SongListViewModel extends BaseSheet {
    @NotNull
    public MutableLiveData<List<SongModel>> songs = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<SongModel>> getSongs() {
        return songs;
    }

    public final void setSongs(@NotNull List<SongModel> songs) {
        // postValue works from any thread and delivers on the main thread later. Back-to-back
        // posts may reach observers only as the last list.
        this.songs.postValue(songs);
    }
}
