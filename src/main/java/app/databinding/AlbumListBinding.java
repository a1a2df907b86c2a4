/*
 * Binds a MainViewModel to an album list screen by observing three of its LiveData values (a
 * no-songs flag, the album list and a loading flag) and mapping them onto the list's contents and
 * onto which of the list, progress bar and empty-state views are visible. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 marks no-songs, 0x2
 * albums, 0x4 loading, 0x8 a new item and 0x10 a full refresh. A click on the empty container is
 * routed back to the model's onScanClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.album.AlbumImageBinder;
import app.main.MainViewModel;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;

import java.util.List;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

public class AlbumListBinding extends ProgressListBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;

    public final ConstraintLayout rootLayout;
    /**
     * Click listener for the empty container. It forwards to _internalCallbackOnClick with source
     * id 1, and it is attached only during a full refresh.
     */
    public final View.OnClickListener mCallback8;

    /**
     * Pending-change bits, read and written only under synchronized(this). Starting at -1 marks
     * everything dirty, but the constructor's invalidateAll replaces that with the full-refresh
     * bit 0x10 alone.
     */
    public long dirtyFlags = -1;

    public AlbumListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and collects 6 views into an array, indexes 0 to 5, which the
        // other constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public AlbumListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots, matching the local field ids 0, 1 and 2
        // used by onFieldChange and executeBindings.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (LinearLayoutCompat) bindings[5]
                , (ProgressBar) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        // Clears the tags mapBindings used to find these views, now that each view is held in a
        // field.
        recycler.setTag(null);
        title.setTag(null);
        emptyContainer.setTag(null);
        progress.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        image.setTag(null);
        // Links this binding to its root view so the binding can be found from that view later.
        setRootTag(root);
        mCallback8 = new OnClickListener(this, 1);
        // Queues the first bind; nothing from the model is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 no-songs, 1 albums, 2
        // loading. Returning true tells the caller a rebind is needed; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoSongs((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelAlbums((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(MainViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // A new model makes all three LiveData reads stale, because bit 0x8 is part of the
            // masks 0x19, 0x1a and 0x1c checked in executeBindings.
            dirtyFlags |= 0x8L;
        }
        // Notifies with the same id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public final boolean onChangeViewModelNoSongs(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value, marks bit 0x1; any other id is ignored
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marking 0x2 alone means the next pass re-reads and rebinds only the album list and leaves
     * the visibility of other views alone.
     */
    public final boolean onChangeViewModelAlbums(androidx.lifecycle.LiveData<List<AlbumModel>> ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MainViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The model is read once into a local, so a concurrent setItem cannot swap it between the
        // null check and the call. With no model the click does nothing, and sourceId is not
        // consulted because only one callback exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onScanClicked(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_ = 0;
        // Copies the bits and clears the field while holding the lock, so a change that arrives
        // during the bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelNoSongsViewVISIBLEViewGONE = false;
        java.lang.Boolean viewModelNoSongsGet = null;
        MainViewModel item = this.item;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingUnboxed = false;
        java.lang.Boolean viewModelLoadingGet = null;
        LiveData<List<AlbumModel>> viewModelAlbums = null;
        LiveData<Boolean> viewModelNoSongs = null;
        List<AlbumModel> viewModelAlbumsGet = null;
        LiveData<Boolean> viewModelLoading = null;

        // 0x19 is 0x10 | 0x08 | 0x01, so no-songs is re-read on a full refresh, on a new item, or
        // when that LiveData changes.
        if ((dirtyFlags_ & 0x19L) != 0) {

                if (item != null) {
                    // read item.noSongs
                    viewModelNoSongs = item.getNoSongs();
                }
            // Points observation slot 0 at the current LiveData, or at null when there is no item,
            // so later value changes reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, viewModelNoSongs);

            if (viewModelNoSongs != null) {
                // read item.noSongs.getValue()
                viewModelNoSongsGet = viewModelNoSongs.getValue();
            }


            // A null value unboxes to false, so with no item or no value yet the empty-state views
            // end up GONE.
            viewModelNoSongsViewVISIBLEViewGONE = safeUnbox(viewModelNoSongsGet);
            if((dirtyFlags_ & 0x19L) != 0) {
                if(viewModelNoSongsViewVISIBLEViewGONE) {
                        dirtyFlags_ |= 0x400L;
                }
                else {
                        dirtyFlags_ |= 0x200L;
                }
            }
        }
        // 0x1a is 0x10 | 0x08 | 0x02, which covers the triggers for the album list.
        if ((dirtyFlags_ & 0x1aL) != 0) {

                if (item != null) {
                    // read item.albums
                    viewModelAlbums = item.getAlbums();
                }
            updateLiveDataRegistration(1, viewModelAlbums);

            if (viewModelAlbums != null) {
                // read item.albums.getValue()
                viewModelAlbumsGet = viewModelAlbums.getValue();
            }
        }
        // 0x1c is 0x10 | 0x08 | 0x04. Loading true gives recycler GONE and progress VISIBLE, and
        // false or null gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags_ & 0x1cL) != 0) {

                if (item != null) {
                    // read item.loading
                    viewModelLoading = item.getLoading();
                }
            updateLiveDataRegistration(2, viewModelLoading);

            if (viewModelLoading != null) {
                // read item.loading.getValue()
                viewModelLoadingGet = viewModelLoading.getValue();
            }


            viewModelLoadingUnboxed = safeUnbox(viewModelLoadingGet);
            if((dirtyFlags_ & 0x1cL) != 0) {
                if(viewModelLoadingUnboxed) {
                        dirtyFlags_ |= 0x140L;
                }
                else {
                        dirtyFlags_ |= 0xa0L;
                }
            }
            viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingUnboxed ? View.VISIBLE : View.GONE;
            viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingUnboxed ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags_ & 0x1cL) != 0) {
            this.recycler.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags_ & 0x1aL) != 0) {
            // Passes the list to AlbumImageBinder to fill the recycler. The list is null when
            // there is no item or no value yet.
            AlbumImageBinder.bindList(this.recycler, viewModelAlbumsGet);
        }
        if ((dirtyFlags_ & 0x19L) != 0) {
            // The title, empty container and image share one flag, so they are always shown or
            // hidden together.
            this.title.setVisibility(viewModelNoSongsViewVISIBLEViewGONE ? View.VISIBLE : View.GONE);
            this.emptyContainer.setVisibility(viewModelNoSongsViewVISIBLEViewGONE ? View.VISIBLE : View.GONE);
            this.image.setVisibility(viewModelNoSongsViewVISIBLEViewGONE ? View.VISIBLE : View.GONE);
        }
        // Only a full refresh sets 0x10, so the listener is attached once per invalidateAll rather
        // than on every data change.
        if ((dirtyFlags_ & 0x10L) != 0) {
            this.emptyContainer.setOnClickListener(mCallback8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a full-refresh request that has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops earlier bits, which is harmless because 0x10 alone satisfies
            // every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            // The cast throws ClassCastException if variable is not a MainViewModel; null passes
            // through and clears the model.
            setItem((MainViewModel) variable);
        } else {
            // Any other id returns false, so the caller knows this binding has no such variable.
            return false;
        }
        return true;
    }
}
