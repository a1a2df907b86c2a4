package app.common;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;

/**
 * Playlist list events: a new playlist was created, or a playlist row was opened.
 */
public interface PlayListListener {
    void onCreatePlaylist(PlayListModel playListModel);

    void onPlaylistOpened(PlayListModel playListModel);
}
