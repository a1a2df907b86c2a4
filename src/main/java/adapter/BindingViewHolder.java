/*
 * Row holder that keeps a data binding and a context; the binding's root becomes the row's view,
 * and subclasses fill it in bind.
 */
package adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder<M, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public Context context;
    public V binding;

    public BindingViewHolder(Context context,V binding) {
        // getRoot runs before the null checks, so a null binding throws here first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;

    }
    public final V getBinding(){
        return binding;
    }

    /** Shows model, the item at index, in this row. */
    public abstract void bind(M model, int index);
}
