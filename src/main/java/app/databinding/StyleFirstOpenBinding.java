/*
 * Abstract binding for layout activity_style_first_open. It holds seven mapped views and a mutable
 * click handler field that setListener() implementations write. The static inflate methods build
 * the concrete binding through ViewDataBinding.inflateInternal, without a parent, and cast the
 * result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import actions.FirstOpenClickHandler;
import app.res.LayoutIds;

public abstract class StyleFirstOpenBinding extends ViewDataBinding {
    /**
     * Starts null; the concrete subclass reads it when a click arrives, and while it is null,
     * clicks do nothing.
     */
    public FirstOpenClickHandler listener;
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;
    public final androidx.appcompat.widget.AppCompatTextView thirdTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView;

    public StyleFirstOpenBinding(Object bindingComponent, View view, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView firstTextView,
            androidx.appcompat.widget.AppCompatTextView secondTextView,
            androidx.appcompat.widget.AppCompatTextView thirdTextView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.appcompat.widget.AppCompatImageView ivBackground,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.obrinex.musicplayer.audioplayer.music.views.StatusView statusView) {
        // The arguments are stored in the order given; the concrete constructor picks them from
        // mapped slots 4, 5, 1, 0, 7, 3 and 6.
        super(bindingComponent, view, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.rootLayout = rootLayout;
        this.ivBackground = ivBackground;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    public static StyleFirstOpenBinding inflate(android.view.LayoutInflater inflater) {
        // Passes the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() on to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StyleFirstOpenBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With parent null and attachToParent false, the caller must add the returned root to a
        // view hierarchy itself.
        return (StyleFirstOpenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_style_first_open, null, false, bindingComponent);
    }

    public abstract void setListener(FirstOpenClickHandler listener);
}
