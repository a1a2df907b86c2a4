/*
 * Holds the data binding for one sample song row. The constructor scales the row's views once for
 * the default screen size through UiSizer, and bindSong puts the song on the binding.
 */
package app.sample;

import android.content.Context;
import android.view.View;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseBindingViewHolder;

import app.databinding.MiniPlayerBinding2;

import app.main.ScreenSizes;
import app.main.UiSizer;

public final class SampleSongViewHolder extends BaseBindingViewHolder<SongModel, MiniPlayerBinding2> {

    public SampleSongViewHolder(final Context context, final MiniPlayerBinding2 viewBinding) {
        super(context, viewBinding);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        final UiSizer uiSizer = UiSizer.INSTANCE;
        final View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Sized for the default screen size, once per holder, not on each bind.
        uiSizer.applySizeRecursive(root, ScreenSizes.defaultSize());
    }

    public void bindSong(SongModel model, int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setSong(model);
        // Runs the pending bindings now instead of on the next frame, so a rebind from a player
        // callback shows at once.
        getBinding().executePendingBindings();
    }
}
