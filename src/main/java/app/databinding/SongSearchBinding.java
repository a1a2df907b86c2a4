/*
 * Binds a SongsViewModel's song-list LiveData to the recycler of a search panel. The other seven
 * bound views are only located and passed to SearchPanelBinding. setItem sets bit 0x2, a value
 * change in the LiveData sets 0x1, and invalidateAll sets 0x4. When any of these bits is set,
 * executeBindings re-reads the list and passes it to SongViewBinder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SongViewBinder;
import app.res.ViewIds;
import app.model.item.SongsViewModel;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class SongSearchBinding extends SearchPanelBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    /**
     * Root view, taken from binding index 0.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Pending-change bits, guarded by synchronized(this). The initial -1 is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Index 0 is the root and index 1 is the recycler, both found by tag. The untagged views
        // are found by ID and placed at indexes 2 to 8.
        viewIdMap.put(ViewIds.backgroundView, 2);
        viewIdMap.put(ViewIds.statusView, 3);
        viewIdMap.put(ViewIds.btCancel, 4);
        viewIdMap.put(ViewIds.linearLayoutCompat, 5);
        viewIdMap.put(ViewIds.edtSearch, 6);
        viewIdMap.put(ViewIds.btResetSearch, 7);
        viewIdMap.put(ViewIds.llEmptySearchSong, 8);
    }

    public SongSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public SongSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observation slot, used for the songs LiveData.
        super(bindingComponent, root, 1
                , (BackgroundView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (TextInputEditText) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[8]
                , (RecyclerView) bindings[1]
                , (StatusView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the songs LiveData registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSongs((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(SongsViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the songs from the new model and re-register the
            // observer.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public final boolean onChangeViewModelSongs(androidx.lifecycle.LiveData<List<SongModel>> ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a value change (fieldId 0) marks the list dirty.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_ = 0;
        // Copies and clears the bits under the lock, so an update that arrives during the bind
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SongsViewModel item = this.item;
        LiveData<List<SongModel>> viewModelSongs = null;
        List<SongModel> viewModelSongsGet = null;

        // 0x7 covers all three bits, so any change rebinds the list. For example, setItem sets
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags_ & 0x7L) != 0) {

                if (item != null) {
                    // read item.songs
                    viewModelSongs = item.getSongs();
                }
            // Re-points slot 0 at the current model's LiveData, or at null when there is no model.
            updateLiveDataRegistration(0, viewModelSongs);

            if (viewModelSongs != null) {
                // read item.songs.getValue()
                viewModelSongsGet = viewModelSongs.getValue();
            }
        }
        if ((dirtyFlags_ & 0x7L) != 0) {
            // A null list is passed through when there is no model or the LiveData has no value
            // yet.
            SongViewBinder.bindSongList(this.recycler, viewModelSongsGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits, since 0x4 alone satisfies the 0x7 check.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            setItem((SongsViewModel) variable);
        } else {
            // Ids other than the one setItem notifies with are rejected.
            return false;
        }
        return true;
    }
}
