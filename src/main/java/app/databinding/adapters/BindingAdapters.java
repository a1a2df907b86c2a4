package app.databinding.adapters;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List binding adapters: hand a bound list to the RecyclerView's list adapter.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Submits the items to the view's ListAdapter, which diffs them against the shown list. A
     * null list empties it; a view with no ListAdapter yet is left alone.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(RecyclerView view, List<?> items) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items);
        }
    }
}
