/*
 * Shows sample songs in a RecyclerView and keeps each row's player state in step with the shared
 * MusicManager. A row click goes through onItemClick, which throttles it and passes the row's song
 * and index to playSong. playSong replaces the manager's playlist with the list, then either
 * resumes the current song or starts the new one and resets the old row. As a player listener, the
 * adapter rewrites the player state on the affected SongModel for song updates and play-state
 * changes, then rebinds its visible holder through findViewHolder. attachActivity registers the
 * listener and release removes it.
 */
package app.sample;

import app.ui.ViewAnimationsKt;

import listener.PlayerListener;

import app.music.listener.MusicManager;

import kotlin.collections.CollectionsKt;

import analytics.TrackingHelper;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import adapter.BaseBindingAdapter;

import app.adapter.SongDiffCallback;

import app.databinding.MiniPlayerBinding2;

public final class SampleSongAdapter extends BaseBindingAdapter<SongModel, MiniPlayerBinding2, SampleSongViewHolder> implements PlayerListener {

    /**
     * Context passed to Glide for cover loads and to each new view holder.
     */
    public final Context context2;
    public final MusicManager musicManager;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach or release; while it is null,
     * findViewHolder finds no holders.
     */
    public RecyclerView recyclerView;
    /**
     * Time of the last accepted row click; a click less than clickIntervalMs (500 ms) after it is
     * dropped.
     */
    public long lastClickTime = 0L;
    public final long clickIntervalMs = 500L;

    public SampleSongAdapter(final Context context, final MusicManager musicManager) {
        super(context, new SongDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        this.context2 = context;
        this.musicManager = musicManager;
    }

    /**
     * The adapter receives player callbacks only after this call, because the listener is
     * registered here and nowhere else.
     */
    public void attachActivity(final BaseActivity<?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        setActivity(activity);
        musicManager.getListenerManager().addListener(this);
    }

    /**
     * Undoes attachActivity and drops the RecyclerView reference, so no holders are found until
     * the adapter is attached again.
     */
    public void release() {
        musicManager.getListenerManager().removeListener(this);
        setActivity(null);
        recyclerView = null;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.item_song_layout_sample;
    }

    public SongModel getCurrentSong() {
        return musicManager.getCurrentSong();
    }

    @Override
    public void onBindItem(final SampleSongViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final SongModel songModel = (SongModel) getCurrentList().get(position);
        final SongModel currentSong = musicManager.getCurrentSong();
        final boolean isCurrentSong = currentSong != null && songModel.getId() == currentSong.getId();
        // Rows other than the current song get state 3, and the current row takes the manager's
        // playback mode. The state is written onto the list's SongModel itself, so later rebinds
        // of the holder read it.
        final int playerState = isCurrentSong ? musicManager.getPlaybackMode() : 3;
        songModel.setPlayerState(playerState);

        holder.bindSong(songModel, position);
        Number coverRes = songModel.getSampleCoverResId();
        // The cover is loaded only when the song has a sample cover id.
        if (coverRes != null) {
            int resId = coverRes.intValue();
            Glide.with(context2).load(resId).into(((MiniPlayerBinding2) holder.getBinding()).thumbnailImage);
        }
        RelativeLayout rootView = holder.getBinding().itemLayout;
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        // The lambda captures the position at bind time; onItemClick prefers the holder's adapter
        // position at click time and falls back to this one.
        ViewAnimationsKt.setDebouncedClickListener(rootView, view -> onItemClick(SampleSongAdapter.this, holder, position, view));
    }

    /**
     * Drops a click that comes within 500 ms of the last accepted one, on top of the debounced
     * listener, then logs the song name and plays the song. Example: clicks at 1 000 and 1 300 ms;
     * the second is ignored because 300 < 500, and since a rejected click leaves lastClickTime
     * alone, a click at 1 600 ms passes (600 ≥ 500) and sets it to 1 600.
     */
    public static final Unit onItemClick(SampleSongAdapter this$0, SampleSongViewHolder $holder, int $position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter(it, "it");

        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this$0.lastClickTime < this$0.clickIntervalMs) {
            return Unit.INSTANCE;
        }
        this$0.lastClickTime = currentTimeMillis;

        Integer indexNullable = $holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the holder has no current adapter
        // position; the bind-time position is then used.
        final int index = indexNullable.intValue() != -1 ? indexNullable.intValue() : $position;

        final SongModel songModel = (SongModel) this$0.getCurrentList().get(index);
        Analytics.getInstance().logEvent("MainScr_SampleSong_Clicked", "song_name", songModel.getName());
        this$0.playSong(songModel, index);
        return Unit.INSTANCE;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public SampleSongViewHolder onCreateItemViewHolder(final ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SampleSongViewHolder(context2, (MiniPlayerBinding2) createBinding(parent));
    }

    /**
     * The list becomes the manager's playlist before anything else, even when the clicked song is
     * already current. If it is current and isPlaying() is true, togglePlayPause is called only
     * when isInPlayingState() is false, and the song is not restarted. Otherwise the tracking
     * source is set, the song starts with this adapter as caller, and the previous row is reset.
     */
    public final void playSong(final SongModel newSong, final int position) {
        final SongModel previousSong = musicManager.getCurrentSong();

        List<SongModel> list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        // toMutableList builds a new list, so the manager gets its own list rather than the
        // adapter's current list.
        final List<SongModel> songList = CollectionsKt.toMutableList((Collection) list);
        musicManager.setPlaylist(songList, position);

        if (previousSong != null && newSong.getId() == previousSong.getId() && musicManager.isPlaying()) {
            if (!musicManager.isInPlayingState()) {
                musicManager.togglePlayPause();
            }
            return;
        }

        TrackingHelper.INSTANCE.setSource("songs");
        // onSongUpdated ignores updates whose caller is this adapter, so the old row is reset just
        // below by updatePreviousSong instead.
        musicManager.playSong(newSong, true, this);
        updatePreviousSong(previousSong, newSong);
    }

    /**
     * Finds the first row whose id equals the previous song's id by a linear search, sets its
     * state to 3 and rebinds its holder if one is found. Nothing happens when there was no
     * previous song, the two ids match, or the id is not in the list. Example: ids [5, 8, 9] with
     * previous id 8 give index 1.
     */
    public final void updatePreviousSong(final SongModel previousSong, final SongModel newSong) {
        if (previousSong == null || previousSong.getId() == newSong.getId()) {
            return;
        }

        final List list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");

        Iterator iterator = list.iterator();
        int i = 0;

        while (true) {
            if (!iterator.hasNext()) {
                // Reaching the end without a match yields -1, which makes the method return just
                // below.
                i = -1;
                break;
            } else if (((SongModel) iterator.next()).getId() == previousSong.getId()) {
                break;
            } else {
                i++;
            }
        }

        if (i == -1) {
            return;
        }

        ((SongModel) getCurrentList().get(i)).setPlayerState(3);

        SampleSongViewHolder viewHolder = findViewHolder(i);
        if (viewHolder != null) {
            Object itemAtIndex = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(itemAtIndex, "get(...)");
            viewHolder.bindSong((SongModel) itemAtIndex, i);
        }
    }

    @Override
    public void onSongChanged(final SongModel songModel) {
        PlayerListener.PlayerActionsDefaults.onSongChanged(this, songModel);
    }

    @Override
    public void onSongUpdated(final SongModel oldSong, final SongModel songModelNew, final Object caller) {
        Intrinsics.checkNotNullParameter(songModelNew, "songModelNew");
        // Updates this adapter started itself are skipped, since playSong has already reset the
        // old row.
        if (!Intrinsics.areEqual(caller, this)) {
            refreshPlayerStates(oldSong, songModelNew);
        }
    }

    @Override
    public void onPlaybackProgress(final long position, final long duration, final boolean isPlaying) {
        PlayerListener.PlayerActionsDefaults.onPlaybackProgress(this, position, duration, isPlaying);
    }

    @Override
    public void onPlaybackEnded() {
        PlayerListener.PlayerActionsDefaults.onPlaybackEnded(this);
    }

    /**
     * Only the current song's row changes: state 1 when playing, 2 when not, then its holder is
     * rebound. The lookup uses contains and indexOf, so it relies on SongModel equality rather
     * than id. When the row has no holder, the state is not set here, but findViewHolder has
     * already asked for a rebind, and onBindItem then takes the state from the manager's playback
     * mode.
     */
    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        SongModel currentSong = getCurrentSong();
        if (currentSong == null) {
            return;
        }

        final List list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        final List<SongModel> songList = CollectionsKt.toMutableList((Collection) list);

        if (!songList.contains(currentSong)) {
            return;
        }

        final int index = songList.indexOf(currentSong);
        final SampleSongViewHolder viewHolder = findViewHolder(index);
        if (viewHolder == null) {
            return;
        }

        final int playState = isPlaying ? 1 : 2;
        currentSong.setPlayerState(playState);
        viewHolder.bindSong(currentSong, index);
    }

