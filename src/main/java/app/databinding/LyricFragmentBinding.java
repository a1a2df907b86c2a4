/*
 * Maps a layout's status view, toolbar, nested scroll view and a text view into the fields of
 * ContentScrollBinding, plus the root ConstraintLayout held here. mapBindings supplies the slots:
 * 0 for the root, found by tag, and 1 to 4 from view ids. There are no variables or expressions,
 * so dirtyFlags only marks a pending pass, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public class LyricFragmentBinding extends ContentScrollBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indices the constructor casts from; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusView, 1);
        sViewsWithIds.put(ViewIds.toolBar, 2);
        sViewsWithIds.put(ViewIds.nestedScroll, 3);
        sViewsWithIds.put(ViewIds.tvLyric, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public LyricFragmentBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public LyricFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        // Views are passed in the superclass's parameter order, not in slot order: slot 3 first,
        // then slots 1, 2 and 4.
        super(component, root, 0
                , (NestedScrollView) views[3]
                , (StatusView) views[1]
                , (Toolbar) views[2]
                , (AppCompatTextView) views[4]
        );
        // The root is found by its binding tag, which is cleared once the root is stored.
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the pending marker.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and schedules a pass, which only clears it again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
