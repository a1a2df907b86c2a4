/*
 * Treats two songs as the same item when their hash codes match, and as having the same content
 * when their ids compare equal with ==.
 */
package app.adapter;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import adapter.BaseDiffCallback;

public final class SongDiffCallback extends BaseDiffCallback<SongModel> {

    @Override
    public boolean isItemSame(SongModel oldItem, SongModel newItem) {
        return oldItem.hashCode() == newItem.hashCode();
    }

    @Override
    public boolean isContentSame(SongModel oldItem, SongModel newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
