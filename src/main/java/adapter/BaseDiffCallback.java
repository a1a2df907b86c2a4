/*
 * DiffUtil item callback that null-checks both items and passes the identity and content
 * comparisons to the abstract isItemSame and isContentSame.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDiffCallback<M> extends DiffUtil.ItemCallback<M> {

	/**
	 * Decides whether two items are the same entry; DiffUtil compares contents only when this
	 * returns true.
	 */
	public abstract boolean isItemSame(M oldItem, M newItem);
	@Override
	public boolean areItemsTheSame(@NonNull M oldItem,@NonNull M newItem) {
		Intrinsics.checkNotNullParameter(oldItem,"oldItem");
		Intrinsics.checkNotNullParameter(newItem,"newItem");
		return isItemSame(oldItem, newItem);
	}


	public abstract boolean isContentSame(M oldItem,M newItem);
	@Override
	public boolean areContentsTheSame(@NonNull M oldItem,@NonNull M newItem) {
		Intrinsics.checkNotNullParameter(oldItem,"oldItem");
		Intrinsics.checkNotNullParameter(newItem,"newItem");
		return isContentSame(oldItem, newItem);
	}

	@Nullable
	@Override
	public Object getChangePayload(@NonNull M oldItem,@NonNull M newItem) {
		Intrinsics.checkNotNullParameter(oldItem,"oldItem");
		Intrinsics.checkNotNullParameter(newItem,"newItem");
		// With no payload, RecyclerView rebinds a changed item in full rather than partially.
		return null;
	}
}
