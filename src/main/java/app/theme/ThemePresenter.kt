package app.theme

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBottomThemeBinding
import app.res.LayoutIds

/**
 * The row of background themes on the theme screens: shows each theme, marks the selected one and
 * reports taps to the listener.
 */
class ThemePresenter : RecyclerView.Adapter<ThemeViewHolder>() {
    var themes: List<ThemeModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var listener: ThemeClickListener? = null

    fun setListener(listener: ThemeClickListener?) {
        this.listener = listener
    }

    /** Index of [model] in the row, or -1. */
    fun findPosition(model: ThemeModel): Int = themes.indexOf(model)

    /** Marks the theme at [position] as the selected one. */
    fun selectPosition(position: Int) {
        themes.forEachIndexed { index, theme ->
            val selected = index == position
            if (theme.isSelected != selected) {
                theme.isSelected = selected
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder =
        ThemeViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_bottom_theme, parent, false)
        )

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = themes[position]
        holder.bind(theme)
        holder.binding.setListener(listener)
        holder.binding.executePendingBindings()
    }
}
