/*
 * Shows songs in a selectable list. Each bound row gets a listener that flips the song's selection
 * flag, logs the change, redraws the row and then runs an optional callback. The selection lives
 * on each SongModel, so the item list itself holds the state that the callback's receiver can read
 * back.
 */
package app.ui2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.musicplayer.audioplayer.music.model.SongModel;

import app.databinding.ItemSongSelectBinding;

import adapter.BaseListAdapter;

import kotlin.jvm.functions.Function0;

import analytics.Analytics;

import listener.SongSelectListener;

import kotlin.Unit;

public final class SongAdapter extends BaseListAdapter<SongModel, SongViewHolder> {

    @Nullable
    public Function0<Unit> onItemClick;

    final class SongClickListener implements SongSelectListener {
        private final SongViewHolder holder;
        private final SongModel model;
        private final int position;
        final SongAdapter adapter;

        public SongClickListener(SongModel model, SongViewHolder holder, int position, SongAdapter adapter) {
            this.model = model;
            this.holder = holder;
            this.position = position;
            this.adapter = adapter;
        }

        /**
         * The songModel argument is ignored, and the model captured at bind time is toggled
         * instead. Logging happens after the flip, so status is add when the song has just become
         * selected.
         */
        @Override
        public void onSongSelected(SongModel songModel) {
            model.setStatusSelect(!model.getStatusSelect());
            Analytics.INSTANCE.logEvent("PLAddSong_Item_Clicked", "status", model.getStatusSelect() ? "add" : "remove");
            // Rebinding makes SongViewHolder swap the check icon to match the new flag.
            holder.bind(model, position);
            Function0<Unit> callback = adapter.getOnItemClick();
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @NonNull
    @Override
    public SongViewHolder createViewHolder(@NonNull ViewGroup parent ) {
        ItemSongSelectBinding binding =  ItemSongSelectBinding.inflate(getLayoutInflater(),parent,false);
        return new SongViewHolder(getActivity(), binding);
    }

    @Override
    public void bindItem(@NonNull SongViewHolder holder, int position) {
        SongModel model = getItems().get(position);
        holder.bind(model, position);
        // A new listener is attached on every bind because a holder may be reused for another
        // position and must not keep the previous model.
        holder.getBinding().setListener(new SongAdapter.SongClickListener(model, holder, position, this));
    }

    @Nullable
    public final Function0<Unit> getOnItemClick() {
        return onItemClick;
    }

    public final void setOnItemClick(@Nullable Function0<Unit> function0) {
        onItemClick = function0;
    }
}
