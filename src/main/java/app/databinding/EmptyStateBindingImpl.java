package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainViewModel;
import app.res.StringResources;
import app.res.ViewIds;

/**
 * Empty-state binding driven by three LiveData flags on MainViewModel. Bits 0x1, 0x2 and 0x4 are
 * emptyFlag, hasSampleSongs and accessFlag. Bit 0x8 is the view model and 0x10 the full rebind
 * from w().
 */
public class EmptyStateBindingImpl extends PermissionDeniedBinding {

    public static final ViewDataBinding.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.tvNoLocal, 5);
        sViewsWithIds.put(ViewIds.tvNoLocalSub, 6);
        sViewsWithIds.put(ViewIds.viewNoSong, 7);
        sViewsWithIds.put(ViewIds.cardLearnWhy, 8);
        sViewsWithIds.put(ViewIds.layoutLearnWhy, 9);
        sViewsWithIds.put(ViewIds.ivLearnWhy, 10);
    }

    public EmptyStateBindingImpl(k0.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public EmptyStateBindingImpl(k0.c_2 bindingComponent, View root, Object[] bindings) {
        // The count 3 matches field ids 0 to 2 in B and the first arguments of the O calls in l().
        super(bindingComponent, root, 3, (CardView) bindings[8], (AppCompatImageView) bindings[10],
                (LinearLayoutCompat) bindings[9], (RecyclerView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.actionText.setTag(null);
        this.headerText.setTag(null);
        K(root);
        w();
    }


    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks used by l() (0x19, 0x1a, 0x1c), so a new view model
            // recomputes every group.
            mDirtyFlags |= 0x8L;
        }
        d(18);
        super.F();
    }

    @Override
    public boolean B(int fieldId, Object obj, int value) {
        switch (fieldId) {
            case 0:
                return onChangeEmptyFlag((D0.p_2<Boolean>) obj, value);
            case 1:
                return onChangeHasSampleSongs((D0.p_2<Boolean>) obj, value);
            case 2:
                return onChangeAccessFlag((D0.p_2<Boolean>) obj, value);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyFlag(D0.p_2<Boolean> obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHasSampleSongs(D0.p_2<Boolean> obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccessFlag(D0.p_2<Boolean> obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        // These defaults never reach a view. Each value is written only under the same mask that
        // computes it.
        int rootVisibility = 0;
        int listVisibility = 0;
        String stringAccessFlag = null;

        // 0x1f is the OR of all five input bits.
        if ((dirty & 0x1fL) != 0) {
            if ((dirty & 0x19L) != 0) {
                // 0x19 is 0x10 | 0x8 | 0x1. With no view model, the LiveData passed on is null.
                LiveData emptyFlag = viewModel != null ? viewModel.getEmptyFlag() : null;
                // Field id 0 must match the case in B that routes to onChangeEmptyFlag.
                this.O(0, emptyFlag);
                boolean viewModelEmptyFlag = ViewDataBinding.H(emptyFlag != null ? (Boolean) emptyFlag.e() : null);
                if ((dirty & 0x19L) != 0) {
                    if (viewModelEmptyFlag) {
                        // The 0x20 to 0x400 bits go only into the local copy. mDirtyFlags is not
                        // changed here.
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }
                // The whole root is shown only when emptyFlag reads true, and otherwise it is
                // GONE.
                rootVisibility = viewModelEmptyFlag ? View.VISIBLE : View.GONE;
            }
            // 0x1a is 0x10 | 0x8 | 0x2.
            if ((dirty & 0x1aL) != 0) {
                LiveData hasSampleSongs = viewModel != null ? viewModel.getHasSampleSongs() : null;
                this.O(1, hasSampleSongs);
                boolean viewModelHasSampleSongs = ViewDataBinding.H(hasSampleSongs != null ? (Boolean) hasSampleSongs.e() : null);
                if ((dirty & 0x1aL) != 0) {
                    if (viewModelHasSampleSongs) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }
                // The same visibility applies to both recyclerView and headerText.
                listVisibility = viewModelHasSampleSongs ? View.VISIBLE : View.GONE;
            }
            // 0x1c is 0x10 | 0x8 | 0x4.
            if ((dirty & 0x1cL) != 0) {
                LiveData accessFlag = viewModel != null ? viewModel.getAccessFlag() : null;
                this.O(2, accessFlag);
                boolean accessModel = ViewDataBinding.H(accessFlag != null ? (Boolean) accessFlag.e() : null);
                if ((dirty & 0x1cL) != 0) {
                    if (accessModel) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }
                // When accessFlag is true the action text is learn_why, and otherwise it is
                // allow_access.
                if (accessModel) {
                    stringAccessFlag = this.actionText.getResources().getString(StringResources.learn_why);
                } else {
                    stringAccessFlag = this.actionText.getResources().getString(StringResources.allow_access);
                }
            }
        }
        if ((dirty & 0x19L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirty & 0x1aL) != 0) {
            this.recyclerView.setVisibility(listVisibility);
            this.headerText.setVisibility(listVisibility);
        }
        if ((dirty & 0x1cL) != 0) {
            l0.a_2.b(this.actionText, stringAccessFlag);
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
            mDirtyFlags = 0x10;
        }
        F();
    }
}
