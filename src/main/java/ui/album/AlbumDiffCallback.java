/*
 * Two albums count as the same item when their ids match. Their contents count as unchanged when
 * their hash codes are equal, so any change that keeps the hash code triggers no rebind.
 */
package ui.album;

import adapter.BaseDiffCallback;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;

public final class AlbumDiffCallback extends BaseDiffCallback<AlbumModel> {

    @Override
    public boolean isItemSame(AlbumModel oldItem, AlbumModel newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean isContentSame(AlbumModel oldItem, AlbumModel newItem) {
        return oldItem.hashCode() == newItem.hashCode();
    }
}
