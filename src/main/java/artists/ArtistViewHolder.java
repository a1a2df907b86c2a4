package artists;

import android.content.Context;

import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;

import f9.m_2;

import adapter.BaseBindingViewHolder;

import app.databinding.ArtistItemBinding;

public final class ArtistViewHolder extends BaseBindingViewHolder<ArtistModel, ArtistItemBinding> {
    public ArtistViewHolder(Context context, ArtistItemBinding viewBinding) {
        super(context, viewBinding);
        m_2.f(context, "context");
        m_2.f(viewBinding, "viewBinding");
    }

    public void bind(ArtistModel model, int position) {
        m_2.f(model, "model");
        getBinding().setArtist(model);
    }
}
