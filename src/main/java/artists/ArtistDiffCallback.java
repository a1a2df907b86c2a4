package artists;

import adapter.BaseDiffCallback;

import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;

import f9.m_2;

public final class ArtistDiffCallback extends BaseDiffCallback<ArtistModel> {
    @Override
    public boolean isItemSame(ArtistModel artistModel, ArtistModel artistModel2) {
        m_2.f(artistModel, "oldItem");
        m_2.f(artistModel2, "newItem");
        return artistModel.hashCode() == artistModel2.hashCode();
    }

    @Override
    public boolean isContentSame(ArtistModel oldItem, ArtistModel newItem) {
        m_2.f(oldItem, "oldItem");
        m_2.f(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
