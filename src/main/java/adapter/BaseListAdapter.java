/*
 * RecyclerView adapter base that keeps items in a list it owns and forwards view holder creation
 * and binding to createViewHolder and bindItem. attachActivity must run before the inflater or
 * getActivity are used; it stores the activity, creates the inflater once and calls onAttached.
 */
package adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<M,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

	public List<M> items = new ArrayList<>();

	@SuppressLint("NotifyDataSetChanged")
	public final void updateList(List<M> listNew){
			// Copies into the adapter's own list, so later changes to listNew do not reach the
			// adapter; the whole list is then redrawn.
			items.clear();
			items.addAll(listNew);
		notifyDataSetChanged();

	}

	public LayoutInflater layoutInflater;
	public Activity activity;

	public final void initInflater() {
		// Created only once, so attaching a second activity keeps the inflater from the first.
		if (layoutInflater == null) {
			setLayoutInflater(LayoutInflater.from(activity));
		}
	}

	public final Activity getActivity() {
		if (activity == null) {
			// Thrown when attachActivity was never called.
			throw new NullPointerException("Activity cannot be null");
		}
		return activity;
	}
	public final List<M> getItems() {
		return items;
	}

	public final LayoutInflater getLayoutInflater() {
		return layoutInflater;
	}


	public BaseListAdapter() {
	}


	public void onAttached(){

	}

	public final void attachActivity(Activity activity) {

		this.activity = activity;
		initInflater();
		onAttached();
	}
	public abstract VH createViewHolder(ViewGroup parent);


	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		return createViewHolder(parent);
	}

	public abstract void bindItem(VH holder, int position);

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
			bindItem(holder,position);
	}


	@SuppressLint("NotifyDataSetChanged")
	public final void refresh() {
		notifyDataSetChanged();
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	public final void setLayoutInflater(LayoutInflater layoutInflater) {
		this.layoutInflater = layoutInflater;
	}


}
