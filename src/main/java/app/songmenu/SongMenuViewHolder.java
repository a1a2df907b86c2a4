/*
 * Holds an ItemMenuBinding row and binds a MenuItemModel to it as the binding's viewModel.
 */
package app.songmenu;

import android.content.Context;

import adapter.BindingViewHolder;

import app.databinding.ItemMenuBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.MenuItemModel;

/**
 * ViewHolder for song menu items.
 * Binds MenuItemModel data to the item binding.
 */
public final class SongMenuViewHolder extends BindingViewHolder<MenuItemModel, ItemMenuBinding> {

    public SongMenuViewHolder(Context context, ItemMenuBinding viewBinding) {
        super(context, viewBinding);
        // These checks run after the base constructor has already received the context and
        // binding.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
    }

    @Override
    public void bind(MenuItemModel menuItem, int index) {
        Intrinsics.checkNotNullParameter(menuItem, "model");
        // A null model is rejected before it reaches the layout as its viewModel.
        this.getBinding().setViewModel(menuItem);
    }
}
