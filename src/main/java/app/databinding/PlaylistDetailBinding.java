/*
 * Abstract binding for a playlist screen that holds the layout's views and a PlaylistModel
 * variable. A concrete subclass resolves the views, passes them to the constructor in parameter
 * order and implements setPlaylist. getPlaylist returns whatever was last stored in the playlist
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.google.android.material.appbar.AppBarLayout;

import playlist.PlaylistModel;

public abstract class PlaylistDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final LinearLayoutCompat buttonAddOrPlay;
    public final LinearLayoutCompat buttonShuffleAll;
    public final CardView cardView;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivEditThumb;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivMenu;
    public final RecyclerView recyclerView;
    /**
     * The constructor assigns it the same RecyclerView as recyclerView, so both fields always
     * refer to one view.
     */
    public final RecyclerView songsRecyc;
    public final AppCompatTextView tvAddOfPlay;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textTwo;
    public final StatusView statusView;
    /**
     * The subclass's setPlaylist writes this and the binding pass reads it. Assigning it directly
     * bypasses the dirty flag, so no rebind is scheduled.
     */
    public PlaylistModel playlist;

    /**
     * Parameters are positional. The text views arrive as textOne, textTwo, textThree, but the
     * fields declare textThree before textTwo, so follow this list rather than the field order.
     */
    public PlaylistDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBarLayout,
            LinearLayoutCompat buttonAddOrPlay,
            LinearLayoutCompat buttonShuffleAll,
            CardView cardView,
            CoordinatorLayout coordinatorLayout,
            AppCompatImageView ivBack,
            AppCompatImageView ivEditThumb,
            AppCompatImageView ivIcon,
            AppCompatImageView ivMenu,
            RecyclerView recyclerView,
            AppCompatTextView tvAddOfPlay,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree,
            StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonAddOrPlay = buttonAddOrPlay;
        this.buttonShuffleAll = buttonShuffleAll;
        this.cardView = cardView;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.ivEditThumb = ivEditThumb;
        this.ivIcon = ivIcon;
        this.ivMenu = ivMenu;
        this.recyclerView = recyclerView;
        this.songsRecyc = recyclerView;
        this.tvAddOfPlay = tvAddOfPlay;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.statusView = statusView;
    }

    /**
     * Returns null until a playlist has been set.
     */
    public PlaylistModel getPlaylist() {
        return playlist;
    }

    public abstract void setPlaylist(PlaylistModel playlist);
}
