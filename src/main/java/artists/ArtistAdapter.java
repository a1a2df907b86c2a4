/*
 * Feeds artist models into a list and wires each row's taps. A tap on the row opens the artist's
 * detail screen when the hosting activity is MainActivity. A tap on the more icon, or a long
 * press, opens an options sheet shared by all rows. That sheet is built lazily from the attached
 * activity and dropped on detach, so attachActivity must come before any option tap for a sheet to
 * appear. Item comparison is handed to ArtistDiffCallback through the base adapter.
 */
package artists;

import app.ui.ViewAnimationsKt;

import analytics.Analytics;

import app.music.listener.MusicManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore;
import com.obrinex.musicplayer.audioplayer.music.model.ArtistModel;
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseBindingAdapter;

import app.databinding.ArtistItemBinding;
import app.options.ItemOptionsSheet;
import app.res.LayoutIds;

public final class ArtistAdapter extends BaseBindingAdapter<ArtistModel, ArtistItemBinding, ArtistViewHolder> {
    public final Context context;
    /**
     * Built at most once per attached activity by ensureOptionsMenu and shared by every row; it
     * stays null while detached or before first use.
     */
    public ItemOptionsSheet optionsSheet;
    public final MusicManager musicManager;
    public final DataStore dataStore;

    public ArtistAdapter(Context context, MusicManager musicManager, DataStore dataStore) {
        super(context, new ArtistDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(musicManager, "musicManager");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.context = context;
        this.musicManager = musicManager;
        this.dataStore = dataStore;
    }

    /**
     * Leaves the sheet null when no activity is attached, which makes both option handlers do
     * nothing.
     */
    public final void ensureOptionsMenu() {
        BaseActivity<?> activity = getActivity();
        if (activity == null) {
            return;
        }
        // Reuses an existing sheet so repeated taps don't rebuild it.
        if (this.optionsSheet == null) {
            this.optionsSheet = new ItemOptionsSheet(activity, this.musicManager, this.dataStore);
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.item_artist_layout;
    }

    public void detachActivity() {
        setActivity(null);
        // Drops the sheet as well, since it was built from the departing activity; the next option
        // tap rebuilds it for whichever activity is attached then.
        this.optionsSheet = null;
    }

    public void attachActivity(BaseActivity<?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        setActivity(activity);
    }

    @Override
    public void onBindItem(ArtistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the item from the adapter's current list at bind time. The listeners below capture
        // this model, so a reused holder gets fresh listeners on every bind.
        final ArtistModel artist = getCurrentList().get(position);
        Intrinsics.checkNotNull(artist);
        final ArtistModel model = artist;
        holder.bind(model, position);
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ArtistAdapter adapter = this;
        // Logs the tap, then opens details only when the host is MainActivity; with any other
        // host, or none, the tap only logs.
        ViewAnimationsKt.setDebouncedClickListener(view, view1 -> {
            Intrinsics.checkNotNullParameter(adapter, "");
            Intrinsics.checkNotNullParameter(view1, "");
            Analytics.Companion.getInstance().logEvent("ArtistsScr_Item_Clicked");
            BaseActivity activity = adapter.getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                Intrinsics.checkNotNull(model);
                mainActivity.showArtistDetails(model);
            }
            return kotlin.Unit.INSTANCE;
        });
        AppCompatImageView view2 = ((ArtistItemBinding) holder.getBinding()).moreIcon;
        Intrinsics.checkNotNullExpressionValue(view2, "btMenu");
        ViewAnimationsKt.setDebouncedClickListener(view2, view1 -> {
            Intrinsics.checkNotNullParameter(adapter, "");
            Intrinsics.checkNotNullParameter(view1, "");
            Analytics.Companion.getInstance().logEvent("ArtistsScr_Options_Clicked");
            // Builds the sheet on demand; the null check below covers the case where no activity
            // is attached.
            adapter.ensureOptionsMenu();
            ItemOptionsSheet sheet = adapter.optionsSheet;
            if (sheet != null) {
                sheet.showOptions(model, "artist_main");
            }
            return kotlin.Unit.INSTANCE;
        });
        // Shows the same sheet as the more icon but logs no event; returning true consumes the
        // long press, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener(view1 -> {
            Intrinsics.checkNotNullParameter(adapter, "");
            adapter.ensureOptionsMenu();
            ItemOptionsSheet sheet = adapter.optionsSheet;
            if (sheet != null) {
                sheet.showOptions(model, "artist_main");
            }
            return true;
        });
    }

    @Override
    public ArtistViewHolder onCreateItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder gets the adapter's context and a binding newly created for the parent.
        return new ArtistViewHolder(this.context, createBinding(parent));
    }
}
