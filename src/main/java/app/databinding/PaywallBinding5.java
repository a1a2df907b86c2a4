/*
 * Binds a paywall layout that holds one included layout: an EmptyContentBinding in slot 2, placed
 * inside the container in slot 1. The binding declares no variables, and its work is keeping the
 * include in step with it. It registers the include as a contained binding and forwards the
 * lifecycle owner, invalidation and execution to it. It also counts the include's pending work as
 * its own. A change reported by the include sets bit 0x1, so the parent reruns executeBindings(),
 * which in turn executes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public class PaywallBinding5 extends PaywallBinding4 {

	// region Fields

	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);

	public static final SparseIntArray viewsWithIds;

	public final ConstraintLayout rootLayout;

	/**
	 * 0x1 marks a change reported by the include, and 0x2 a full rebind requested by invalidateAll().
	 */
	public long dirtyFlags;

	static {

		// Declares that the view in slot 1 contains one include of layout_paywall14_feature, whose
		// binding goes into slot 2. The 32 passed here and to mapBindings is the same array size,
		// indexes 0 to 31.
		includes.setIncludes(1, new String[]{"layout_paywall14_feature"}, new int[]{2}, new int[]{LayoutIds.layout_paywall14_feature});

		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.ivBackground, 3);
		viewsWithIds.put(ViewIds.nestedScroll, 4);
		viewsWithIds.put(ViewIds.grLoading, 5);
		viewsWithIds.put(ViewIds.statusView, 6);
		viewsWithIds.put(ViewIds.ivClose, 7);
		viewsWithIds.put(ViewIds.tvLogo, 8);
		viewsWithIds.put(ViewIds.tvAppName, 9);
		viewsWithIds.put(ViewIds.ivPro, 10);
		viewsWithIds.put(ViewIds.tvTitle, 11);
		viewsWithIds.put(ViewIds.layoutToggle, 12);
		viewsWithIds.put(ViewIds.tvNotSure, 13);
		viewsWithIds.put(ViewIds.swToggle, 14);
		viewsWithIds.put(ViewIds.layoutItem0, 15);
		viewsWithIds.put(ViewIds.tvTimeFreq0, 16);
		viewsWithIds.put(ViewIds.tvBilled0, 17);
		viewsWithIds.put(ViewIds.tvPrice0, 18);
		viewsWithIds.put(ViewIds.tvPopular0, 19);
		viewsWithIds.put(ViewIds.layoutItem1, 20);
		viewsWithIds.put(ViewIds.tvTimeFreq1, 21);
		viewsWithIds.put(ViewIds.tvBilled1, 22);
		viewsWithIds.put(ViewIds.tvPrice1, 23);
		viewsWithIds.put(ViewIds.tvPriceMessage, 24);
		viewsWithIds.put(ViewIds.view4, 25);
		viewsWithIds.put(ViewIds.btBuyNow, 26);
		viewsWithIds.put(ViewIds.frLoading, 27);
		viewsWithIds.put(ViewIds.layoutTryAgain, 28);
		viewsWithIds.put(ViewIds.tvTryAgain, 29);
		viewsWithIds.put(ViewIds.tvDescription, 30);
		viewsWithIds.put(ViewIds.tvPrivacyPolicies, 31);
	}

	{
		// Every bit stays set until the constructor's invalidateAll() replaces the flags with 0x2.
		this.dirtyFlags = -1L;
	}

	// endregion Fields

	// region Constructors

	public PaywallBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings fills slot 2 with the include's binding rather than a view, which is why the
		// other constructor casts it to EmptyContentBinding.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
	}

	// endregion Constructors

	public PaywallBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
	                       Object[] bindings) {
		// The 1 matches the single local field id 0 handled in onFieldChange().
		super(bindingComponent, root, 1, (AppCompatTextView) bindings[26],
				(FrameLayout) bindings[27], (Group) bindings[5], (AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10],
				(ConstraintLayout) bindings[15], (ConstraintLayout) bindings[20],
				(ConstraintLayout) bindings[0], (ConstraintLayout) bindings[12],
				(LinearLayoutCompat) bindings[28],
				(EmptyContentBinding) bindings[2], (NestedScrollView) bindings[4],
				(StatusView) bindings[6], (SwitchCompat) bindings[14],
				(AppCompatTextView) bindings[9], (AppCompatTextView) bindings[17],
				(AppCompatTextView) bindings[22], (AppCompatTextView) bindings[30],
				(AppCompatImageView) bindings[8], (AppCompatTextView) bindings[13],
				(AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18],
				(AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24],
				(AppCompatTextView) bindings[31], (AppCompatTextView) bindings[16],
				(AppCompatTextView) bindings[21], (AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[29], (ProgressBar) bindings[25]);

		this.yearlyLayout.setTag(null);

		// Registers the include as a child of this binding, so a rebind the include requests is
		// routed through this binding.
		setContainedBinding(toolbarInclude);

		this.rootLayout = (ConstraintLayout) bindings[1];
		this.rootLayout.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	// region Field Changed

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// Local id 0 is the only observed field, the include itself. Any other id reports no
		// change.
		if (localFieldId == 0) {

			return onChangeLayoutPaywall(
					(EmptyContentBinding) object, fieldId);
		}

		return false;
	}

	public final boolean onChangeLayoutPaywall(EmptyContentBinding layoutPaywall, int fieldId) {

		// Only field id 0 marks the binding dirty and returns true, which tells the framework to
		// schedule a rebind. Other field ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	// endregion Field Changed

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);

		// Forwarded so the include uses the same lifecycle owner as this binding.
		this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {

		synchronized (this) {
			// Neither 0x1 nor 0x2 selects any separate work. Whatever bits were set, clearing them
			// and executing the include is all that happens.
			this.dirtyFlags = 0L;
		}

		// Executes the included layout's bindings.
		executeBindingsOn(this.toolbarInclude);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in the include counts as pending here. A parent with clean flags therefore
		// still reports true while the include is dirty.
		return this.toolbarInclude.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}

		// Invalidating the include before requestRebind() means the include is also dirty when
		// executeBindings() reaches executeBindingsOn.
		this.toolbarInclude.invalidateAll();

		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
