/*
 * Concrete binding for the onboarding item: it maps the views, creates one click listener and
 * attaches it to the title on the first full rebind. When the title is tapped, the callback calls
 * onClick on the current item, if one is set. Two dirty bits are used: 0x2 means rebind everything
 * and 0x1 means the item changed. setItem and setVariable are the ways to supply the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ItemOnboard2BindingImpl extends ItemOnboard2Binding implements com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is not in this table: mapBindings fills it from the title's binding tag, because
        // the title carries a binding and has no id lookup here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llGroup, 2);
        sViewsWithIds.put(ViewIds.ivIcon, 3);
        sViewsWithIds.put(ViewIds.appCompatTextView, 4);
        sViewsWithIds.put(ViewIds.llContent, 5);
        sViewsWithIds.put(ViewIds.ivAudioAccess, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public ItemOnboard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the tag-bound title in 1, and the five id-mapped views in 2
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemOnboard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The title was found through its binding tag, so that tag is cleared now that mapping is
        // done, just as it is for the root.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so the listener exists before the first scheduled pass attaches it to the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which is the bit executeBindings checks before
            // attaching the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either the item bit or the full-rebind bit counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable app.model.OnboardItemModel Item) {
        // The field is set before the flag is raised, so the rebind this schedules, and any click
        // after it, sees the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the id of the item variable, the same value setVariable matches, so observers of
        // that property are told it changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock, so a setItem that arrives during the
        // pass raises its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, after construction the flags are 0x2, so the first pass attaches the
            // listener; a later setItem leaves only 0x1, which skips this branch, and the listener
            // attached earlier stays on the title.
            this.tvTitle.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.model.OnboardItemModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Reads the local copy, so a setItem on another thread between this check and the call
        // below cannot turn it into a null call.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // A tap with no item set does nothing.
            item.onClick();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 10; a
            // null passes the cast and clears the item.
            setItem((app.model.OnboardItemModel) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            return false;
        }
        return true;
    }
}
