/*
 * Binds a folder-list layout to a MainViewModel by watching three LiveData sources (the folder
 * list, a no-songs flag and a loading flag) and reflecting them into a RecyclerView's items and
 * the visibility of several views. Each source change, viewModel swap or full invalidation sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock, re-reads only the affected sources and updates only the affected views.
 * A click on the content layout goes through a numbered callback to the viewModel's scan handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obrinex.musicplayer.audioplayer.music.model.FolderModel;

import app.databinding.adapters.BindingAdapters;
import app.main.MainViewModel;

import java.util.List;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

/**
 * Local field ids 0, 1 and 2 stand for the folders, noSongs and loading sources, and their changes
 * set dirty bits 0x1, 0x2 and 0x4. Bit 0x8 marks a new viewModel and 0x10 a full invalidation.
 */
public class FolderListBinding extends ListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout folderContainer;

    /**
     * Built once in the constructor with source id 1 and routed back into
     * _internalCallbackOnClick; executeBindings attaches it to contentLayout only on a pass that
     * carries the 0x10 bit.
     */
    @Nullable
    public final View.OnClickListener folderClickListener;

    @NonNull
    public final LinearLayoutCompat folderItemLayout;

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1;

    public FolderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots are filled from the view tree; both lookup tables are null, so every
        // slot is found through a view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
        sIncludes, sViewsWithIds));
    }

    public FolderListBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 3 is the count of observable local fields, one per LiveData handled in
        // onFieldChange; slots 2 to 6 go to the superclass, whose parameter order decides which
        // slot feeds which field.
        super(bindingComponent, root, 3,
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[6],
            (android.widget.ProgressBar) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        // Each mapped view's binding tag is cleared once its slot is filled, while setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.folderContainer = (ConstraintLayout) bindings[0];
        this.folderContainer.setTag(null);
        this.folderItemLayout = (LinearLayoutCompat) bindings[1];
        this.folderItemLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        this.folderClickListener = new OnClickListener(this, 1);
        // rebind dependencies
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a source was registered under by updateLiveDataRegistration; true
        // asks the base class for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onFoldersChanged((LiveData<List<FolderModel>>) object, fieldId);
            case 1 :
                return onNoSongsChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onLoadingStateChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x8 is part of every group mask in executeBindings, so the next pass re-reads all
        // three sources and moves the LiveData observers over to the new viewModel.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 18 is the same variable id setVariable accepts, so listeners on this binding hear that
        // the viewModel changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public final boolean onFoldersChanged(LiveData<List<FolderModel>> LiveDataObject, int fieldId) {
        // Only field id 0, the id a LiveData change arrives with, marks the folders bit; any other
        // id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNoSongsChanged(LiveData<Boolean> LiveDataObject, int fieldId) {
        // Same rule as onFoldersChanged, but for bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingStateChanged(LiveData<Boolean> LiveDataObject, int fieldId) {
        // Same rule as onFoldersChanged, but for bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MainViewModel viewModel = this.viewModel;
        // viewModel.onScanClicked
        boolean viewModelOnScanClickedJavaLangObjectNull = false;

        // With no viewModel set the click is dropped; sourceId is not checked because
        // folderClickListener is the only callback this binding creates.
        viewModelOnScanClickedJavaLangObjectNull = (viewModel) != (null);
        if (viewModelOnScanClickedJavaLangObjectNull) {
            viewModel.onScanClicked(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change reported while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MainViewModel viewModel = this.viewModel;
        // viewModel.folders
        LiveData<List<FolderModel>> viewModelFolders = null;
        List<FolderModel> viewModelFoldersGetValue = null;
        // viewModel.noSongs
        LiveData<Boolean> viewModelNoSongs = null;
        Boolean viewModelNoSongsGetValue = null;
        boolean viewModelNoSongsBoolean = false;
        int viewModelNoSongsViewVISIBLEViewGONE = 0;
        // viewModel.loading
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingBoolean = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;

        // Each group mask joins one source bit with 0x8 and 0x10. For example, dirtyFlags 0x4
        // (loading only) matches 0x1c but not 0x19 or 0x1a, so only the loading group runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if ((viewModel) != (null)) {
                            // read viewModel.folders
                            viewModelFolders = viewModel.getFolders();
                    }
                    // a null source still unregisters the previous one
                    updateLiveDataRegistration(0, viewModelFolders);

                    // With no viewModel or no source the list stays null, and setItems below
                    // receives null.
                    if (viewModelFolders != null) {
                        // read viewModel.folders.getValue()
                        viewModelFoldersGetValue = viewModelFolders.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if ((viewModel) != (null)) {
                            // read viewModel.noSongs
                            viewModelNoSongs = viewModel.getNoSongs();
                    }
                    updateLiveDataRegistration(1, viewModelNoSongs);

                    if (viewModelNoSongs != null) {
                        // read viewModel.noSongs.getValue()
                        viewModelNoSongsGetValue = viewModelNoSongs.getValue();
                    }

                    // safeUnbox turns a null or unset value into false, so a missing noSongs value
                    // makes the title, content layout and icon GONE.
                    viewModelNoSongsBoolean = ViewDataBinding.safeUnbox(viewModelNoSongsGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelNoSongsBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.noSongs.getValue() ? View.VISIBLE : View.GONE
                viewModelNoSongsViewVISIBLEViewGONE = (viewModelNoSongsBoolean) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if ((viewModel) != (null)) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // A loading value of true shows the progress bar and hides folderItemLayout,
                    // and false does the reverse, so after each loading pass exactly one of the
                    // two is visible.
                    viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLoadingBoolean) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingBoolean) ? (View.VISIBLE) : (View.GONE);

                // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = (viewModelLoadingBoolean) ? (View.GONE) : (View.VISIBLE);
            }
        }

        // These apply checks reuse the masks from above, so a view is touched only when the values
        // computed for it were just refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleText.setVisibility(viewModelNoSongsViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(viewModelNoSongsViewVISIBLEViewGONE);
            this.iconImage.setVisibility(viewModelNoSongsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setItems(this.recyclerView, viewModelFoldersGetValue);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass after
        // construction and after any later invalidateAll, never on data changes alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentLayout.setOnClickListener(folderClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // android.view.View.VISIBLE : android.view.View.GONE
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
                // android.view.View.GONE : android.view.View.VISIBLE
                this.folderItemLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits, yet nothing is lost, since
            // 0x10 belongs to every group mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            // A non-null value that is not a MainViewModel throws ClassCastException here, while
            // null clears the viewModel.
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
