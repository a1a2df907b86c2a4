/*
 * Binds one ThemeModel into a recycled list row. It hands the model to the data-binding layout,
 * then shows or removes three overlay views according to the model's premium, selected and new
 * flags. Each flag is applied in both directions because holders are reused. For example, a row
 * that last showed a premium theme must hide its badge when it is rebound to a free one.
 */
package app.theme;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemBottomThemeBinding;

import app.ui.ViewAnimationsKt;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ItemBottomThemeBinding binding;

    public ThemeViewHolder(ItemBottomThemeBinding itemBottomThemeBinding) {
        super(itemBottomThemeBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBottomThemeBinding, "binding");
        this.binding = itemBottomThemeBinding;
    }

    public final void bind(ThemeModel themeModel) {
        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
        // Gives the layout's bound expressions the model; the three overlays below are toggled
        // here in code instead.
        this.binding.setTheme(themeModel);
        if (themeModel.isPremium()) {
            AppCompatImageView appCompatImageView = this.binding.vipImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgVip");
            ViewAnimationsKt.makeVisibleOpaque(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = this.binding.vipImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imgVip");
            ViewAnimationsKt.hideGone(appCompatImageView2);
        }
        // The selection marker follows only the selected flag, not isSelectable.
        if (themeModel.isSelected()) {
            View view = this.binding.selectedView;
            Intrinsics.checkNotNullExpressionValue(view, "viewSelected");
            ViewAnimationsKt.makeVisibleOpaque(view);
        } else {
            View view2 = this.binding.selectedView;
            Intrinsics.checkNotNullExpressionValue(view2, "viewSelected");
            ViewAnimationsKt.hideGone(view2);
        }
        if (themeModel.isNew()) {
            AppCompatImageView appCompatImageView3 = this.binding.previewImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imgTagNew");
            ViewAnimationsKt.makeVisibleOpaque(appCompatImageView3);
            // Returns early so the hide step below runs only for themes not flagged new.
            return;
        }
        AppCompatImageView appCompatImageView4 = this.binding.previewImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imgTagNew");
        ViewAnimationsKt.hideGone(appCompatImageView4);
    }
}
