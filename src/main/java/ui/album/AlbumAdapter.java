/*
 * Binds album models to list rows and routes taps on them. onCreateItemViewHolder builds a binding
 * and wraps it in AlbumViewHolder, and onBindItem fills that holder from the current list and sets
 * debounced listeners on the row and its more button. Row taps open album details only while a
 * MainActivity is attached. Menu taps build one options sheet lazily and share it across rows.
 * detach clears the activity and the sheet, so after attach the next menu tap builds a fresh sheet
 * for the new activity.
 */
package ui.album;

import adapter.BaseBindingAdapter;

import analytics.Analytics;
import app.databinding.AlbumItemBinding;
import app.music.listener.MusicManager;
import app.options.ItemOptionsSheet;
import app.res.LayoutIds;
import app.ui.ViewAnimationsKt;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore;
import com.obrinex.musicplayer.audioplayer.music.model.AlbumModel;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public final class AlbumAdapter extends BaseBindingAdapter<AlbumModel, AlbumItemBinding, AlbumViewHolder> {

    /**
     * Kept so each new view holder receives it.
     */
    public final Context context2;
    /**
     * Built on demand by initMenu and dropped by detach.
     */
    @Nullable
    public ItemOptionsSheet albumMenu;
    public final DataStore dataStore;
    public final MusicManager musicManager;

    public AlbumAdapter(
            Context context,
            MusicManager musicManager,
            DataStore dataStore
    ) {
        super(context, new AlbumDiffCallback());
        context2 = context;
        this.musicManager = musicManager;
        this.dataStore = dataStore;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.item_album_layout;
    }

    /**
     * Returns early with no attached activity, leaving albumMenu null, so onMenuClicked then shows
     * nothing.
     */
    public final void initMenu() {

        final BaseActivity<?> act = getActivity();
        if (act == null) {
            return;
        }

        if (albumMenu == null) {
            albumMenu = new ItemOptionsSheet(act, musicManager, dataStore);
        }

    }

    public void detach() {
        setActivity(null);
        albumMenu = null;
    }

    public void attach(@NonNull BaseActivity<?> activity) {
        setActivity(activity);
    }



    @Override
    public void onBindItem(@NonNull AlbumViewHolder holder, int position) {

        // The position must index into the current list, or get throws.
        final AlbumModel item = getCurrentList().get(position);

        holder.bindModel(item, position);

        // The lambdas capture this item, so a click acts on the model bound here, not on whatever
        // later sits at this position.
        ViewAnimationsKt.setDebouncedClickListener(holder.itemView, view -> onAlbumClicked(item, view));

        final AppCompatImageView btMenu = holder.getBinding().moreImage;
        ViewAnimationsKt.setDebouncedClickListener(btMenu, view -> onMenuClicked(item, view));

    }


    private Unit onAlbumClicked(AlbumModel item, View view) {
        // Logged before the activity check, so the event is recorded even when no details screen
        // opens.
        Analytics.Companion.getInstance().logEvent("AlbumScr_Item_Clicked");
        final BaseActivity<?> activity = getActivity();
        // instanceof is false for null, so taps on a detached adapter only log.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showAlbumDetails(item);
        }
        // The listener takes a Kotlin function, which must return Unit.
        return Unit.INSTANCE;
    }

    private Unit onMenuClicked(AlbumModel item, View view) {
        Analytics.Companion.getInstance().logEvent("AlbumScr_Options_Clicked");

        initMenu();
        if (albumMenu != null) {
            albumMenu.showOptions(item, "album_main");
        }

        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent) {
        AlbumItemBinding binding = createBinding(parent);
        return new AlbumViewHolder(context2, binding);
    }
}
