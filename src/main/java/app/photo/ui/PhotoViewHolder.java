/*
 * Holds one gallery item's views and fills its image view from a PhotoModel's path, passing a
 * loading-shape drawable as the placeholder. The adapter creates it with an inflated binding and
 * calls bind for each position shown.
 */
package app.photo.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemGalleryBinding;

import com.obrinex.musicplayer.audioplayer.music.data.photo.PhotoModel;

import app.ui.ImageLoaderKt;

import app.res.DrawableResources;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ItemGalleryBinding binding;

    public PhotoViewHolder(ItemGalleryBinding viewBinding) {
        // Java requires super first, so a null binding fails inside getRoot before the null check
        // can run.
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.binding = viewBinding;
    }

    public final void bind(PhotoModel photoModel) {
        Intrinsics.checkNotNullParameter(photoModel, "photoModel");
        AppCompatImageView appCompatImageView = this.binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "iconImage");
        ImageLoaderKt.loadImageWithPlaceholder(appCompatImageView, photoModel.getPath(), DrawableResources.shape_loading_glide);
    }
}
