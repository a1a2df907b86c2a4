/*
 * Binds recent songs into fixed-width rows and turns a tap on a row into playback. Each bind
 * attaches a fresh click listener that holds the holder and its bind-time position. On a tap, the
 * listener picks a valid index. For a playable song, it hands the whole current list and that
 * index to MusicManager. For an unplayable file, it shows a toast and passes the file's path to
 * the media scanner.
 */
package ui.recent;

import android.content.Context;
import android.view.ViewGroup;

import adapter.BaseBindingAdapter;

import app.databinding.SongRowBinding;
import app.adapter.SongDiffCallback;
import listener.SongSelectListener;
import app.common.MediaScanner2;
import app.music.listener.MusicManager;
import app.res.LayoutIds;
import app.res.StringResources;
import app.ui.PreferencesKt;
import app.ui.SongModelExKtKt;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class RecentSongAdapter extends BaseBindingAdapter<SongModel, SongRowBinding, RecentSongViewHolder> {

    public final Context context;
    public MusicManager musicManager;

    public RecentSongAdapter(Context context, MusicManager musicManager) {
        super(context, new SongDiffCallback());
        this.context = context;
        this.musicManager = musicManager;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.item_song_recent_layout;
    }

    public void detach() {
        // detach clears the activity held by the base class, and attach sets it again.
        setActivity(null);
    }

    public void attach(BaseActivity<?> activity) {
        setActivity(activity);
    }

    public SongModel getCurrentSong() {
        return this.musicManager.getCurrentSong();
    }

    private final void playSong(SongModel songItem, int index) {
        // The playlist is replaced with a mutable copy of the list as displayed, starting at
        // index, before any play call.
        List<SongModel> list = getCurrentList();
        this.musicManager.setPlaylist(CollectionsKt.toMutableList((Collection<SongModel>) list), index);
        // Tapping the current song does not go through playSong when isPlaying holds. In that case
        // it only toggles play/pause if isInPlayingState is false; if isPlaying is false, playSong
        // is called. The player is opened in every branch.
        if (SongModelExKtKt.isSameSong(songItem, getCurrentSong())) {
            if (this.musicManager.isPlaying()) {
                if (!this.musicManager.isInPlayingState()) {
                    this.musicManager.togglePlayPause();
                }
            } else {
                this.musicManager.playSong(songItem, true, this);
            }
            openPlayer();
        } else {
            this.musicManager.playSong(songItem, true, this);
            openPlayer();
        }
    }

    @Override
    public void onBindItem(RecentSongViewHolder holder, int position) {
        SongModel song = getCurrentList().get(position);
        holder.bind(song, position);
        SongRowBinding binding = holder.getBinding();
        // A new listener is created on each bind and captures this holder and the position it was
        // bound at.
        binding.setListener(new OnSongClickListener(holder, position, this));
    }

    @Override
    public RecentSongViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new RecentSongViewHolder(this.context, createBinding(parent));
    }

    private static final class OnSongClickListener implements SongSelectListener {

        final RecentSongViewHolder $holder;

        final int $position;

        final RecentSongAdapter this$0;

        OnSongClickListener(RecentSongViewHolder $holder, int $position, RecentSongAdapter $this) {
            super();
            this.$holder = $holder;
            this.$position = $position;
            this.this$0 = $this;
        }

        @Override
        public void onSongSelected(SongModel songItem) {
            Integer index = this.$holder.getBindingAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, which is returned when the holder no longer maps to
            // an adapter item.
            if (index.intValue() == -1) {
                index = null;
            }
            int position;
            if (index == null) {
                // Fall back to the bound position if it is still inside the list, else to the first item.
                Integer safePosition = this.$position;
                RecentSongAdapter adapter = this.this$0;
                int candidate = safePosition.intValue();
                // Example: a row bound at 5 in a list of size 3 gives candidate 5 > 2, so position
                // becomes 0.
                if (candidate < 0 || candidate > adapter.getCurrentList().size() - 1) {
                    safePosition = null;
                }
                if (safePosition == null) {
                    position = 0;
                } else {
                    position = safePosition;
                }
            } else {
                position = index;
            }
            // Unplayable songs never reach the player; their path is handed to
            // MediaScanner2.scanFile instead.
            if (SongModelExKtKt.isPlayable(songItem)) {
                RecentSongAdapter.playSongAt(this.this$0, songItem, position);
            } else {
                PreferencesKt.showToastRes$default(RecentSongAdapter.getContext(this.this$0), StringResources.tv_message_file_not_exists, null, 2, null);
                MediaScanner2.Companion.scanFile(RecentSongAdapter.getContext(this.this$0), new String[]{songItem.getPath()}, null);
            }
        }
    }

    /**
     * These static accessors let the nested listener reach the adapter's context and its private
     * playSong.
     */
    public static final Context getContext(RecentSongAdapter $this) {
        return $this.context;
    }

    public static final void playSongAt(RecentSongAdapter $this, SongModel songItem, int index) {
        $this.playSong(songItem, index);
    }
}
