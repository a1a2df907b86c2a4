package app.model.item;

import D0.p_2;

import adapter.BaseSheet;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import f9.Intrinsics;

import java.util.List;

public final class SongsViewModel extends BaseSheet {
    public p_2<List<SongModel>> songsLiveData = new p_2<>();

    /**
     * Returns the same holder postSongs writes into, so its observers see posted lists.
     */
    public final p_2<List<SongModel>> getSongs() {
        return this.songsLiveData;
    }

    public final void postSongs(List<SongModel> songs) {
        Intrinsics.f(songs, "songs");
        this.songsLiveData.k(songs);
    }
}
