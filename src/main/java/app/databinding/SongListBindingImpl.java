/*
 * Binds the song list RecyclerView to the LiveData list held by a SongListViewModel. The
 * constructor maps the layout into an 11-slot array, passes the views to SongListBinding and calls
 * invalidateAll. Setting the view model, or a change in its songs LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-registers
 * on the current songs LiveData and hands its value to SongViewBinder.bindSongList.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.List;

import app.adapter.SongViewBinder;
import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;
import app.ui2.SongListViewModel;

public class SongListBindingImpl extends SongListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2–10 come from ids. Slot 0 goes in as rootLayout and slot 1 as the RecyclerView;
        // these are the two views whose tags are cleared in the constructor.
        sViewsWithIds.put(ViewIds.backgroundView, 2);
        sViewsWithIds.put(ViewIds.statusView, 3);
        sViewsWithIds.put(ViewIds.toolBar, 4);
        sViewsWithIds.put(ViewIds.btSave, 5);
        sViewsWithIds.put(ViewIds.llSearch, 6);
        sViewsWithIds.put(ViewIds.edtSearch, 7);
        sViewsWithIds.put(ViewIds.btResetSearch, 8);
        sViewsWithIds.put(ViewIds.llEmptySearchSong, 9);
        sViewsWithIds.put(ViewIds.progress, 10);
    }

    public SongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single LiveData slot, 0, used for songs.
        super(bindingComponent, root, 1
            , (com.obrinex.musicplayer.audioplayer.music.views.BackgroundView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mRootLayout.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the flags become exactly 0x4. The first
        // pass binds whatever list the model holds, or null when there is no model.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSongs((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSongs(LiveData<List<SongModel>> ViewModelSongs, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSongsViewModel(@Nullable SongListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads songs from the new model.
            mDirtyFlags |= 0x2L;
        }
        // 18 matches the only id that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        List viewModelSongsGetField = null;
        LiveData viewModelSongs = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongListViewModel viewModel = mViewModel;
        // 0x7 covers the songs, model and invalidate bits, so any pending bit runs both blocks.
        // Example: with only 0x1 set, 0x1 & 0x7 is 1, and the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.songs
                    viewModelSongs = viewModel.getSongs();
                }
            // With no model this passes null, which drops any earlier observer on slot 0.
            updateLiveDataRegistration(0, viewModelSongs);


            if (viewModelSongs != null) {
                // read viewModel.songs.getValue()
                viewModelSongsGetField = (List) viewModelSongs.getValue();
            }
        }
        // This uses the same mask as the block above, so the list was read in this pass. A null
        // list is still passed to bindSongList.
        if ((dirtyFlags & 0x7L) != 0) {
            SongViewBinder.bindSongList(this.mRecyclerView, viewModelSongsGetField);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A locked read that matches the writers. Any set bit means a pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits. 0x4 alone still meets the 0x7 mask, so the next pass
            // reads everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songs
        flag 1 (0x2L): songsViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            setSongsViewModel((SongListViewModel) variable);
        } else {
            // Any id other than 18 returns false, so the caller can tell that the variable belongs
            // elsewhere.
            return false;
        }
        return true;
    }
}
