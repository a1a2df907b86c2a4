package options;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.List;

/**
 * Told by the options sheet when songs were added to the playlist folderId.
 */
public interface FolderListener {
    void addSongs(List<SongModel> list, long folderId);
}
