/*
 * Binds a playlists layout whose single variable, the playlist list, is pushed into the
 * RecyclerView by PlaylistListHelper.showList. setPlaylists stores the list, ORs bit 1 into the
 * dirty flags, notifies property 9 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then calls showList whenever bit 1 or
 * 2 was set. After construction the flags are 2, so the first pass calls showList with a null
 * list. Once that pass has cleared them, setPlaylists leaves 1, and 1 & 3 is non-zero, so the new
 * list is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;
import com.obrinex.musicplayer.audioplayer.music.views.ConstraintBackgroundView;

import java.util.List;

import app.playlist.ui.PlaylistListHelper;
import app.res.ViewIds;

public class PlaylistsBindingImpl extends PlaylistsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id. Slot 0, the root, and slot 1, the RecyclerView, are
        // found by their binding tags, hence the array size of 4.
        viewsWithIds.put(ViewIds.ivBack, 2);
        viewsWithIds.put(ViewIds.tv_artist, 3);
    }

    public final ConstraintBackgroundView backgroundView;

    public long dirtyFlags;

    public PlaylistsBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewsWithIds));
    }

    public PlaylistsBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (AppCompatImageView) objects[2], (RecyclerView) objects[1], (AppCompatTextView) objects[3]);
        this.dirtyFlags = -1L;
        this.backgroundView = (ConstraintBackgroundView) objects[0];
        this.backgroundView.setTag(null);
        // The RecyclerView is a bound view, so its binding tag is cleared too.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released, so the pass uses the latest list even if setPlaylists
        // ran again in the meantime.
        List<PlayListModel> list = this.playlists;
        // Bit 1 is set by setPlaylists, bit 2 by a full invalidate
        if ((j & 3) != 0) {
            PlaylistListHelper.showList(this.recyclerView, list);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches the mask 3 in executeBindings(), so a full invalidate always rebinds the list.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int sourceId) {
        return false;
    }

    @Override
    public void setPlaylists(List<PlayListModel> list) {
        // Stored before the flag is set under the lock, so a pass that sees the flag also sees
        // this list.
        this.playlists = list;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers with the same id that setVariable accepts.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (9 == variableId) {
            setPlaylists((List<PlayListModel>) variable);
        } else {
            return false;
        }
        return true;
    }
}
