/*
 * Binds a view model's three LiveData values (an empty-state flag, a loading flag and an artist
 * list) to the views of a list screen, and forwards one click to that view model. Observers and
 * setters only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. Each
 * LiveData is re-read and re-registered under its own local slot (0 noSongs, 1 loading, 2
 * artists), so later changes come back through onFieldChange. mViewModel is read both at bind time
 * and at click time, so setListViewModel can replace it at any point.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import artists.ArtistBindings;
import app.main.MainViewModel;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ArtistListBinding extends PlaylistBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = null;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final View.OnClickListener clickListener;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Pending-work bits: 0x1 noSongs changed, 0x2 loading changed, 0x4 artists changed, 0x8 view
   * model replaced, 0x10 full rebind. Read and written only inside synchronized(this). The
   * constructor's invalidateAll replaces the -1 start value with 0x10.
   */
  public long dirtyFlags = -1;

  public ArtistListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-slot array with the layout's views, and the three-argument
    // constructor reads fixed slots from it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public ArtistListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observable local fields and matches slots 0 to 2 used by onFieldChange
    // and updateLiveDataRegistration. Slots 5, 2, 6, 3 and 4 fill the superclass's text, list,
    // container, progress and image arguments in that order.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // Clears the tags mapBindings used to find each view; setRootTag below then links the root to
    // this binding.
    this.mTextEmpty.setTag(null);
    this.mRecyclerView.setTag(null);
    this.mLayoutContainer.setTag(null);
    this.mProgress.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.linearLayout.setTag(null);
    this.mImageEmpty.setTag(null);
    setRootTag(root);
    // The field is final, so it is assigned here, before invalidateAll schedules the first bind
    // that attaches it.
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x10 is part of every mask executeBindings tests, so any lower
      // bits would add nothing.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and true again after any
      // observer or setter marks a bit.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. A slot outside 0 to 2 returns
    // false, so nothing is rebound.
    switch (localFieldId) {
      case 0 :
        return onChangeNoSongs((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeArtists((LiveData<java.util.List<com.obrinex.musicplayer.audioplayer.music.model.ArtistModel>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets the bit; other ids return false. The LiveData argument is not read,
   * because executeBindings fetches the current value from the view model again.
   */
  private boolean onChangeNoSongs(LiveData<java.lang.Boolean> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as onChangeNoSongs, using bit 0x2.
   */
  private boolean onChangeLoading(LiveData<java.lang.Boolean> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Public, unlike the other two handlers; same pattern, using bit 0x4.
   */
  public final boolean onChangeArtists(LiveData<java.util.List<com.obrinex.musicplayer.audioplayer.music.model.ArtistModel>> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListViewModel(@Nullable MainViewModel listViewModel) {
    this.mViewModel = listViewModel;
    synchronized(this) {
      // Bit 0x8 is part of all three LiveData masks, so a new view model causes every value to be
      // re-read and re-registered. 18 is also the id that setVariable maps to this setter.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock. Changes that arrive while views are being
    // updated then set fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.List<com.obrinex.musicplayer.audioplayer.music.model.ArtistModel> lviewModelArtists0 = null;
    java.lang.Boolean viewModelNoSongsBoolean = null;
    int viewModelNoSongsViewVISIBLEViewGONE = 0;
    LiveData<java.util.List<com.obrinex.musicplayer.audioplayer.music.model.ArtistModel>> lviewModelArtistsAndroidLifecycleLiveData = null;
    LiveData<java.lang.Boolean> viewModelLoadingAndroidLifecycleLiveData = null;
    int viewModelLoadingViewGONEViewVISIBLE = 0;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    LiveData<java.lang.Boolean> viewModelNoSongsAndroidLifecycleLiveData = null;
    java.lang.Boolean viewModelLoadingBoolean = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoSongs = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
    // Read once, so all three LiveData come from the same view model even if setListViewModel runs
    // during the pass.
    MainViewModel viewModel = mViewModel;

    // 0x1f covers every bit that can need a LiveData read; the inner tests choose which of the
    // three values to refresh.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 means full rebind, view model replaced or noSongs changed. With no view model the
        // LiveData stays null, slot 0 loses its registration, and safeUnbox turns the null Boolean
        // into false, so the empty-state views become GONE.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.noSongs
                    viewModelNoSongsAndroidLifecycleLiveData = viewModel.getNoSongs();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; its changes return as localFieldId 0.
                updateLiveDataRegistration(0, viewModelNoSongsAndroidLifecycleLiveData);


                if (viewModelNoSongsAndroidLifecycleLiveData != null) {
                    // read ViewModel.noSongs.getValue()
                    viewModelNoSongsBoolean = viewModelNoSongsAndroidLifecycleLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.noSongs.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoSongs = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoSongsBoolean);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNoSongs) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.noSongs.getValue()) ? View.VISIBLE : View.GONE
            viewModelNoSongsViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelNoSongs ? View.VISIBLE : View.GONE;
        }
        // 0x1a means full rebind, view model replaced or loading changed. Example: loading true
        // gives the progress bar VISIBLE and linearLayout GONE; false or null swaps the two.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loading
                    viewModelLoadingAndroidLifecycleLiveData = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoadingAndroidLifecycleLiveData);


                if (viewModelLoadingAndroidLifecycleLiveData != null) {
                    // read ViewModel.loading.getValue()
                    viewModelLoadingBoolean = viewModelLoadingAndroidLifecycleLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolean);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.GONE : View.VISIBLE
            viewModelLoadingViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? View.GONE : View.VISIBLE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
            viewModelLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? View.VISIBLE : View.GONE;
        }
        // 0x1c: the list is not unboxed or checked, so a null list is passed to
        // ArtistBindings.bindArtists unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.artists
                    lviewModelArtistsAndroidLifecycleLiveData = viewModel.getArtists();
                }
                updateLiveDataRegistration(2, lviewModelArtistsAndroidLifecycleLiveData);


                if (lviewModelArtistsAndroidLifecycleLiveData != null) {
                    // read ViewModel.artists.getValue()
                    lviewModelArtists0 = lviewModelArtistsAndroidLifecycleLiveData.getValue();
                }
        }
    }
    // One value drives three views, so the empty text, the container and the empty image always
    // show or hide together.
    if ((dirtyFlags & 0x19L) != 0) {

        this.mTextEmpty.setVisibility(viewModelNoSongsViewVISIBLEViewGONE);
        this.mLayoutContainer.setVisibility(viewModelNoSongsViewVISIBLEViewGONE);
        this.mImageEmpty.setVisibility(viewModelNoSongsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        ArtistBindings.bindArtists(this.mRecyclerView, lviewModelArtists0);
    }
    // The listener object never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mLayoutContainer.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.mProgress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        this.linearLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    MainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The local copy of mViewModel is used for both the check and the call, so they see the same
    // object; with no view model the click does nothing. sourceId is not read because
    // clickListener is the only listener.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.onScanClicked(callbackArg_0);
    }
  }

    /**
     * Returns false for every id except 18. A non-null object that is not a MainViewModel makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            setListViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
