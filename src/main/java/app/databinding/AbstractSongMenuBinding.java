/*
 * Holds the views of a song menu layout and the SongModel shown in it, leaving how a model is
 * applied to subclasses. The constructor copies the passed views into final fields. setModel is
 * abstract, and getModel returns whatever mModel currently holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.ConstraintBackgroundView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractSongMenuBinding extends ViewDataBinding {
    public final AppCompatTextView btClose;
    public final ConstraintBackgroundView csRoot;
    public final RoundedImageView ivCover;
    public final AppCompatImageView ivFavorite;
    public final RecyclerView rcyMenu;
    public final AppCompatTextView tvArtist;
    public final AppCompatTextView tvName;
    public final View viewBackground;

    /**
     * Written by a subclass's setModel and read back by getModel. It stays null until a model is
     * set.
     */
    public SongModel mModel;

    /**
     * Views arrive in a different order than the fields are declared (ivFavorite comes before
     * ivCover), so a subclass must pass them in parameter order, not field order.
     */
    public AbstractSongMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView btClose, ConstraintBackgroundView csRoot, AppCompatImageView ivFavorite, RecyclerView rcyMenu, RoundedImageView ivCover,
                                      AppCompatTextView tvArtist, AppCompatTextView tvName, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.csRoot = csRoot;
        this.ivFavorite = ivFavorite;
        this.rcyMenu = rcyMenu;
        this.ivCover = ivCover;
        this.tvArtist = tvArtist;
        this.tvName = tvName;
        this.viewBackground = viewBackground;
    }

    /**
     * SongMenuBinding implements this by storing the model in mModel, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setModel(SongModel model);

    public SongModel getModel() {
        return mModel;
    }
}
