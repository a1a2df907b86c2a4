package app.ui2;

import D0.p_2;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import adapter.BaseSheet;

public final class SongListViewModel extends BaseSheet {
    @NotNull
    public p_2<List<SongModel>> songs = new p_2<>();

    @NotNull
    public final p_2<List<SongModel>> getSongs() {
        return songs;
    }

    /**
     * Passes the list to the existing songs holder rather than replacing the field.
     */
    public final void setSongs(@NotNull List<SongModel> songs) {
        this.songs.k(songs);
    }
}
