/*
 * Option row binding whose two clickable text views forward taps to a PermissionListener held in
 * model: click source 1 calls onGranted() and source 2 calls onDenied(). The constructor builds
 * both listener objects once, and executeBindings() attaches them when the 0x2 bit set by
 * invalidateAll() is present. setItem() only stores the model and sets 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dialogs.permission.PermissionListener;
import app.res.ViewIds;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class ItemOptionBindingImpl extends ListItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root card.
     */
    public final CardView cardView;
    /**
     * Slot 2, which receives the cancel listener.
     */
    public final AppCompatTextView textView;

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener okClickListener;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appCompatTextView7, 3);
        sViewsWithIds.put(ViewIds.appCompatImageView9, 4);
        sViewsWithIds.put(ViewIds.appCompatTextView9, 5);
    }

    public ItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the card root, slots 3 to 5 come from the ids below, and slots 1
        // and 2 have no id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId that _internalCallbackOnClick() later
        // receives: 2 for the cancel listener and 1 for the ok listener.
        cancelClickListener = new OnClickListener(this, 2);
        okClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void setItem(PermissionListener item) {
        // Bit 0x1 is set, but executeBindings() only acts on 0x2, so a new item changes no view. onClick reads
        // model when the click happens, so the new item takes effect then.
        this.model = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the id that setVariable() accepts for the item.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int value) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                PermissionListener listener = model;
                // With no item set, the tap is ignored.
                if (listener != null) {
                    listener.onGranted();
                }
                break;
            }
            case 2: {
                PermissionListener listener = model;
                if (listener != null) {
                    listener.onDenied();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll(), so the listeners are attached after construction or another
        // invalidateAll() call. They are not reattached when the item changes.
        if ((dirty & 0x2) != 0) {
            {
                this.titleText.setOnClickListener(this.okClickListener);
                this.textView.setOnClickListener(this.cancelClickListener);
            }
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
            // Assigned, not OR-ed, so a pending 0x1 is dropped; that bit would change no view in
            // executeBindings() anyway.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (10 == variableId) {
            // A variable of any other type makes this cast throw ClassCastException.
            setItem((PermissionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
