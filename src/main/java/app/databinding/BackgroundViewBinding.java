package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView2;

import k0.c_2;
import res.ViewIds;

/**
 * Binding built from several root views. It has no variables or listeners, so binding only clears
 * the dirty flags.
 */
public class BackgroundViewBinding extends BackgroundCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.backgroundView, 1);
        sViewsWithIds.put(ViewIds.ivBg, 2);
    }

    public long mDirtyFlags = -1L;

    public BackgroundViewBinding(c_2 dataBindingComponent, View[] viewArr) {
        // 3 is the slot count. Slot 0 is the card, and slots 1 and 2 come from sViewsWithIds.
        this(dataBindingComponent, viewArr, ViewDataBinding.A(dataBindingComponent, viewArr, 3, sIncludes, sViewsWithIds));
    }

    public BackgroundViewBinding(c_2 dataBindingComponent, View[] viewArr, Object[] objArr) {
        super(dataBindingComponent, viewArr[0], 0, (BackgroundView2) objArr[1], (CardView) objArr[0], (AppCompatImageView) objArr[2]);
        this.card.setTag(null);

        L(viewArr);
        w();
    }

    @Override
    public boolean B(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean u() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void w() {
        synchronized (this) {
            // A single bit is enough because only a full rebind can make this binding dirty.
            this.mDirtyFlags = 1L;
        }
        F();
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
