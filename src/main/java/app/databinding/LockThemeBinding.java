/*
 * Binds the lock-theme layout's views without any variables or observed data. The static map gives
 * each view id a slot in the bindings array, the constructor casts those slots into the superclass
 * fields, and a rebind only clears the dirty flags. The casts in the second constructor depend on
 * the slot order that mapBindings produces from that map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.blur.RealtimeBlurView;
import com.obrinex.musicplayer.audioplayer.music.views.BackgroundView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public class LockThemeBinding extends BlurBaseBinding {

	// region Fields

	public static final ViewDataBinding.IncludedLayouts includes;

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
	 * ConstraintLayout and has no entry here, so there are 9 slots, indexes 0 to 8.
	 */
	public static final SparseIntArray viewsWithIds;

	public final ConstraintLayout rootLayout;
	public long dirtyFlags;

	static {
		includes = null;

		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.backgroundView2, 1);
		viewsWithIds.put(ViewIds.blurView, 2);
		viewsWithIds.put(ViewIds.statusView, 3);
		viewsWithIds.put(ViewIds.ivBack, 4);
		viewsWithIds.put(ViewIds.ivDone, 5);
		viewsWithIds.put(ViewIds.appCompatTextView12, 6);
		viewsWithIds.put(ViewIds.recycTheme, 7);
		viewsWithIds.put(ViewIds.lock_view, 8);
	}

	{
		// All bits stay set until invalidateAll() replaces them with 0x1 at the end of the constructor.
		dirtyFlags = -1L;
	}

	// endregion Fields

	// region Constructors

	public LockThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree under root and returns nine entries, each placed at the
		// slot that viewsWithIds gives for its id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
	}

	// endregion Constructors

	public LockThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                        Object[] bindings) {
		// The 0 means no observed fields, which is why onFieldChange() always returns false.
		super(bindingComponent, root, 0, (AppCompatTextView) bindings[6],
				(BackgroundView) bindings[1], (RealtimeBlurView) bindings[2],
				(AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
				(View) bindings[8], (RecyclerView) bindings[7],
				(StatusView) bindings[3]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);

		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// With no variables or observables there is nothing to write to views. Clearing the
			// flags is what lets hasPendingBindings() report false afterwards.
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}

		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this binding declares no variables.
        return false;
    }
}
