/*
 * Exposes the views of one playlist list item as final fields: a menu button, a create frame with
 * an add icon, a logo image, a RoundedView, and size and title texts. ItemPlaylistBindingImpl maps
 * the inflated item's views and passes them here by position, so this parameter order must match
 * its super call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaylistBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btMenu;
    public final android.widget.FrameLayout frCreate;
    public final androidx.appcompat.widget.AppCompatImageView ivIconAdd;
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    public final com.obrinex.musicplayer.audioplayer.music.views.RoundedView roundedView;
    public final androidx.appcompat.widget.AppCompatTextView tvSize;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Each field is assigned once and never changes. A view that mapBindings did not find arrives
     * as null and stays null.
     */
    public ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btMenu
        , android.widget.FrameLayout frCreate
        , androidx.appcompat.widget.AppCompatImageView ivIconAdd
        , androidx.appcompat.widget.AppCompatImageView ivLogo
        , com.obrinex.musicplayer.audioplayer.music.views.RoundedView roundedView
        , androidx.appcompat.widget.AppCompatTextView tvSize
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btMenu = btMenu;
        this.frCreate = frCreate;
        this.ivIconAdd = ivIconAdd;
        this.ivLogo = ivLogo;
        this.roundedView = roundedView;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
}
