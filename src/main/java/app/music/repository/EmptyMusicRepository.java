package app.music.repository;

import Q8.Unit;

import V8.Continuation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.Collections;
import java.util.List;

/**
 * Repository that stores nothing. Every method returns at once and never touches the continuation.
 * Writes do nothing and return null, and lookups return null or an empty list, so callers must
 * accept empty results.
 */
public final class EmptyMusicRepository implements MusicRepository {
    /**
     * Always an empty, immutable list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAllSongs(Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object deletePlaylists(PlayListModel[] playlists, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object deleteSongs(SongModel[] songs, Continuation<? super Unit> continuation) {
        return null;
    }

    @Override
    public Object getAllPlaylists(Continuation<? super List<PlayListModel>> continuation) {
        // Collections.emptyList() is immutable, so callers must copy it before adding to it.
        return Collections.emptyList();
    }

    @Override
    public Object getPlaylistById(long playlistId, Continuation<? super PlayListModel> continuation) {
        return null;
    }

    @Override
    public Object getSongById(long songId, boolean flag, Continuation<? super SongModel> continuation) {
        return null;
    }

    @Override
    public Object insertPlaylist(PlayListModel playListModel, Continuation<? super Long> continuation) {
        // Always -1, whatever playlist is passed, since nothing is stored.
        return Long.valueOf(-1L);
    }

    @Override
    public Object insertPlaylists(PlayListModel[] playlists, Continuation<? super Unit> continuation) {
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
    public LiveData<List<SongModel>> liveSongRecent(boolean flag) {
        // Each call builds a new LiveData that already holds an empty list. Observers get one
        // empty value and no later updates from it.
        return new MutableLiveData(Collections.emptyList());
    }

    @Override
    public LiveData<List<PlayListModel>> livePlaylists() {
        return new MutableLiveData(Collections.emptyList());
    }

    @Override
    public Object listSongFav(boolean flag, boolean recentMusic, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public Object listSongOfIdPlaylist(long playlistId, boolean flag, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public Object listSongRecent(boolean flag, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<SongModel>> liveAllSongs() {
        return new MutableLiveData(Collections.emptyList());
    }

    @Override
    public Object listSongsOfPlaylist(long playlistId, Continuation<? super List<SongModel>> continuation) {
        return Collections.emptyList();
    }

    @Override
    public Object updateSong(SongModel songModel, Continuation<? super Unit> continuation) {
        return null;
    }
}
