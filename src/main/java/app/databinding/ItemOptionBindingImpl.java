package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.dialogs.permission.PermissionListener;
import app.res.ViewIds;

/**
 * Option card with two click sources. Source 1 calls onGranted and source 2 calls onDenied on the
 * current model.
 */
public class ItemOptionBindingImpl extends ListItemBinding implements ClickListenerImpl.ClickCallback {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public final AppCompatTextView textView;

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener okClickListener;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Six slots, 0 to 5, as passed to z in the constructor. The three views found by id take
        // slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appCompatTextView7, 3);
        sViewsWithIds.put(ViewIds.appCompatImageView9, 4);
        sViewsWithIds.put(ViewIds.appCompatTextView9, 5);
    }

    public ItemOptionBindingImpl(k0.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemOptionBindingImpl(k0.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        K(root);
        // The ids 2 and 1 must match the cases in onClick.
        cancelClickListener = new ClickListenerImpl(this, 2);
        okClickListener = new ClickListenerImpl(this, 1);
        w();
    }


    @Override
    public void setItem(PermissionListener item) {
        // Bit 0x1 is set, but l() only acts on 0x2, so a new item changes no view. onClick reads
        // model when the click happens, so the new item takes effect then.
        this.model = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(10);
        super.F();
    }

    @Override
    public boolean B(int fieldId, Object obj, int value) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                PermissionListener listener = model;
                // With no model set, the click does nothing.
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
    public void l() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by w(), so the listeners are attached after construction or another
        // w() call. They are not reattached when the item changes.
        if ((dirty & 0x2) != 0) {
            {
                // titleText maps to source 1 (onGranted) and textView maps to source 2 (onDenied).
                this.titleText.setOnClickListener(this.okClickListener);
                this.textView.setOnClickListener(this.cancelClickListener);
            }
        }
    }

    @Override
    public boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void w() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        F();
    }
}
