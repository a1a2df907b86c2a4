/*
 * Abstract holder for a list screen's views: an empty-state text and image, a RecyclerView, a
 * container and a progress bar, each stored once by the constructor. A MainViewModel sits in a
 * public field, and the setter that should link it to the views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainViewModel;

public abstract class PlaylistBinding extends ViewDataBinding {
    public final AppCompatTextView mTextEmpty;
    public final RecyclerView mRecyclerView;
    public final LinearLayoutCompat mLayoutContainer;
    public final ProgressBar mProgress;
    public final AppCompatImageView mImageEmpty;

    public MainViewModel mViewModel;

    /**
     * Views are stored by position, so a subclass must pass them in this order. localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    public PlaylistBinding(Object bindingComponent, View rootView, int localFieldCount,
                              AppCompatTextView tvEmpty,
                              RecyclerView rcListView,
                              LinearLayoutCompat layoutContainer,
                              ProgressBar progressBar,
                              AppCompatImageView imgEmpty) {
        super(bindingComponent, rootView, localFieldCount);

        mTextEmpty = tvEmpty;
        mRecyclerView = rcListView;
        mLayoutContainer = layoutContainer;
        mProgress = progressBar;
        mImageEmpty = imgEmpty;
    }

    public abstract void setListViewModel(@Nullable MainViewModel mainViewModel);
}
