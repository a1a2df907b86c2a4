/*
 * Abstract base for a song list layout. It stores nine views, one of them the binding of an
 * included layout, plus a mutable MainViewModel field that setViewModel() implementations write.
 * SongListFilterBinding extends it and supplies the views by casting slots of its mapped bindings
 * array, so the parameter order here must match those casts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

public abstract class SongListBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    /**
     * includedPermission is a binding, not a view, so a subclass forwards invalidation, lifecycle
     * owner and execution to it, as SongListFilterBinding does.
     */
    public final SongListBinding2 includedPermission;
    public final androidx.appcompat.widget.AppCompatImageView ivSort;
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    public final androidx.appcompat.widget.LinearLayoutCompat llFilter;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView tvAllSong;
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    /**
     * Starts null; the abstract setter in a subclass is what pairs a write here with a rebind.
     */
    public MainViewModel viewModel;

    public SongListBaseBinding(Object bindingComponent, View view, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivEmpty,
            SongListBinding2 includedPermission,
            androidx.appcompat.widget.AppCompatImageView ivSort,
            androidx.appcompat.widget.LinearLayoutCompat llContent,
            androidx.appcompat.widget.LinearLayoutCompat llFilter,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.AppCompatTextView tvAllSong,
            androidx.appcompat.widget.AppCompatTextView tvCount) {
        // localFieldCount is passed through unchanged; SongListFilterBinding passes 7 to cover its
        // observed ids 0 to 6.
        super(bindingComponent, view, localFieldCount);
        this.ivEmpty = ivEmpty;
        this.includedPermission = includedPermission;
        this.ivSort = ivSort;
        this.llContent = llContent;
        this.llFilter = llFilter;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvAllSong = tvAllSong;
        this.tvCount = tvCount;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
