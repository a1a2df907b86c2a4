/*
 * Holds one artist row's binding. bind hands the model to the layout and does not use the position
 * argument, so all field display comes from the layout's bound expressions.
 */
package artists;

import android.content.Context;

import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseBindingViewHolder;

import app.databinding.ArtistItemBinding;

public final class ArtistViewHolder extends BaseBindingViewHolder<ArtistModel, ArtistItemBinding> {
    public ArtistViewHolder(Context context, ArtistItemBinding viewBinding) {
        super(context, viewBinding);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
    }

    public void bind(ArtistModel model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setArtist(model);
    }
}
