/*
 * Binds MenuItemModel rows into SongMenuViewHolder items and routes each row's click to whichever
 * of the song, playlist and queue contracts have been set. Any of the three contracts may be left
 * unset, since every call checks for null first. Some actions notify several contracts in turn,
 * and PLAY_GO and LIKE do nothing.
 */
package app.songmenu;

import app.contract.PlaylistMenuContract;
import app.contract.QueueMenuContract;
import app.contract.SongMenuContract;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import adapter.BaseListAdapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemMenuBinding;
import app.ui.ViewAnimationsKt;

import app.model.MenuItemModel;

/**
 * RecyclerView adapter for song menu items.
 * Handles click actions and delegates to appropriate contracts.
 */
public final class SongMenuAdapter extends BaseListAdapter<MenuItemModel, SongMenuViewHolder> {

    /**
     * All three start null until a setter is called; calling a setter again replaces the previous
     * contract.
     */
    public SongMenuContract songActions;
    public PlaylistMenuContract playlistActions;
    public QueueMenuContract queueActions;

    public void setSongActions(SongMenuContract contract) {
        this.songActions = contract;
    }

    public void setPlaylistActions(PlaylistMenuContract contract) {
        this.playlistActions = contract;
    }

    public void setQueueActions(QueueMenuContract contract) {
        this.queueActions = contract;
    }

    @Override
    public SongMenuViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the activity,
        // not the parent, is passed on as the holder's context.
        ItemMenuBinding binding = ItemMenuBinding.inflate(getLayoutInflater(), parent, false);
        return new SongMenuViewHolder(getActivity(), binding);
    }

    @Override
    public void bindItem(SongMenuViewHolder holder, int position) {
        MenuItemModel item = getItems().get(position);
        holder.bind(item, position);
        // The click lambda captures this bind's item and holder, so a recycled holder clicks
        // through to the item it was last bound to.
        ViewAnimationsKt.setDebouncedClickListener(holder.itemView, view -> handleClick(item, holder, view));
    }

    /**
     * Returns Unit so it can serve as the body of the Kotlin listener lambda.
     */
    private Unit handleClick(MenuItemModel model, SongMenuViewHolder holder, View view) {
        switch (model.getAction()) {
            // Calls every set contract in the order queue, song, playlist; e.g. with only song and
            // playlist set, onAddToPlaylistClicked runs on both.
            case ADD_TO_PLAYLIST:
                if (queueActions != null) queueActions.onAddToPlaylist();
                if (songActions != null) songActions.onAddToPlaylistClicked();
                if (playlistActions != null) playlistActions.onAddToPlaylistClicked();
                break;

            case SLEEP_TIME:
                // Only this branch passes a view, the clicked row's item view, to the contract.
                if (songActions != null) songActions.onSleepTimerClicked(holder.itemView);
                break;

            case REMOVE:
                if (queueActions != null) queueActions.onRemove();
                break;

            case REMOVE_FROM_LIB:
                if (songActions != null) songActions.onRemoveClicked();
                break;

            case REMOVE_TO_PLAYLIST:
                if (songActions != null) songActions.onDeleteClicked();
                break;

            case SHARE:
                if (songActions != null) songActions.onShareClicked();
                if (playlistActions != null) playlistActions.onShareClicked();
                break;

            case OPEN_EQUALIZER:
                if (songActions != null) songActions.onEqualizerClicked();
                break;

            case SET_AS_RINGTONE:
                if (songActions != null) songActions.onSetRingtoneClicked();
                break;

            case EDIT_THUMB:
                if (songActions != null) songActions.onChangeCoverClicked();
                break;

            case PLAY_NEXT:
                if (queueActions != null) queueActions.onAddToQueue();
                if (songActions != null) songActions.onAddToQueueClicked();
                break;

            case PLAY_ALL_PLAYLIST:
                if (playlistActions != null) playlistActions.onPlayClicked();
                break;

            case RENAME_PLAYLIST:
                if (playlistActions != null) playlistActions.onRenameClicked();
                break;

            case ADD_SONG_PLAYLIST:
                if (playlistActions != null) playlistActions.onAddSongClicked();
                break;

            case DELETE_PLAYLIST:
                if (playlistActions != null) playlistActions.onDeleteClicked();
                break;

            case PLAY_GO:
            case LIKE:
                // Nothing to do for these actions
                break;

            // Any action value not listed above throws NoWhenBranchMatchedException instead of
            // being ignored.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
