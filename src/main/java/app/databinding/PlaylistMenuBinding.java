/*
 * Exposes the views of a playlist menu layout as final fields: a close button, a background root,
 * a menu list, a logo image, size and title texts, and a divider. PlaylistMenuBindingImpl fills
 * them once by passing the views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaylistMenuBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView btClose;
    public final com.obrinex.musicplayer.audioplayer.music.views.ConstraintBackgroundView csRoot;
    public final androidx.recyclerview.widget.RecyclerView rcyMenu;
    public final com.makeramen.roundedimageview.RoundedImageView ivLogo;
    /**
     * Has no constructor parameter of its own. It is set from ivLogo, so rlLogo and ivLogo name
     * the same RoundedImageView.
     */
    public final com.makeramen.roundedimageview.RoundedImageView rlLogo;
    public final androidx.appcompat.widget.AppCompatTextView tvSizePlaylist;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final android.view.View viewDivider;
    /**
     * There are no null checks, so a view absent from the layout is stored as null.
     */
    public PlaylistMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btClose
        , com.obrinex.musicplayer.audioplayer.music.views.ConstraintBackgroundView csRoot
        , androidx.recyclerview.widget.RecyclerView rcyMenu
        , com.makeramen.roundedimageview.RoundedImageView ivLogo
        , androidx.appcompat.widget.AppCompatTextView tvSizePlaylist
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.csRoot = csRoot;
        this.rcyMenu = rcyMenu;
        this.ivLogo = ivLogo;
        this.rlLogo = ivLogo;
        this.tvSizePlaylist = tvSizePlaylist;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
}
