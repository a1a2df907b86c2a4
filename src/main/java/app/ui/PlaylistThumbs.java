package app.ui;

import android.system.ErrnoException;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import app.common.KeyValueStore;
import app.res.DrawableResources;
import app.util.window.AppContext;
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.io.File;

public final class PlaylistThumbs {

    private PlaylistThumbs() {
    }

    /**
     * Bit 0 of mask set means defaultThumbnail was not given, and "" is used instead. Other bits
     * and the last argument are ignored.
     */
    public static Object getPlaylistThumbnail$default(PlayListModel playListModel, String defaultThumbnail, int mask, Object unused) {
        if ((mask & 1) != 0) {
            defaultThumbnail = "";
        }
        return getPlaylistThumbnail(playListModel, defaultThumbnail);
    }

    /**
     * Returns either a stored path String or a drawable resource id. The stored playlist thumbnail
     * wins if it is non-empty. Otherwise a playlist with no songs gets the folder icon, and any
     * other playlist gets the thumbnail of the song chosen by CollectionsKt.first, which is "" when that song
     * has none.
     */
    public static final Object getPlaylistThumbnail(PlayListModel playListModel, String defaultThumbnail) {
        String thumbnail = KeyValueStore.getInstance().getString("thumb_play_list_" + playListModel.getId(), defaultThumbnail);
        return (thumbnail == null || thumbnail.length() == 0) ? playListModel.getSongs().isEmpty() ? DrawableResources.all_ic_default_folder : getSongThumbnailPath(CollectionsKt.first(playListModel.getSongs())) : thumbnail;
    }

    public static final String getSongThumbnailPath(SongModel songModel) {
        // Song thumbnails are stored under the bare song id, while playlist ones use the
        // "thumb_play_list_" prefix, so the two never share a key.
        String thumbnailPath = KeyValueStore.getInstance().getString(String.valueOf(songModel.getId()), "");
        return thumbnailPath;
    }

    public static final void savePlaylistThumbnail(long id, String path) {
        String previous = KeyValueStore.getInstance().getString("thumb_play_list_" + id, "");
        if (previous != null && previous.length() != 0 && new File(path).exists()) {
            // Best effort: a failed delete of the old thumbnail is ignored.
            try {
                new File(previous).delete();
            } catch (Throwable e) {
            }
        }
        // The key is rewritten only when the source file exists. The source is deleted after
        // the copy, so path cannot be reused afterwards.
        File file = new File(path);
        if (file.exists()) {
            File target = new File(MusicUtilsKt.createPlaylistThumbnailPath(AppContext.Companion.get()));
            FilesKt.copyTo(file, target, true, 8192);
            file.delete();
            KeyValueStore.getInstance().putString("thumb_play_list_" + id, target.getPath());
        }
    }

    public static final void saveSongThumbnail(SongModel songModel, String path) {
        File file = new File(path);
        if (file.exists()) {
            File target = new File(MusicUtilsKt.createThumbnailPath(AppContext.Companion.get()));
            try {
                // Never runs; lets the ErrnoException handler below compile.
                if (false) {
                    throw (ErrnoException) null;
                }
                FilesKt.copyTo(file, target, true, 8192);
                file.delete();
                // Read before the store is overwritten below, so this is the thumbnail being
                // replaced.
                String songThumbnailPath = getSongThumbnailPath(songModel);
                // Best effort: a failed delete of the old thumbnail is ignored.
                try {
                    new File(songThumbnailPath).delete();
                } catch (Throwable e) {
                }
                KeyValueStore.getInstance().putString(String.valueOf(songModel.getId()), target.getPath());
            } catch (ErrnoException e) {
                e.printStackTrace();
            }
        }
    }
}
