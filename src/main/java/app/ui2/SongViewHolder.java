/*
 * Binds one song row, setting the song on the data binding and showing a checked or unchecked icon
 * from its selection flag.
 */
package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import app.res.DrawableResources;

import adapter.BindingViewHolder;

import app.databinding.ItemSongSelectBinding;

public final class SongViewHolder extends BindingViewHolder<SongModel, ItemSongSelectBinding> {

    public SongViewHolder(@NonNull Context context, @NonNull ItemSongSelectBinding viewBinding) {
        super(context, viewBinding);
    }

    public void bind(@NonNull SongModel model, int position) {
        getBinding().setSong(model);
        // Both branches set an image, so a reused row never keeps the previous song's icon.
        if (model.getStatusSelect()) {
            getBinding().imageView.setImageResource(DrawableResources.all_ic_check);
        } else {
            getBinding().imageView.setImageResource(DrawableResources.all_ic_no_check);
        }
    }
}
