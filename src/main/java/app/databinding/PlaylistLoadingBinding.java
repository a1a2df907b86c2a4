/*
 * Switches a playlist screen between a progress bar and its content while a MainViewModel is
 * loading. It also hands the current playlists to PlaylistListHelper.showList() for the
 * RecyclerView. Two LiveData values from the model are observed under local ids 0 and 1, and their
 * changes set bits 0x1 and 0x2 through onFieldChange(). setModel() sets 0x4 and invalidateAll()
 * sets 0x8. executeBindings() snapshots and clears those flags, then re-reads and applies only the
 * parts whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainViewModel;
import app.playlist.ui.PlaylistListHelper;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;

import java.util.List;

public class PlaylistLoadingBinding extends ListBinding2 {

	// region Fields

	public static final ViewDataBinding.IncludedLayouts includes;

	public static final SparseIntArray viewsWithIds;

	public final LinearLayoutCompat contentLayout;

	public final ConstraintLayout rootLayout;

	/**
	 * Bit 0x1 means the playlist changed, 0x2 the loading flag changed, 0x4 the model was
	 * replaced, and 0x8 a full rebind was requested by invalidateAll().
	 */
	public long dirtyFlags;

	static {
		includes = null;
		// With no id map, mapBindings finds all four slots without view ids: root, content layout,
		// recycler view and progress bar.
		viewsWithIds = null;
	}

	// endregion Fields

	// region Initialization

	{
		// Every bit stays set until the constructor's invalidateAll() replaces the flags with 0x8.
		this.dirtyFlags = -1L;
	}

	// endregion Initialization

	// region  Constructors

	public PlaylistLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	// endregion  Constructors

	public PlaylistLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                              Object[] bindings) {
		// The 2 matches the two local field ids, 0 and 1, handled in onFieldChange().
		super(bindingComponent, root, 2, (ProgressBar) bindings[3],
				(RecyclerView) bindings[2]);

		this.progressBar.setTag(null);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.contentLayout = (LinearLayoutCompat) bindings[1];
		this.contentLayout.setTag(null);

		this.recyclerView.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	// region Field Changed

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids must match executeBindings(), where 0 registers the playlists observable and 1
		// the loading one.
		switch (localFieldId) {
			case 0: {
				return onChangePlaylist((androidx.lifecycle.LiveData<List<PlayListModel>>) object, fieldId);
			}

			case 1: {
				return onChangeLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
			}
		}

		return false;
	}

	private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> loading, int fieldId) {
		// Only field id 0 counts, and returning true asks the framework to rebind. Bit 0x2 then
		// touches only the two visibilities.
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.dirtyFlags |= 0x2L;
				}

				return true;
			}
		}

		return false;
	}

	public final boolean onChangePlaylist(androidx.lifecycle.LiveData<List<PlayListModel>> playlist, int fieldId) {
		// Bit 0x1 refreshes only the list and leaves the visibilities alone.
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.dirtyFlags |= 0x1L;
				}

				return true;
			}
		}

		return false;
	}

	// endregion Field Changed

	// region Getters And Setters

	@Override
	public void setModel(MainViewModel model) {
		this.model = model;

		synchronized (this) {
			// 0x4 is in both masks, so a new model re-registers both observables and reapplies the
			// list and the visibilities.
			this.dirtyFlags |= 0x4L;
		}

		notifyPropertyChanged(18);

		super.requestRebind();
	}

	// endregion Getters And Setters

	@Override
	protected void executeBindings() {

		long dirtyFlags;

		List<PlayListModel> playlist = null;

		boolean loading;

		int progressBar_visibilityVar = 0;

		int contentLayout_visibilityVar = 0;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;

			this.dirtyFlags = 0L;
		}

		MainViewModel model = this.model;

		// 0xf covers all four bits. The two masks split them: 0xd selects the list and 0xe the
		// visibility, and both include the model bit 0x4 and the full rebind bit 0x8. For example,
		// a loading change alone gives 0x2: 0x2 & 0xd is 0, so the playlists observable is not
		// touched, while 0x2 & 0xe is nonzero.
		if ((dirtyFlags & 0xfL) != 0L) {

			if ((dirtyFlags & 0xdL) != 0L) {

				LiveData playlistObservable = null;

				if (model != null) {

					playlistObservable = model.getPlaylists();
				}

				// Local id 0 must match case 0 in onFieldChange(), which routes changes to onChangePlaylist.
				updateLiveDataRegistration(0, playlistObservable);

				if (playlistObservable != null) {

					playlist = (List<PlayListModel>) playlistObservable.getValue();
				}
			}

			if ((dirtyFlags & 0xeL) != 0L) {

				LiveData loadingObservable = null;

				if (model != null) {

					loadingObservable = model.getLoading();
				}

				updateLiveDataRegistration(1, loadingObservable);

				// safeUnbox turns a missing observable or a null value into false. So with no
				// model, or no value yet, the content is shown and the progress bar hidden.
				loading = ViewDataBinding.safeUnbox(loadingObservable != null ? (Boolean) loadingObservable.getValue() : null);

				if ((dirtyFlags & 0xeL) != 0L) {

					if (loading) {

						dirtyFlags |= 0xa0L;
					}
					else {

						dirtyFlags |= 0x50L;
					}
				}

				// For example, loading true makes the progress bar VISIBLE and the content GONE,
				// and false gives the reverse.
				progressBar_visibilityVar = loading ? View.VISIBLE : View.GONE;

				contentLayout_visibilityVar = loading ? View.GONE : View.VISIBLE;
			}
		}

		// The visibility defaults of 0 are never applied as such, because this mask also guards
		// the block above that computes both values.
		if ((dirtyFlags & 0xeL) != 0L) {

			this.progressBar.setVisibility(progressBar_visibilityVar);

			this.contentLayout.setVisibility(contentLayout_visibilityVar);
		}

		if ((dirtyFlags & 0xdL) != 0L) {

			// playlist may be null when there is no model or the LiveData has no value, and
			// showList() receives it as is.
			PlaylistListHelper.showList(this.recyclerView, playlist);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is in every mask, so the next pass refreshes both the list and the visibilities.
			this.dirtyFlags = 0x8L;
		}

		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (18 == variableId) {
            setModel((MainViewModel) variable);
        } else {
            // Only id 18 is taken, and any other id returns false.
            return false;
        }
        return true;
    }
}
