/*
 * Holds the playlist screen's views (a back button, an empty-state layout, a progress bar, a list,
 * a status view and a card view) plus a PlaylistPresenter variable. PlaylistFragmentBindingImpl
 * finds the views and passes them by position. It also implements setPresenter, which stores the
 * presenter that the back button's click handler calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import presentation.PlaylistPresenter;

public abstract class PlaylistFragmentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btBack;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutEmpty;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Not final, and set through setPresenter. It stays null until then, and while it is null back
     * clicks do nothing.
     */
    public PlaylistPresenter presenter;

    public PlaylistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btBack
        , androidx.appcompat.widget.LinearLayoutCompat layoutEmpty
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.layoutEmpty = layoutEmpty;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.cardView = cardView;
    }
    /**
     * PlaylistFragmentBindingImpl stores the value, marks bit 0x1 dirty and requests a rebind.
     */
    public abstract void setPresenter(PlaylistPresenter presenter);

}
