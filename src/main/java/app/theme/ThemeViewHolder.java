package app.theme;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import f9.m_2;

import app.databinding.ItemBottomThemeBinding;

import app.ui.ViewAnimationsKt;

public final class ThemeViewHolder extends RecyclerView.E_2 {
    public final ItemBottomThemeBinding binding;

    public ThemeViewHolder(ItemBottomThemeBinding itemBottomThemeBinding) {
        super(itemBottomThemeBinding.s());
        m_2.f(itemBottomThemeBinding, "binding");
        this.binding = itemBottomThemeBinding;
    }

    public final void bind(ThemeModel themeModel) {
        m_2.f(themeModel, "themeModel");
        this.binding.setTheme(themeModel);
        if (themeModel.isPremium()) {
            AppCompatImageView appCompatImageView = this.binding.imgVip;
            m_2.e(appCompatImageView, "imgVip");
            ViewAnimationsKt.makeVisibleOpaque(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = this.binding.imgVip;
            m_2.e(appCompatImageView2, "imgVip");
            ViewAnimationsKt.hideGone(appCompatImageView2);
        }
        if (themeModel.isSelected()) {
            View view = this.binding.viewSelected;
            m_2.e(view, "viewSelected");
            ViewAnimationsKt.makeVisibleOpaque(view);
        } else {
            View view2 = this.binding.viewSelected;
            m_2.e(view2, "viewSelected");
            ViewAnimationsKt.hideGone(view2);
        }
        if (themeModel.isNew()) {
            AppCompatImageView appCompatImageView3 = this.binding.imgTagNew;
            m_2.e(appCompatImageView3, "imgTagNew");
            ViewAnimationsKt.makeVisibleOpaque(appCompatImageView3);
            return;
        }
        AppCompatImageView appCompatImageView4 = this.binding.imgTagNew;
        m_2.e(appCompatImageView4, "imgTagNew");
        ViewAnimationsKt.hideGone(appCompatImageView4);
    }
}
