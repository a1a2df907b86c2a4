/*
 * Declares the binding for the song search panel. It holds the background, title, reset image,
 * search input, the two side panels, the results list and a status view, plus a SongsViewModel
 * variable that a subclass binds through setItem. Four views get a second field name that points
 * to the same object, so screen code can use either name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.item.SongsViewModel;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchPanelBinding extends ViewDataBinding {

    @NonNull
    public final BackgroundView background;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView image;
    public final AppCompatImageView btResetSearch;
    @NonNull
    public final TextInputEditText input;
    public final TextInputEditText edtSearch;
    @NonNull
    public final RecyclerView recycler;
    public final RecyclerView songsRecyc;
    @NonNull
    public final LinearLayoutCompat panelLeft;
    @NonNull
    public final LinearLayoutCompat panelRight;
    public final LinearLayoutCompat llEmptySearchSong;
    @NonNull
    public final StatusView status;
    public SongsViewModel item;

    /**
     * The constructor takes eight views, but twelve view fields are filled, because image, input,
     * panelRight and recycler are each stored twice.
     */
    public SearchPanelBinding(Object bindingComponent, View root, int localFieldId
            , BackgroundView background
            , AppCompatTextView title
            , AppCompatImageView image
            , TextInputEditText input
            , LinearLayoutCompat panelLeft
            , LinearLayoutCompat panelRight
            , RecyclerView recycler
            , StatusView status
    ) {
        super(bindingComponent, root, localFieldId);
        this.background = background;
        this.title = title;
        this.image = image;
        this.btResetSearch = image;
        this.input = input;
        this.edtSearch = input;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        // llEmptySearchSong shares its view with panelRight, so showing or hiding either name
        // toggles the same container. panelLeft has no alias.
        this.llEmptySearchSong = panelRight;
        this.recycler = recycler;
        this.songsRecyc = recycler;
        this.status = status;
    }

    /**
     * Subclasses decide how assigning the view model leads to a rebind, and the value may be null.
     */
    public abstract void setItem(@Nullable SongsViewModel value);
}
