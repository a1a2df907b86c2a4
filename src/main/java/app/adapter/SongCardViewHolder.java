package app.adapter;

import android.content.Context;
import android.view.View;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import adapter.BaseBindingViewHolder;

import app.main.ScreenSizes;
import app.main.UiSizer;
import app.databinding.SongItemBinding2;

/**
 * ViewHolder for song items using SongItemBinding2.
 */
public final class SongCardViewHolder extends BaseBindingViewHolder<SongModel, SongItemBinding2> {

    /**
     * Applies the default size to the root view.
     * @param context Android context
     * @param viewBinding DataBinding instance
     */
    public SongCardViewHolder(Context context, SongItemBinding2 viewBinding) {
        super(context, viewBinding);
        View view = viewBinding.getRoot();
        // Runs once per holder at construction, so recycled holders keep this size across binds.
        UiSizer.INSTANCE.applySizeToRootView(view, ScreenSizes.defaultSize());
    }

    /**
     * Binds the song model to the ViewHolder's layout.
     * @param model The song data to display
     * @param position The position of the item in the data set
     */
    public void bind(SongModel model, int position) {
        // position is unused; only the song variable changes.
        getBinding().setSong(model);
    }
}
