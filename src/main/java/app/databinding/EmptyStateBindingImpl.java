/*
 * Empty-state binding that observes three LiveData<Boolean> values of MainViewModel and turns them
 * into view state. The no-songs flag sets the root's visibility, the sample-songs flag sets the
 * visibility of the song list and the count text, and the hint flag picks the title string.
 * setViewModel() and the LiveData callbacks routed through onFieldChange() only OR bits into
 * mDirtyFlags. executeBindings() later takes and clears those bits, recomputes each group whose
 * mask is hit, and writes only those groups to the views.
 */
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
 * from invalidateAll().
 */
public class EmptyStateBindingImpl extends SongListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until invalidateAll() in the constructor assigns 0x10.
     */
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

    public EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slot 0 is the root, slots 4 to 10 come from the ids below, and slots 1 to
        // 3 have no id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches field ids 0 to 2 in B and the first arguments of the O calls in executeBindings().
        super(bindingComponent, root, 3, (CardView) bindings[8], (AppCompatImageView) bindings[10],
                (LinearLayoutCompat) bindings[9], (RecyclerView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views, like the root, are the ones executeBindings() writes to; their tags
        // are reset to null before the first bind.
        this.songRecycler.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks used by executeBindings() (0x19, 0x1a, 0x1c), so a new view model
            // recomputes every group.
            mDirtyFlags |= 0x8L;
        }
        // 18 is the same id that setVariable() accepts for the view model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int value) {
        // fieldId is the index passed to updateLiveDataRegistration() in executeBindings(), so
        // each LiveData is routed to its own handler and bit.
        switch (fieldId) {
            case 0:
                return onChangeEmptyFlag((androidx.lifecycle.LiveData<Boolean>) obj, value);
            case 1:
                return onChangeHasSampleSongs((androidx.lifecycle.LiveData<Boolean>) obj, value);
            case 2:
                return onChangeAccessFlag((androidx.lifecycle.LiveData<Boolean>) obj, value);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyFlag(androidx.lifecycle.LiveData<Boolean> obj, int value) {
        // Only a value of 0 marks the bit and returns true; any other value is ignored and returns
        // false. The two handlers below follow the same rule.
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHasSampleSongs(androidx.lifecycle.LiveData<Boolean> obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccessFlag(androidx.lifecycle.LiveData<Boolean> obj, int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets a fresh bit and is picked up by a later pass.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        int rootVisibility = 0;
        int listVisibility = 0;
        String stringAccessFlag = null;

        // 0x1f covers all five bits; if none is set, nothing is read and nothing is written below.
        if ((dirty & 0x1fL) != 0) {
            if ((dirty & 0x19L) != 0) {
                // With no view model the LiveData is null, so updateLiveDataRegistration(0, null)
                // drops any earlier observation and safeUnbox(null) gives false, which makes the
                // root GONE.
                LiveData emptyFlag = viewModel != null ? viewModel.getNoSongs() : null;
                this.updateLiveDataRegistration(0, emptyFlag);
                boolean viewModelEmptyFlag = ViewDataBinding.safeUnbox(emptyFlag != null ? (Boolean) emptyFlag.getValue() : null);
                if ((dirty & 0x19L) != 0) {
                    if (viewModelEmptyFlag) {
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }
                // For example, getNoSongs() holding true gives VISIBLE, while false or no value
                // gives GONE.
                rootVisibility = viewModelEmptyFlag ? View.VISIBLE : View.GONE;
            }
            if ((dirty & 0x1aL) != 0) {
                LiveData hasSampleSongs = viewModel != null ? viewModel.getHasSampleSongs() : null;
                this.updateLiveDataRegistration(1, hasSampleSongs);
                boolean viewModelHasSampleSongs = ViewDataBinding.safeUnbox(hasSampleSongs != null ? (Boolean) hasSampleSongs.getValue() : null);
                if ((dirty & 0x1aL) != 0) {
                    if (viewModelHasSampleSongs) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }
                // The recycler and the count text share this value, so they show or hide together.
                listVisibility = viewModelHasSampleSongs ? View.VISIBLE : View.GONE;
            }
            if ((dirty & 0x1cL) != 0) {
                LiveData accessFlag = viewModel != null ? viewModel.getShowEmptyHint() : null;
                this.updateLiveDataRegistration(2, accessFlag);
                boolean accessModel = ViewDataBinding.safeUnbox(accessFlag != null ? (Boolean) accessFlag.getValue() : null);
                if ((dirty & 0x1cL) != 0) {
                    if (accessModel) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }
                // For example, getShowEmptyHint() holding true shows the learn_why string, while
                // false or a null value shows allow_access; both strings are read through
                // titleText's resources.
                if (accessModel) {
                    stringAccessFlag = this.titleText.getResources().getString(StringResources.learn_why);
                } else {
                    stringAccessFlag = this.titleText.getResources().getString(StringResources.allow_access);
                }
            }
        }
        // Each write mask equals its compute mask, so a group skipped above keeps its default
        // local and is also not written. For example, dirty 0x2 writes only the list and count
        // visibility.
        if ((dirty & 0x19L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirty & 0x1aL) != 0) {
            this.songRecycler.setVisibility(listVisibility);
            this.countText.setVisibility(listVisibility);
        }
        if ((dirty & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringAccessFlag);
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
            // Assigned rather than OR-ed; 0x10 is in all three masks, so the next pass refreshes
            // every group.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            // A variable of any other type makes this cast throw ClassCastException.
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
