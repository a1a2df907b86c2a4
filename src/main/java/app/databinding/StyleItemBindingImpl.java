/*
 * Concrete binding for a style item row. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings later binds the avatar through StyleBindingAdapter and sets the
 * title text. The constructor maps five slots, keeps the root ConstraintLayout itself, clears the
 * tags of the tagged views and schedules a first pass under bit 0x2. Bits are read and cleared
 * together under the object's lock, so a bit set during a pass survives to the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.StyleBindingAdapter;
import app.res.ViewIds;
import app.style.StyleItem;

public class StyleItemBindingImpl extends StyleItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 come from these ids. The root (0), avatar (1) and title (2) come from binding
     * tags, which is why those three get their tags cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.checkbox, 3);
        sViewsWithIds.put(ViewIds.ivCrown, 4);
    }

    /**
     * Starts at -1, so a pass is pending before invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, kept here because the base class has no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;


    public StyleItemBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    public StyleItemBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The view with id checkbox fills the base class's icon field, and the view with id
        // ivCrown fills crownIcon.
        super(
            bindingComponent,
            root,
            0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[4],
            (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable StyleItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed, and the next pass rebinds avatar and title.
            mDirtyFlags |= 0x1L;
        }
        // property id of the item variable
        notifyPropertyChanged(15);
        //noinspection DoubleCheckedLocking
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StyleItem item = this.item;
        // Mask 0x3 combines the item bit 0x1 and the initial bit 0x2. After construction the flags
        // are 0x2, and 0x2 & 0x3 is 2, so the views are bound even with no item set. A later
        // setItem gives 0x1 & 0x3 = 1.
        long itemDirty = dirtyFlags & 0x3L;
        // The title is read only when a rebind is due and the item exists. Otherwise it stays null
        // and clears the text.
        String itemTitle = itemDirty != 0 && item != null ? item.getTitle() : null;
        if (itemDirty != 0) {
            // bindAvatar is called with a null item when none has been set.
            StyleBindingAdapter.bindAvatar(this.avatar, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the initial bit 0x2, which lies inside the 0x3 mask,
            // so the next pass still rebinds both views.
            mDirtyFlags = 0x2L;
        }
        //noinspection DoubleCheckedLocking
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (15 == variableId) {
            // The cast is unchecked, so a non-StyleItem value for id 15 throws ClassCastException.
            setItem((StyleItem) variable);
        } else {
            return false;
        }
        // Only id 15 reaches here, and it is reported as handled.
        return true;
    }
}
