/*
 * Holds the current song list in a MutableLiveData for observers. postSongs rejects a null list
 * and hands the value to postValue, which delivers it on the main thread. If several posts arrive
 * before delivery, observers see only the last one.
 */
package app.model.item;

import androidx.lifecycle.MutableLiveData;

import adapter.BaseSheet;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SongsViewModel extends BaseSheet {
    public MutableLiveData<List<SongModel>> songsLiveData = new MutableLiveData<>();

    /**
     * Returns the same instance as the public field, so observers of either one see every post.
     */
    public final MutableLiveData<List<SongModel>> getSongs() {
        return this.songsLiveData;
    }

    public final void postSongs(List<SongModel> songs) {
        Intrinsics.checkNotNullParameter(songs, "songs");
        this.songsLiveData.postValue(songs);
    }
}
