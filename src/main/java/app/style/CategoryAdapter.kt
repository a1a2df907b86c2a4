package app.style

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.SimpleListAdapter
import app.databinding.StyleItemBinding
import app.res.LayoutIds
import app.ui.hideGone
import app.ui.makeVisibleOpaque
import app.ui.setDebouncedClickListener

/**
 * Grid of player styles (preview, name, crown when locked, check mark on the selected one). A tap
 * selects the style and tells the listener.
 */
class CategoryAdapter(context: Context) : SimpleListAdapter<StyleItem, CategoryAdapter.StyleViewHolder>(context) {

    fun interface Listener {
        fun onStyleClick(item: StyleItem)
    }

    class StyleViewHolder(val binding: StyleItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder =
        StyleViewHolder(DataBindingUtil.inflate(layoutInflater, LayoutIds.item_style_layout, parent, false))

    override fun bindItem(holder: StyleViewHolder, model: StyleItem) {
        val binding = holder.binding
        // The binding's own pass writes the title and preview from its item; set directly, they were
        // cleared by that pending pass.
        binding.setItem(model)
        binding.executePendingBindings()
        if (model.isLocked) binding.crownIcon.makeVisibleOpaque() else binding.crownIcon.hideGone()
        if (model.isSelected) binding.icon.makeVisibleOpaque() else binding.icon.hideGone()
        binding.root.setDebouncedClickListener {
            items.forEach { it.isSelected = it == model }
            notifyListChanged()
            listener?.onStyleClick(model)
        }
    }
}
