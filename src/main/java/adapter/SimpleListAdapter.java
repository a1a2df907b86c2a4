/*
 * Adapter base that holds a context, an item list it owns and an inflater built lazily from that
 * context. submit replaces the list and can notify; onBindViewHolder fetches the item at the
 * position and passes it to bindItem, then to the onBindItem hook together with its index.
 */
package adapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListAdapter<Model, ViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<ViewHolder> {

	public final Context context;
	public final List<Model> items = new ArrayList<>();
	public final Lazy inflater = LazyKt.lazy(() -> {
		return LayoutInflater.from(getContext());
	});

	public SimpleListAdapter(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	public static void submit$default(SimpleListAdapter simpleListAdapter, List list,boolean isNotify, int i,Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submit");
		}
		// Bit 2 marks the second parameter as omitted, which gives true; for example, a mask of 2
		// submits and notifies.
		if ((i & 2) != 0) {
			isNotify = true;
		}
		simpleListAdapter.submit(list,isNotify);
	}

	public final Context getContext() {
		return context;
	}

	public List<Model> getItems() {
		return items;
	}

	public final LayoutInflater getLayoutInflater() {
		Object value = this.inflater.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (LayoutInflater) value;
	}

	public abstract void bindItem(ViewHolder holder, Model model);

	public void onBindItem(ViewHolder holder, Model model, int i) {
		Intrinsics.checkNotNullParameter(holder, "holder");
	}

	@SuppressLint("NotifyDataSetChanged")
	public final void notifyListChanged() {
		notifyDataSetChanged();
	}

	public final void submit(List<? extends Model> newList, boolean z) {
		Intrinsics.checkNotNullParameter(newList, "newList");
		getItems().clear();
		getItems().addAll(newList);
		// With false the list is replaced without notice, and the RecyclerView shows stale rows
		// until notifyListChanged runs.
		if (z) {
			notifyListChanged();
		}
	}

	@Override
	public int getItemCount() {
		return getItems().size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int i) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Model model = getItems().get(i);
		bindItem(holder, model);
		// Runs after bindItem, so overrides can adjust what bindItem set; by default it only
		// checks holder.
		onBindItem(holder, model, i);
	}
}
