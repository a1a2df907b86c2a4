/*
 * Binds a song list layout to a MainViewModel by observing six of its LiveData sources and writing
 * their values into views and the included permission layout. Each change callback ORs one bit
 * into dirtyFlags and returns true. The pass in executeBindings() takes and clears the flags under
 * the lock, re-fetches and re-registers only the sources whose bits are set, then writes only the
 * views that depend on them. Bits 0x100 (view model) and 0x200 (full rebind) are in every mask, so
 * a new view model or invalidateAll() refreshes everything. The included binding shares this
 * binding's lifecycle owner, invalidation and pending state, and it runs at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SongViewBinder;
import app.main.MainViewModel;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import java.util.List;

/**
 * Each observed LiveData has its own dirty bit. executeBindings() reads only the sources whose bit is set and
 * updates only the views that depend on them.
 */
public class SongListFilterBinding extends SongListBaseBinding {

    /**
     * These three views are not base-class parameters; they come from slots 0, 2 and 7 of the
     * bindings array.
     */
    public final ConstraintLayout rootLayout;
    public final RelativeLayout tvNoSongs;
    public final AppCompatTextView tvSongCount;
    /**
     * Tells mapBindings that slot 8, inside the root at slot 0, is an include of
     * layout_permission_denied, out of twelve slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_permission_denied"},
                new int[]{8},
                new int[]{LayoutIds.layout_permission_denied}
        );
        // Views that have ids but no binding slot of their own are found by id and placed in slots
        // 9 to 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tvAllSong, 9);
        viewsWithIds.put(ViewIds.llFilter, 10);
        viewsWithIds.put(ViewIds.ivSort, 11);
    }

    public SongListFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots in total: 0 to 7 for the root and bound views, 8 for the include, and 9 to
        // 11 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    public SongListFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 covers ids 0 to 6 used in onFieldChange(). The slots must follow the
        // layout: 4 ivEmpty, 8 include, 11 ivSort, 1 llContent, 10 llFilter, 6 progressBar, 5
        // recyclerView, 9 tvAllSong, 3 tvCount.
        super(bindingComponent, root, 7, (AppCompatImageView) bindings[4], (SongListBinding2) bindings[8], (AppCompatImageView) bindings[11], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[10], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3]);
        // Every bit is set until invalidateAll() below narrows the value to the full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the tag that located each bound view during mapping, so the tag value does not
        // stay on the view.
        this.ivEmpty.setTag(null);
        // Marks the included binding as contained in this one, so a rebind it requests is
        // requested on this binding instead.
        setContainedBinding(includedPermission);
        this.llContent.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout rootView = this.rootLayout;
        rootView.setTag((Object)null);
        this.tvNoSongs = (RelativeLayout) bindings[2];
        this.tvNoSongs.setTag((Object)null);
        this.tvSongCount = (AppCompatTextView) bindings[7];
        this.tvSongCount.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.tvCount.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, the full-rebind bit, which every branch mask in executeBindings()
            // includes, so the next pass refreshes every view.
            this.dirtyFlags = 512L;
        }

        // The included layout is invalidated as well, so its views are rebuilt by the
        // executeBindingsOn() call at the end of the next pass.
        this.includedPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings() is what runs it.
        if (this.includedPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observations start and stop
        // together with this binding's.
        this.includedPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration(), and each case maps one
        // source to its bit; for example, id 5 (loading) sets 0x20. A true result makes
        // ViewDataBinding request a rebind, while unknown ids return false.
        switch(localFieldId) {
            case 0:
                // Index 0 is the LiveData that executeBindings() registers from
                // viewModel.getNoSongs().
                return onChangeIsPermissionDenied((androidx.lifecycle.LiveData) observable, fieldId);
            case 1:
                return onChangeSongCountLabel((androidx.lifecycle.LiveData) observable, fieldId);
            case 2:
                return onChangeProgressText((androidx.lifecycle.LiveData) observable, fieldId);
            case 3:
                return onChangeIncludedPermission((SongListBinding2) observable, fieldId);
            case 4:
                return onChangeScanning((androidx.lifecycle.LiveData) observable, fieldId);
            case 5:
                return onChangeLoading((androidx.lifecycle.LiveData) observable, fieldId);
            case 6:
                return onChangeSongs((androidx.lifecycle.LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // viewModel is read once; a setViewModel() that runs concurrently takes effect in the next
        // pass, which its 0x100 bit triggers.
        MainViewModel viewModel = this.viewModel;
        Boolean noSongsValue = null;
        int loadingViewVISIBLEViewGONE = 0;
        List<SongModel> songsValue = null;
        String songCountLabelValue = null;
        int loadingViewGONEViewVISIBLE = 0;
        Boolean scanningValue = null;
        int noSongsViewGONEViewVISIBLE = 0;
        String progressTextValue = null;
        Boolean loadingValue = null;
        LiveData<Boolean> liveData0 = null;
        LiveData<String> liveData1 = null;
        LiveData<String> liveData2 = null;
        LiveData<List<SongModel>> liveData3 = null;
        LiveData<Boolean> liveData4 = null;
        LiveData<Boolean> liveData5 = null;

        // 0x377 is the union of the source masks below, so a pass with only bit 0x8 set skips
        // every fetch.
        if ((dirtyFlags & 0x377L) != 0) {

            // Runs for bit 0x1 (the noSongs source changed), 0x100 or 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    liveData4 = viewModel.getNoSongs();
                }
                // Registering under index 0 replaces any earlier observer at that index, so
                // switching view models stops updates from the old LiveData; a null LiveData
                // leaves index 0 unobserved.
                updateLiveDataRegistration(0, liveData4);


                if (liveData4 != null) {
                    noSongsValue = liveData4.getValue();
                }
                // safeUnbox maps null to false, so a missing view model or an unset value leaves
                // llContent visible.
                boolean unboxed1 = ViewDataBinding.safeUnbox(noSongsValue);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (unboxed1) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // 8 is View.GONE and 0 is View.VISIBLE, so noSongs true hides llContent and false
                // or null shows it.
                noSongsViewGONEViewVISIBLE = unboxed1 ? 8 : 0;
            }



            // Runs for bit 0x2 (the songCountLabel source, index 1), 0x100 or 0x200.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    liveData1 = viewModel.getSongCountLabel();
                }
                updateLiveDataRegistration(1, liveData1);


                if (liveData1 != null) {
                    songCountLabelValue = liveData1.getValue();
                }
            }

            // Runs for bit 0x4 (the progressText source, index 2), 0x100 or 0x200.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    liveData2 = viewModel.getProgressText();
                }
                updateLiveDataRegistration(2, liveData2);


                if (liveData2 != null) {
                    progressTextValue = liveData2.getValue();
                }
            }



            // Runs for bit 0x10 (the scanning source, registered at index 4), 0x100 or 0x200.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    liveData0 = viewModel.getScanning();
                }
                updateLiveDataRegistration(4, liveData0);


                if (liveData0 != null) {
                    scanningValue = liveData0.getValue();
                }
            }

            // Runs for bit 0x20 (the loading source, index 5), 0x100 or 0x200.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    liveData5 = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, liveData5);

                if (liveData5 != null) {
                    loadingValue = liveData5.getValue();
                }
                boolean unboxed7 = ViewDataBinding.safeUnbox(loadingValue);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (unboxed7) {
                        dirtyFlags |= 0x8800L;
                    } else {
                        dirtyFlags |= 0x4400L;
                    }
                }


                // For example, loading true gives 0 and 8, so progressBar and tvSongCount show
                // while tvNoSongs hides; false or null gives the reverse.
                loadingViewVISIBLEViewGONE = unboxed7 ? 0 : 8;
                loadingViewGONEViewVISIBLE = unboxed7 ? 8 : 0;
            }



            // Runs for bit 0x40 (the songs source, index 6); the list reference is passed along as
            // the LiveData returned it.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    liveData3 = viewModel.getSongs();
                }
                updateLiveDataRegistration(6, liveData3);


                if (liveData3 != null) {
                    songsValue = liveData3.getValue();
                }
            }

        }

        if ((dirtyFlags & 0x310L) != 0) {
            // The scanning value, which may be null, goes to SongViewBinder.bindBackground for
            // ivEmpty.
            SongViewBinder.bindBackground(this.ivEmpty, scanningValue);
        }

        // Only a new view model or a full rebind is forwarded to the included binding.
        if ((dirtyFlags & 0x300L) != 0) {
            this.includedPermission.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x301L) != 0) {
            this.llContent.setVisibility(noSongsViewGONEViewVISIBLE);
        }


        if ((dirtyFlags & 0x320L) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
            this.tvNoSongs.setVisibility(loadingViewGONEViewVISIBLE);
            this.tvSongCount.setVisibility(loadingViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x304L) != 0) {
            // tvSongCount shows progressText, not songCountLabel, and its visibility follows
            // loading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongCount, progressTextValue);
        }



        if ((dirtyFlags & 0x340L) != 0) {
            // The songs value, which may be null, goes to SongViewBinder.bindSongList for
            // recyclerView.
            SongViewBinder.bindSongList(this.recyclerView, songsValue);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            // tvCount is the view that shows songCountLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, songCountLabelValue);
        }


        // Runs the included binding's pending work after it has received the view model, so both
        // layouts update in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedPermission);
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        // The field is written before the bit is set. executeBindings() reads the field only after taking and
        // releasing the lock.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 256L;
        }

        // Informs property listeners on this binding; 18 is the same id that setVariable()
        // accepts.
        notifyPropertyChanged(18);

        // Schedules the pass, where bit 0x100 makes every source be fetched again from the new
        // model.
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, the bit of the source at index 0. A LiveData change arrives with fieldId 0,
     * and any other fieldId is ignored.
     */
    private boolean onChangeIsPermissionDenied(androidx.lifecycle.LiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 0x20 refreshes the visibility of progressBar, tvNoSongs and tvSongCount.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Bit 0x4 refreshes the text of tvSongCount.
     */
    public final boolean onChangeProgressText(androidx.lifecycle.LiveData<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 0x8 only makes hasPendingBindings() true and executeBindings() run, because no view here reads it.
     */
    public final boolean onChangeIncludedPermission(SongListBinding2 viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 0x2 refreshes the text of tvCount.
     */
    public final boolean onChangeSongCountLabel(androidx.lifecycle.LiveData<String> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 0x40 passes the list to recyclerView again.
     */
    public final boolean onChangeSongs(androidx.lifecycle.LiveData<List<SongModel>> songList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Bit 0x10 refreshes the background of ivEmpty.
     */
    public final boolean onChangeScanning(androidx.lifecycle.LiveData<Boolean> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            // The cast has no check, so a value for id 18 that is not a MainViewModel throws
            // ClassCastException.
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
