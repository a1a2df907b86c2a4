package app.music.repository;

import Q8.Unit;

import V8.Continuation;

import androidx.lifecycle.LiveData;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.List;

/**
 * Repository of songs and playlists. Most methods take a Continuation and return Object; the empty
 * implementation returns its result directly.
 */
public interface MusicRepository {
    /**
     * Bridges that fill in omitted arguments and then call the interface method. In mask, bit
     * value 1 marks the first argument after the repository, 2 the second and 4 the third. A set
     * bit replaces the passed value with the default. A non-null superCall is always rejected.
     */
    final class MusicRepositoryKt {
        public static Object listSongOfIdPlaylist$default(MusicRepository musicRepository, long playlistId, boolean flag, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listSongOfIdPlaylist");
            }
            // Bit 2 is flag, the second argument, and its default is false.
            if ((mask & 2) != 0) {
                flag = false;
            }
            return musicRepository.listSongOfIdPlaylist(playlistId, flag, continuation);
        }

        public static Object isExistsSongWithPlayList$default(MusicRepository musicRepository, long songId, long playlistId, boolean flag, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isExistsSongWithPlayList");
            }
            // Bit 4 is flag, the third argument, and it defaults to false. Example: mask 4 with
            // flag true still passes false.
            if ((mask & 4) != 0) {
                flag = false;
            }
            return musicRepository.isExistsSongWithPlayList(songId, playlistId, flag, continuation);
        }

        public static Object listSongRecent$default(MusicRepository musicRepository, boolean flag, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listSongRecent");
            }
            // In the recent-song lists the flag defaults to true, unlike in the playlist lookups.
            if ((mask & 1) != 0) {
                flag = true;
            }
            return musicRepository.listSongRecent(flag, continuation);
        }

        public static LiveData liveSongRecent$default(MusicRepository musicRepository, boolean flag, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: liveSongRecent");
            }
            if ((mask & 1) != 0) {
                flag = true;
            }
            return musicRepository.liveSongRecent(flag);
        }

        public static Object listSongFav$default(MusicRepository musicRepository, boolean flag, boolean recentMusic, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listSongFav");
            }
            // Each argument has its own bit. Mask 3 sets both to true, and mask 2 sets only
            // recentMusic.
            if ((mask & 1) != 0) {
                flag = true;
            }
            if ((mask & 2) != 0) {
                recentMusic = true;
            }
            return musicRepository.listSongFav(flag, recentMusic, continuation);
        }
    }

    Object deleteAllSongs(Continuation<? super Unit> continuation);

    Object deletePlaylists(PlayListModel[] playListModelArray, Continuation<? super Unit> continuation);

    Object deleteSongs(SongModel[] songModelArray, Continuation<? super Unit> continuation);

    Object getAllPlaylists(Continuation<? super List<PlayListModel>> continuation);

    Object getPlaylistById(long playlistId, Continuation<? super PlayListModel> continuation);

    Object getSongById(long songId, boolean flag, Continuation<? super SongModel> continuation);

    /**
     * Completes with a Long. The empty implementation always answers -1.
     */
    Object insertPlaylist(PlayListModel playListModel, Continuation<? super Long> continuation);

    Object insertPlaylists(PlayListModel[] playListModelArray, Continuation<? super Unit> continuation);

    Object insertSongs(SongModel[] songModelArray, Continuation<? super Unit> continuation);

    /**
     * Completes with a SongModel, not a boolean. The empty implementation gives null.
     */
    Object isExistsSongWithPlayList(long songId, long playlistId, boolean flag, Continuation<? super SongModel> continuation);

    LiveData<List<PlayListModel>> livePlaylists();

    LiveData<List<SongModel>> liveSongRecent(boolean flag);

    Object listSongFav(boolean flag, boolean recentMusic, Continuation<? super List<SongModel>> continuation);

    Object listSongOfIdPlaylist(long playlistId, boolean flag, Continuation<? super List<SongModel>> continuation);

    Object listSongRecent(boolean flag, Continuation<? super List<SongModel>> continuation);

    Object listSongsOfPlaylist(long playlistId, Continuation<? super List<SongModel>> continuation);

    LiveData<List<SongModel>> liveAllSongs();

    Object updateSong(SongModel songModel, Continuation<? super Unit> continuation);
}
