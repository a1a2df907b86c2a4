/*
 * Concrete binding for the playlist layout that copies a PlaylistModel's song list, title and
 * thumbnail URL into a RecyclerView and three text views. setPlaylist stores the model, sets dirty
 * bit 1, notifies property id 7 and requests a rebind; invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the flags under the lock. When either bit is set and the model
 * is non-null, it reads the model's getters once. It then hands the values to SongViewBinder and
 * TextViewBindingAdapter, so a missing model reaches those helpers as nulls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.adapter.SongViewBinder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import playlist.PlaylistModel;
import app.res.ViewIds;

public class PlaylistScreenBinding extends PlaylistDetailBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 to 15 come from this id table. Slots 1 to 4, the three text views and the
        // RecyclerView, are found by binding tag.
        sparseIntArray.put(ViewIds.viewTop, 5);
        sparseIntArray.put(ViewIds.ivBack, 6);
        sparseIntArray.put(ViewIds.ivMenu, 7);
        sparseIntArray.put(ViewIds.coordinatorLayout2, 8);
        sparseIntArray.put(ViewIds.appBarLayout, 9);
        sparseIntArray.put(ViewIds.cardView2, 10);
        sparseIntArray.put(ViewIds.ivIcon, 11);
        sparseIntArray.put(ViewIds.ivEditThumb, 12);
        sparseIntArray.put(ViewIds.btAddOrPlay, 13);
        sparseIntArray.put(ViewIds.tvAddOfPlay, 14);
        sparseIntArray.put(ViewIds.btShuffleAll, 15);
    }

    public PlaylistScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PlaylistScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed positionally to PlaylistDetailBinding. Slot 4 is the RecyclerView, and
        // slots 3, 2 and 1 become textOne, textTwo and textThree in that order.
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[9],
                (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[15],
                (CardView) bindings[10],
                (CoordinatorLayout) bindings[8],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[7],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (StatusView) bindings[5]
        );
        this.dirtyFlags = -1L;
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        // Clears the binding tags of the four views that receive values in executeBindings.
        this.recyclerView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setPlaylist(PlaylistModel playlist) {
        // Stored before the dirty bit is raised, so the scheduled pass sees this model.
        this.playlist = playlist;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String thumbnailUrl;
        List<SongModel> songList;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistModel playlist = this.playlist;
        // Mask 3 matches bit 1 (setPlaylist) or bit 2 (invalidateAll). Example: a fresh binding
        // has dirtyFlags 2, so the first pass runs with a null playlist and passes a null list and
        // null texts. After setPlaylist the flags hold 1 and the getters are read.
        if ((dirtyFlags & 3) != 0 && playlist != null) {
            thumbnailUrl = playlist.getThumbnailUrl();
            songList = playlist.getSongs();
            title = playlist.getTitle();
        } else {
            thumbnailUrl = null;
            songList = null;
            title = null;
        }
        // This test runs even when the playlist is null, so SongViewBinder receives a null song
        // list in that case.
        if ((dirtyFlags & 3) != 0) {
            SongViewBinder.bindSongList(this.recyclerView, songList);
            SongViewBinder.bindSongCount(this.textOne, songList);
            TextViewBindingAdapter.setText(this.textTwo, title);
            TextViewBindingAdapter.setText(this.textThree, thumbnailUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (7 == variableId) {
            // 7 is the id that setPlaylist notifies; any other id is rejected with false.
            setPlaylist((PlaylistModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
