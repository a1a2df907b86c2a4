/*
 * Holds the views of a song list screen with a search box, save and reset buttons, an empty-search
 * layout, a progress bar and a toolbar, plus one @Bindable SongListViewModel. The constructor
 * stores each view argument by position. Six views are stored under two field names each; every
 * field is final and set once, so the two names always refer to the same object. How the view
 * model reaches the views is left to the abstract setSongsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui2.SongListViewModel;

public abstract class SongListBinding extends ViewDataBinding {
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.BackgroundView mBackgroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnResetSearch;
    public final androidx.appcompat.widget.AppCompatImageView btResetSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnSave;
    public final androidx.appcompat.widget.AppCompatImageView btSave;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mEdtSearch;
    public final com.google.android.material.textfield.TextInputEditText edtSearch;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mLayoutEmptySearch;
    /**
     * Twin of mLayoutEmptySearch; both are set from llEmptySearchSong.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat llEmptySearchSong;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mLayoutSearch;
    @NonNull
    public final android.widget.ProgressBar mProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * songsRecyc and mRecyclerView both receive the recyclerView argument.
     */
    public final androidx.recyclerview.widget.RecyclerView songsRecyc;
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView mStatusView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mToolbar;
    public final androidx.appcompat.widget.Toolbar toolBar;
    // variables
    @Bindable
    public SongListViewModel mViewModel;

    /**
     * Arguments are positional and must arrive in this order. rootLayout, llSearch, progress and
     * statusView are each stored once; the other views get two fields.
     */
    public SongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obrinex.musicplayer.audioplayer.music.views.BackgroundView backgroundView
        , androidx.appcompat.widget.AppCompatImageView btResetSearch
        , androidx.appcompat.widget.AppCompatImageView btSave
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText edtSearch
        , androidx.appcompat.widget.LinearLayoutCompat llEmptySearchSong
        , androidx.appcompat.widget.LinearLayoutCompat llSearch
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // No argument is checked for null, so the @NonNull marks hold only if the caller passes
        // real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackgroundView = backgroundView;
        this.mBtnResetSearch = btResetSearch;
        this.btResetSearch = btResetSearch;
        this.mBtnSave = btSave;
        this.btSave = btSave;
        this.mRootLayout = rootLayout;
        this.mEdtSearch = edtSearch;
        this.edtSearch = edtSearch;
        this.mLayoutEmptySearch = llEmptySearchSong;
        this.llEmptySearchSong = llEmptySearchSong;
        this.mLayoutSearch = llSearch;
        this.mProgress = progress;
        this.mRecyclerView = recyclerView;
        this.songsRecyc = recyclerView;
        this.mStatusView = statusView;
        this.mToolbar = toolBar;
        this.toolBar = toolBar;
    }

    /**
     * Left abstract: a subclass stores the model and arranges the rebind. The annotation allows
     * null.
     */
    public abstract void setSongsViewModel(@Nullable SongListViewModel viewModel);
}
