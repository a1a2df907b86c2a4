/*
 * A MusicRepository that stores nothing and finishes every call at once. Suspend-style methods
 * take a Continuation and return their result directly instead of suspending, which is how
 * compiled Kotlin suspend functions report an immediate result. Writes and deletes return null,
 * lookups of one item return null, list queries return an empty list, and observers get LiveData
 * already holding an empty list. Arguments, flags and ids are ignored throughout.
 */
package app.music.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyMusicRepository implements MusicRepository {
    /**
     * No type converters are listed, matching a repository with no stored data.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAllSongs(Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object updatePlayLists(PlayListModel[] playlists, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object delete(SongModel[] songs, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object getPlayLists(Continuation<? super List<PlayListModel>> continuation) {
        // The empty list is the finished result; the continuation is never resumed.
        return Collections.emptyList();
    }

    @Override
    public Object getPlayListByFolder(long playlistId, Continuation<? super PlayListModel> continuation) {
        // Null stands for no playlist found, whatever id is passed.
        return null;
    }

    @Override
    public Object isExistsSong(long songId, boolean flag, Continuation<? super SongModel> continuation) {
        // Null means the song is reported as absent for both values of flag.
        return null;
    }

    @Override
    public Object insertPlaylist(PlayListModel playListModel, Continuation<? super Long> continuation) {
        // Reports -1 instead of a generated id, since nothing is inserted.
        return Long.valueOf(-1L);
    }

    @Override
    public Object deletePlayLists(PlayListModel[] playlists, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object insertSongs(SongModel[] songs, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object isExistsSongWithPlayList(long songId, long playlistId, boolean flag, Continuation<? super SongModel> continuation) {
        return null;
    }

    @Override
    public LiveData<List<SongModel>> observeSongsByType(boolean flag) {
        // Each call creates a new LiveData, so separate observers never share an instance; each
        // sees one empty list at once.
        return new MutableLiveData(Collections.emptyList());
    }

    @Override
    public LiveData<List<PlayListModel>> observePlayLists() {
        return new MutableLiveData(Collections.emptyList());
    }

    /**
     * Both flags are ignored; the result is always empty.
     */
    @Override
    public Object getFavouriteSongs(boolean flag, boolean recentMusic, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public Object getSongsInPlayList(long playlistId, boolean flag, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public Object getSongsByType(boolean flag, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<SongModel>> observeAllSongs() {
        return new MutableLiveData(Collections.emptyList());
    }

    @Override
    public Object getSongsById(long playlistId, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public Object insertSong(SongModel songModel, Continuation<? super Unit> continuation) {
        return null;
    }
}
