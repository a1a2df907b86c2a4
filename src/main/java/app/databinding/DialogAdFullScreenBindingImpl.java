package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import k0.c_2;

public class DialogAdFullScreenBindingImpl extends DialogAdFullScreenBinding {
    public static final ViewDataBinding.i_2 includes = null;
    /**
     * No id map, so the one-slot array holds only the root.
     */
    public static final SparseIntArray viewIdMap = null;

    public final LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1L;

    public DialogAdFullScreenBindingImpl(c_2 bindingComponent, View rootView) {
        // A count of 1 means only layoutBindings[0] exists. It is cast to LinearLayoutCompat
        // below, so any other root type throws ClassCastException.
        this(bindingComponent, rootView, ViewDataBinding.z(bindingComponent, rootView, 1, includes, viewIdMap));
    }

    public DialogAdFullScreenBindingImpl(c_2 bindingComponent, View rootView, Object[] layoutBindings) {
        super(bindingComponent, rootView, 0);

        this.rootLayout = (LinearLayoutCompat) layoutBindings[0];
        this.rootLayout.setTag(null);

        K(rootView);
        w();
    }

    public boolean B(int fieldId, Object variable, int handlerId) {
        return false;
    }

    public void l() {
        // Nothing is bound, so l() just clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean u() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void w() {
        // Sets a nonzero value so u() reports pending work until l() runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }
}
