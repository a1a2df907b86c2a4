package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui2.SongListViewModel;

/**
 * Base for the song list layout. It holds that layout's eleven views and the bound
 * SongListViewModel; the subclass supplies the binding logic.
 */
public abstract class SongListBinding extends ViewDataBinding {
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.BackgroundView mBackgroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnResetSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBtnSave;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mEdtSearch;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mLayoutEmptySearch;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mLayoutSearch;
    @NonNull
    public final android.widget.ProgressBar mProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView mStatusView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mToolbar;
    // variables
    @Bindable
    public SongListViewModel mViewModel;

    /**
     * The subclass passes views positionally in this order. Several parameters share a type, so a
     * reordered parameter would store the wrong view with no compile error.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackgroundView = backgroundView;
        this.mBtnResetSearch = btResetSearch;
        this.mBtnSave = btSave;
        this.mRootLayout = rootLayout;
        this.mEdtSearch = edtSearch;
        this.mLayoutEmptySearch = llEmptySearchSong;
        this.mLayoutSearch = llSearch;
        this.mProgress = progress;
        this.mRecyclerView = recyclerView;
        this.mStatusView = statusView;
        this.mToolbar = toolBar;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setSongsViewModel(@Nullable SongListViewModel viewModel);
}
