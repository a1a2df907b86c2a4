/*
 * Base row holder that keeps the binding and its context.
 */
package adapter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingViewHolder<M, V : ViewDataBinding>(
	val context: Context,
	val binding: V,
) : RecyclerView.ViewHolder(binding.root) {
	init {
		// Only an AppCompatActivity becomes the binding's lifecycleOwner; otherwise none is set.
		if (context is AppCompatActivity) {
			binding.lifecycleOwner = context
		}
	}
}
