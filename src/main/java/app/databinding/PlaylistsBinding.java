/*
 * Abstract base binding for a playlists screen. It holds a back button, a RecyclerView and a text
 * view, plus a playlists variable that subclasses update through setPlaylists.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.model.PlayListModel;

import java.util.List;

public abstract class PlaylistsBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final RecyclerView recyclerView;

    public final AppCompatTextView artistText;

    /**
     * Public and writable, but assigning it directly marks nothing dirty. In PlaylistsBindingImpl,
     * only setPlaylists sets the flag that makes executeBindings show the list.
     */
    public List<PlayListModel> playlists;

    public PlaylistsBinding(Object component, View root, int localFieldCount, AppCompatImageView backImg,
                               RecyclerView recyclerV, AppCompatTextView artTxt) {
        super(component, root, localFieldCount);
        this.backButton = backImg;
        this.recyclerView = recyclerV;
        this.artistText = artTxt;
    }

    public abstract void setPlaylists(List<PlayListModel> playlistModels);

}
