/*
 * Row holder for song items: bind puts the model into the binding's model variable and ignores
 * position; only these rows can be dragged or swiped by SwipeDismissCallback.
 */
package app.adapter;

import android.content.Context;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import adapter.BaseBindingViewHolder;

import app.databinding.SongItem2Binding;

public final class SongItemViewHolder extends BaseBindingViewHolder<SongModel, SongItem2Binding> {

    public SongItemViewHolder(Context context, SongItem2Binding viewBinding) {
        super(context, viewBinding);
    }

    public void bind(SongModel model, int position) {
        getBinding().setModel(model);
    }
}
