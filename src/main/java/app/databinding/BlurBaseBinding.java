/*
 * Gives code typed, direct access to eight views of one layout: a title text, left and right
 * images, a divider, a RecyclerView, a status view, a background view and a real-time blur view.
 * The constructor first hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in a final field, so the references cannot change for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.musicplayer.audioplayer.music.blur.RealtimeBlurView;
import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public abstract class BlurBaseBinding extends ViewDataBinding {

	public final BackgroundView backgroundView;
	public final RealtimeBlurView blurView;
	public final View divider;
	public final AppCompatImageView leftImage;
	public final RecyclerView recyclerView;
	public final AppCompatImageView rightImage;
	public final StatusView statusView;
	public final AppCompatTextView titleText;

	public BlurBaseBinding(Object bindingComponent, View root, int localFieldCount,
			AppCompatTextView titleText, BackgroundView backgroundView,
			RealtimeBlurView blurView, AppCompatImageView leftImage,
			AppCompatImageView rightImage, View divider, RecyclerView recyclerView,
			StatusView statusView) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.backgroundView = backgroundView;
		this.blurView = blurView;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.divider = divider;
		this.recyclerView = recyclerView;
		this.statusView = statusView;
	}
}
