/*
 * Tells the list differ how to match artist entries. Two entries count as the same item when their
 * hash codes are equal. Their contents count as unchanged when their ids are equal, so other
 * differences in a matched pair are not checked here.
 */
package artists;

import adapter.BaseDiffCallback;

import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistDiffCallback extends BaseDiffCallback<ArtistModel> {
    @Override
    public boolean isItemSame(ArtistModel artistModel, ArtistModel artistModel2) {
        Intrinsics.checkNotNullParameter(artistModel, "oldItem");
        Intrinsics.checkNotNullParameter(artistModel2, "newItem");
        return artistModel.hashCode() == artistModel2.hashCode();
    }

    @Override
    public boolean isContentSame(ArtistModel oldItem, ArtistModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
