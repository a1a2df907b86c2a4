/*
 * Configures RecyclerViews: layout managers, change-animation switches, item spacing, a
 * scroll-direction listener, and setters that push new lists into the attached adapter. Each list
 * setter checks the adapter's concrete type and does nothing when another adapter, or none, is
 * attached. The matching adapter must therefore be set before data arrives.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SongListAdapter;
import app.folder.ui.FolderAdapter;
import app.playlist.ui.PlaylistAdapter;
import app.scroll.ScrollListener;
import app.style.CategoryAdapter;
import app.style.StyleItem;
import app.ui2.SongAdapter;
import adapter.SimpleListAdapter;
import artists.ArtistAdapter;
import ui.album.AlbumAdapter;

import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;
import com.obrinex.musicplayer.audioplayer.music.model.FolderModel;
import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.utils.WrapContentLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecyclerViewExtensions {
    /**
     * Only a SimpleItemAnimator has this switch; any other animator, or none, is left unchanged.
     * Turning change animations off stops the cross-fade on items updated in place.
     */
    public static final void disableItemAnimations(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    public static final void setGridAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> mAdapter, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(mAdapter, "mAdapter");
        // The layout manager is replaced, then the adapter is set. i is the span count, so 3 gives
        // three columns in the default vertical grid.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), i));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Callbacks start only after the first state-1 event. The flag is never cleared, so every
     * later scroll reports, including ones started from code. A null listener is allowed and then
     * nothing is reported.
     */
    public static final void addScrollListener(RecyclerView recyclerView, final ScrollListener scrollListener) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set once the user starts dragging the list.
            public boolean userScrolled;

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView2, int i) {
                Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
                super.onScrollStateChanged(recyclerView2, i);
                // State 1 is the only state that sets the flag, and no state clears it.
                if (i == 1) {
                    this.userScrolled = true;
                }
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView2, int i, int i2) {
                Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
                if (this.userScrolled) {
                    // A positive dy is movement toward the end of the list. Returning here skips
                    // the top check. Every other dy, including 0, counts as scrolling up.
                    if (i2 > 0) {
                        ScrollListener scrollListener2 = scrollListener;
                        if (scrollListener2 != null) {
                            scrollListener2.onScrollDown();
                            return;
                        }
                        return;
                    }
                    ScrollListener scrollListener3 = scrollListener;
                    if (scrollListener3 != null) {
                        scrollListener3.onScrollUp();
                    }
                    // canScrollVertically(-1) is false only when nothing is left above, so
                    // onScrolledToTop follows onScrollUp at the very top.
                    if (recyclerView2.canScrollVertically(-1)) {
                        return;
                    }
                    ScrollListener scrollListener4 = scrollListener;
                    if (scrollListener4 != null) {
                        scrollListener4.onScrolledToTop();
                    }
                }
            }
        });
    }

    @SuppressLint({"WrongConstant"})
    public static final void setLinearLayout(RecyclerView recyclerView, int i, boolean z) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // i is passed as the linear manager's orientation, with reverse layout always off.
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext(), i, false));
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off unless z is true.
        if ((itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) && !z) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Bit 1 of the mask defaults the orientation argument to 1, and bit 2 defaults z to false.
     * With no arguments, change animations are therefore off.
     */
    public static void setLinearLayout$default(RecyclerView recyclerView, int i, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 1;
        }
        if ((i2 & 2) != 0) {
            z = false;
        }
        setLinearLayout(recyclerView, i, z);
    }

    public static final void setAlbums(RecyclerView recyclerView, List<AlbumModel> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        AlbumAdapter albumAdapter = adapter instanceof AlbumAdapter ? (AlbumAdapter) adapter : null;
        if (albumAdapter != null) {
            albumAdapter.submitList(list);
        }
    }

    public static final void setArtists(RecyclerView recyclerView, List<ArtistModel> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ArtistAdapter artistAdapter = adapter instanceof ArtistAdapter ? (ArtistAdapter) adapter : null;
        if (artistAdapter != null) {
            artistAdapter.submitList(list);
        }
    }

    public static final void setFolders(RecyclerView recyclerView, List<FolderModel> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        FolderAdapter folderAdapter = adapter instanceof FolderAdapter ? (FolderAdapter) adapter : null;
        if (folderAdapter != null) {
            folderAdapter.submitList(list);
        }
    }

    public static final void setPlaylists(RecyclerView recyclerView, List<PlayListModel> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        PlaylistAdapter playlistAdapter = adapter instanceof PlaylistAdapter ? (PlaylistAdapter) adapter : null;
        if (playlistAdapter != null) {
            playlistAdapter.submitList(list);
        }
    }

    /**
     * SongAdapter gets the new list and replays the layout animation. SongListAdapter is
     * resubmitted only when the list differs from the one shown (songs compared by id).
     */
    public static final void setSongs(RecyclerView recyclerView, List<SongModel> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof SongAdapter) {
            ((SongAdapter) adapter).updateList(list);
            // The layout animation is replayed on every call, even when the same list is passed
            // again.
            recyclerView.scheduleLayoutAnimation();
        } else if (adapter instanceof SongListAdapter) {
            SongListAdapter songListAdapter = (SongListAdapter) adapter;
            // The current items are compared with the new list by equals; when they are equal, no
            // submit happens.
            if (!songListAdapter.getItems().equals(list)) {
                songListAdapter.submitList(list);
            }
        }
    }

    public static final void setCategories(RecyclerView recyclerView, List<StyleItem> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        CategoryAdapter categoryAdapter = adapter instanceof CategoryAdapter ? (CategoryAdapter) adapter : null;
        if (categoryAdapter != null) {
            // Mask 2 leaves the submit variant's second argument at its default. The layout
            // animation then replays after each submit.
            SimpleListAdapter.submit$default(categoryAdapter, list, false, 2, null);
            recyclerView.scheduleLayoutAnimation();
        }
    }

    public static final void addItemSpacing(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Half the dimension goes on the list padding and half on every side of each item.
        // Neighbouring items end up a full dimension apart, and so do the edges: 16px gives 8px
        // padding plus 8px offset. Integer division drops an odd remainder, so 15px gives 7 + 7.
        final int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(i) / 2;
        // This setPadding call replaces any padding set by the layout.
        recyclerView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // With clipping off, items can draw into the padding area while they scroll.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        // Each call adds one more decoration, so calling this twice stacks the item offsets while
        // the padding is simply reset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int i2 = dimensionPixelSize;
                outRect.set(i2, i2, i2, i2);
            }
        });
    }
}
