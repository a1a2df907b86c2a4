/*
 * Concrete binding for the feedback layout. The static id table tells mapBindings which array slot
 * each view with an id lands in; the constructor then casts each slot and hands the views to the
 * base class in its parameter order. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether the one scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class FeedbackBindingImpl extends FeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 are assigned by id; slot 0 is reserved for the root, so the array passed
        // to mapBindings needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusView, 1);
        sViewsWithIds.put(ViewIds.toolBar, 2);
        sViewsWithIds.put(ViewIds.ivBack, 3);
        sViewsWithIds.put(ViewIds.btSendFeedback, 4);
        // appCompatTextView4 goes to slot 5, so the constructor reads it from bindings[5] even
        // though it is the first view argument passed to the base class.
        sViewsWithIds.put(ViewIds.appCompatTextView4, 5);
        sViewsWithIds.put(ViewIds.edtFeedback, 6);
        sViewsWithIds.put(ViewIds.chipGroup, 7);
        sViewsWithIds.put(ViewIds.chip1, 8);
        sViewsWithIds.put(ViewIds.chip2, 9);
        sViewsWithIds.put(ViewIds.chip3, 10);
        sViewsWithIds.put(ViewIds.chip4, 11);
        sViewsWithIds.put(ViewIds.chip5, 12);
        sViewsWithIds.put(ViewIds.chip6, 13);
        sViewsWithIds.put(ViewIds.tvTitleRate, 14);
        sViewsWithIds.put(ViewIds.tvContentRate, 15);
        sViewsWithIds.put(ViewIds.ivIcon, 16);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must be at least one more than the highest slot in sViewsWithIds (16); a
        // smaller size would leave no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that id in the layout has exactly this type; if the layout
        // changes a widget type, the cast throws ClassCastException when the binding is built. For
        // example, tvTitleRate is in slot 14 and tvContentRate in slot 15, but the base parameters
        // list tvContentRate first, so bindings[15] comes before bindings[14].
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.material.chip.Chip) bindings[8]
                , (com.google.android.material.chip.Chip) bindings[9]
                , (com.google.android.material.chip.Chip) bindings[10]
                , (com.google.android.material.chip.Chip) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[12]
                , (com.google.android.material.chip.Chip) bindings[13]
                , (com.google.android.material.chip.ChipGroup) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root's tag is cleared; the views inside it are found by id, so their tags are
        // left unchanged.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after a request, then false until the next
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change is never treated as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }
}
