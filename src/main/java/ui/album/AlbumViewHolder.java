/*
 * Holds one album row's binding. bindModel sets the album on that binding for its layout to
 * display, and does not use the position argument.
 */
package ui.album;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding.AlbumItemBinding;

import adapter.BaseBindingViewHolder;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;

public final class AlbumViewHolder extends BaseBindingViewHolder<AlbumModel, AlbumItemBinding> {

    public AlbumViewHolder(Context context2, AlbumItemBinding binding) {
        super(context2, binding);
    }

    public void bindModel(@NonNull AlbumModel item, int position) {
        getBinding().setAlbum(item);
    }
}
