/*
 * Binds a card layout that holds a BackgroundView2 and an image, with no variables or click
 * handlers. The constructors map the layout's views into slots, hand them to BackgroundCardBinding
 * and mark the binding dirty. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class BackgroundViewBinding extends BackgroundCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.backgroundView, 1);
        sViewsWithIds.put(ViewIds.ivBg, 2);
    }

    public long mDirtyFlags = -1L;

    public BackgroundViewBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // Uses three slots: the id table fills slots 1 and 2, and slot 0, which holds the
        // CardView, is not in it.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 3, sIncludes, sViewsWithIds));
    }

    public BackgroundViewBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        super(dataBindingComponent, viewArr[0], 0, (BackgroundView2) objArr[1], (CardView) objArr[0], (AppCompatImageView) objArr[2]);
        this.card.setTag(null);

        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
