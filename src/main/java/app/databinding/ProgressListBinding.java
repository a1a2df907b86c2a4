/*
 * Declares a binding for a list screen with a RecyclerView, a title, an empty-state container, a
 * progress bar and an image, plus a MainViewModel variable. A subclass supplies the five views and
 * implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainViewModel;

public abstract class ProgressListBinding extends ViewDataBinding {

    @NonNull public final RecyclerView recycler;
    @NonNull public final AppCompatTextView title;
    @NonNull public final LinearLayoutCompat emptyContainer;
    @NonNull public final ProgressBar progress;
    @NonNull public final AppCompatImageView image;
    /**
     * The variable is public and mutable, but assigning it through setItem is the path a generated
     * subclass can use to trigger a rebind.
     */
    public MainViewModel item;

    public ProgressListBinding(Object bindingComponent, final View root, int localFieldId
            , RecyclerView recycler
            , AppCompatTextView title
            , LinearLayoutCompat emptyContainer
            , ProgressBar progress
            , AppCompatImageView image
    ) {
        super(bindingComponent, root, localFieldId);
        this.recycler = recycler;
        this.title = title;
        this.emptyContainer = emptyContainer;
        this.progress = progress;
        this.image = image;
    }

    public abstract void setItem(@Nullable final MainViewModel item);
}
