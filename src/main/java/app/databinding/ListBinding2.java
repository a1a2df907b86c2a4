/*
 * Abstract binding for a layout that holds a ProgressBar and a RecyclerView, both fixed in final
 * fields at construction. A concrete subclass must implement setModel to receive a MainViewModel;
 * the model field is not final and this class never assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	// variables
	public MainViewModel model;

	public ListBinding2(Object bindingComponent, View root, int localFieldCount,
			ProgressBar progressBar, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}

	public abstract void setModel(MainViewModel model);

}
