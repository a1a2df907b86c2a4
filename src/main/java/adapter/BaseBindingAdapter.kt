/*
 * Base RecyclerView adapter for data-binding rows: subclasses supply the layout, create holders
 * and bind items, while the submitList overrides copy each incoming list before ListAdapter diffs
 * it. An optional linked activity, set through setActivity, decides how openPlayer launches the
 * player, and its focused view is cleared whenever a row view is created.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.screens.main.MainActivity
import com.obrinex.musicplayer.audioplayer.music.screens.player.MusicPlayActivity
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper

/**
 * Binding adapter.
 */
abstract class BaseBindingAdapter<M, V : ViewDataBinding, VH : BaseBindingViewHolder<M, V>>(
	val context: Context,
	config: DiffUtil.ItemCallback<M>,
) : ListAdapter<M, VH>(config) {

	/**
	 * Null until setActivity is called with an activity.
	 */
	private var activity: BaseActivity<*>? = null
	/** Layout Inflater */
	val layoutInflater: LayoutInflater = LayoutInflater.from(context)

	override fun submitList(list: List<M>?) {
		// A fresh list means ListAdapter never receives the caller's own instance, so resubmitting
		// that same list object still gets diffed, and later changes to it do not alter the
		// adapter's contents; null becomes an empty list.
		val l = mutableListOf<M>()
		l.addAll(list ?: listOf())
		super.submitList(l.toMutableList())
	}

	override fun submitList(list: List<M>?, runnable: Runnable?) {
		val l = mutableListOf<M>()
		l.addAll(list ?: listOf())
		super.submitList(l, runnable)
	}

	abstract fun getLayoutRes(): Int

	open fun createBinding(parent: ViewGroup): V {
		// The cast is unchecked, so getLayoutRes must name a layout whose generated binding is V;
		// a mismatch only fails where the binding is used as V.
		@Suppress("UNCHECKED_CAST")
		return DataBindingUtil
			.inflate<ViewDataBinding>(layoutInflater, getLayoutRes(), parent, false) as V
	}

	/** Getting that activity, which is linked with this adapter.
	 *
	 * This method return "null" if this adapter not attached to same activity.
	 * Use "setActivity()" to link the same activity with this adapter. */
	fun getActivity(): BaseActivity<*>? = activity

	override fun onBindViewHolder(holder: VH, position: Int) = onBindItem(holder, position)

	abstract fun onBindItem(holder: VH, position: Int)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
		// Runs only when an activity is linked; that activity's focused view loses focus each time
		// a new row view is inflated.
		activity?.currentFocus?.clearFocus()
		return onCreateItemViewHolder(parent)
	}

	abstract fun onCreateItemViewHolder(parent: ViewGroup): VH

	/** Open the player screen! */
	fun openPlayer() {
		LogHelper.instance.printJson("$this")
		val owner = activity
		// A linked MainActivity starts the player through its playerLauncher; any other case,
		// including no linked activity, starts it from the adapter's context.
		if (owner is MainActivity) {
			MusicPlayActivity.startWithLauncher(owner, owner.playerLauncher)
		}else {
			MusicPlayActivity.start(context)
		}
	}

	fun setActivity(activity: BaseActivity<*>?) {
		this.activity = activity
	}

	override fun getItemCount(): Int = if (currentList.toMutableList().isEmpty()) 0 else currentList.size
}