    /**
     * Sets the previous song's row to state 3 and the new song's row to state 1, each only if that
     * song is found in the list by equality; an empty list returns at once. Each state is written
     * onto the SongModel passed in, and that model is what the holder is rebound with.
     */
    private final void refreshPlayerStates(final SongModel previousSong, final SongModel newSong) {
        final List list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        final List<SongModel> songList = CollectionsKt.toMutableList((Collection) list);

        if (songList.isEmpty()) {
            return;
        }

        if (previousSong != null && songList.contains(previousSong)) {
            final int index = songList.indexOf(previousSong);
            previousSong.setPlayerState(3);
            final SampleSongViewHolder holder = findViewHolder(index);
            if (holder != null) {
                holder.bindSong(previousSong, index);
            }
        }

        if (songList.contains(newSong)) {
            final int index = songList.indexOf(newSong);
            newSong.setPlayerState(1);
            final SampleSongViewHolder holder = findViewHolder(index);
            if (holder != null) {
                holder.bindSong(newSong, index);
            }
        }
    }

    @Override
    public void onException(final Exception exception) {
        PlayerListener.PlayerActionsDefaults.onException(this, exception);
    }

    @Override
    public void onSongError(final SongModel songError) {
        PlayerListener.PlayerActionsDefaults.onSongError(this, songError);
    }

    @Override
    public void onPlayerReady() {
        PlayerListener.PlayerActionsDefaults.onPlayerReady(this);
    }

    @Override
    public void onPlaybackMessage(final String message) {
        PlayerListener.PlayerActionsDefaults.onPlaybackMessage(this, message);
    }

    @Override
    public void onQueueUpdated(final List<SongModel> songs) {
        PlayerListener.PlayerActionsDefaults.onQueueUpdated(this, songs);
    }

    /**
     * Returns null when no RecyclerView is held, no holder exists at the position, or the holder
     * has another type. When no holder is found, the row is marked changed first.
     */
    public final SampleSongViewHolder findViewHolder(final int position) {
        final RecyclerView.ViewHolder viewHolder = this.recyclerView != null ? this.recyclerView.findViewHolderForAdapterPosition(position) : null;
        if (viewHolder == null) {
            // Asks the adapter to rebind that row later, so a row without a holder picks up the
            // new state through onBindItem; this also happens when no RecyclerView is held.
            notifyItemChanged(position);
        }
        return (SampleSongViewHolder) (viewHolder instanceof SampleSongViewHolder ? viewHolder : null);
    }
}
