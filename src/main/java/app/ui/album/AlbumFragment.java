/*
 * Shows albums in a two-column grid and keeps the hosting screen's view model and a Koin-supplied
 * adapter, each created on first use. setupListeners waits for the base activity, then attaches
 * the adapter to it and configures the recycler. onCleanup detaches the adapter again. Each resume
 * asks the view model to load albums, and initViews binds that view model to the layout.
 * refreshAlbums redraws every item, but only while isReady reports true.
 */
package app.ui.album;

import adapter.BaseBindingFragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.databinding.ProgressListBinding;

import app.main.MainViewModel;

import app.res.LayoutIds;

import app.ui.RecyclerViewExtensions;
import app.dimen.SdpDimens;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;
import org.koin.java.KoinJavaComponent;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.album.AlbumAdapter;

public final class AlbumFragment extends BaseBindingFragment<ProgressListBinding> {
    public final Lazy adapter$delegate;
    public final Lazy viewModel$delegate;

    public AlbumFragment() {
        // The view model is the hosting main screen's, shared with the other pages.
        // NONE skips locking, so the view model must only be read from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, () -> ((MainActivity) requireActivity()).getMainViewModel());
        // The lazy ensures that attach, the grid and detach all use one adapter instance for this
        // fragment, whatever lifetime Koin gives the type.
        this.adapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AlbumAdapter.class));
    }

    private final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Returns Unit.INSTANCE so that the call fits the Kotlin function type expected by
     * withBaseActivity.
     */
    public static final Unit setupListeners$lambda$1(AlbumFragment albumFragment, BaseActivity withBaseActivity) {
        Intrinsics.checkNotNullParameter(withBaseActivity, "it");
        albumFragment.setupAlbumRecycler(withBaseActivity);
        return Unit.INSTANCE;
    }

    /**
     * Animations are turned off and 12sdp spacing is added before setGridAdapter installs the
     * adapter with a span count of 2. Each null check throws if the binding has no recycler.
     */
    private final void setupAlbumRecycler(BaseActivity<?> baseActivity) {
        getAdapter().attach(baseActivity);
        ProgressListBinding progressListBinding = (ProgressListBinding) getBinding();
        RecyclerView albumRecycle = progressListBinding.recycler;
        Intrinsics.checkNotNullExpressionValue(albumRecycle, "albumRecycle");
        RecyclerViewExtensions.disableItemAnimations(albumRecycle);
        RecyclerView spacedRecycler = progressListBinding.recycler;
        Intrinsics.checkNotNullExpressionValue(spacedRecycler, "albumRecycle");
        RecyclerViewExtensions.addItemSpacing(spacedRecycler, SdpDimens._12sdp);
        RecyclerView recycler = progressListBinding.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "albumRecycle");
        RecyclerViewExtensions.setGridAdapter(recycler, getAdapter(), 2);
    }

    @Override
    public void onCleanup() {
        getAdapter().detach();
    }

    @Override
    public void onResume() {
        // Loading starts before the superclass resume, on every resume and not only the first; the
        // analytics event is logged only when the fragment reports ready.
        getViewModel().loadAlbums();
        super.onResume();
        if (isReady()) {
            Analytics.Companion.getInstance().logEvent("AlbumScr_Show");
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_album;
    }

    @Override
    public void setupListeners() {
        withBaseActivity(activity -> setupListeners$lambda$1(this, activity));
    }

    @Override
    public void initViews() {
        ((ProgressListBinding) getBinding()).setItem(getViewModel());
    }

    public final AlbumAdapter getAdapter() {
        return (AlbumAdapter) this.adapter$delegate.getValue();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void refreshAlbums() {
        // notifyDataSetChanged rebinds every visible row, because no finer change information is
        // available here.
        if (isReady()) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
