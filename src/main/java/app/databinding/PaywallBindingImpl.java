/*
 * Builds the paywall binding from a 31-slot array filled by mapBindings. Slot 0 is the root, slot
 * 1 hosts an included features layout whose binding lands in slot 2, and slots 3 to 30 are views
 * found by id. The array constructor casts those slots into the base class, registers the included
 * binding as contained, and calls invalidateAll. The paywall has no expressions of its own, so
 * each pass only clears the flag and forwards the work to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * This class has no variables of its own. dirtyFlags only ever carries 0x1 from invalidateAll(), and executeBindings()
 * clears it.
 */
public class PaywallBindingImpl extends PaywallBinding8 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray viewsWithIds;

  static {
    // The size 31 matches the count passed to mapBindings. setIncludes says the view at index 1
    // contains one include, tagged layout_paywall1_features, whose binding is stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(1
        , new String[] {"layout_paywall1_features"}
        , new int[] {2}
        , new int[] {LayoutIds.layout_paywall1_features});
    viewsWithIds = new SparseIntArray();
    // Each entry maps a view id to the slot the array constructor reads; for example ivClose goes
    // to slot 8, which becomes closeButton. Changing a slot here without changing the matching
    // cast moves a view into the wrong field or makes the cast fail.
    viewsWithIds.put(ViewIds.ivBackground, 3);
    viewsWithIds.put(ViewIds.nestedScroll, 4);
    viewsWithIds.put(ViewIds.grLoading, 5);
    viewsWithIds.put(ViewIds.ivHeaderImage, 6);
    viewsWithIds.put(ViewIds.statusView, 7);
    viewsWithIds.put(ViewIds.ivClose, 8);
    viewsWithIds.put(ViewIds.layoutItem0, 9);
    viewsWithIds.put(ViewIds.tvTimeFreq0, 10);
    viewsWithIds.put(ViewIds.tvMessageFreeTrial0, 11);
    viewsWithIds.put(ViewIds.tvPrice0, 12);
    viewsWithIds.put(ViewIds.tvBilled0, 13);
    viewsWithIds.put(ViewIds.layoutItem1, 14);
    viewsWithIds.put(ViewIds.tvTimeFreq1, 15);
    viewsWithIds.put(ViewIds.tvMessageFreeTrial1, 16);
    viewsWithIds.put(ViewIds.tvPrice1, 17);
    viewsWithIds.put(ViewIds.tvBilled1, 18);
    viewsWithIds.put(ViewIds.layoutItem2, 19);
    viewsWithIds.put(ViewIds.tvPopular0, 20);
    viewsWithIds.put(ViewIds.tvPopular1, 21);
    viewsWithIds.put(ViewIds.btBuyNow, 22);
    viewsWithIds.put(ViewIds.tvBuyMessage, 23);
    viewsWithIds.put(ViewIds.tvSuper, 24);
    viewsWithIds.put(ViewIds.view4, 25);
    viewsWithIds.put(ViewIds.frLoading, 26);
    viewsWithIds.put(ViewIds.layoutTryAgain, 27);
    viewsWithIds.put(ViewIds.tvTryAgain, 28);
    viewsWithIds.put(ViewIds.tvDescription, 29);
    viewsWithIds.put(ViewIds.tvPrivacyPolicies, 30);
  }

  public long dirtyFlags = -1L;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // included features layout
  public final PaywallFeaturesBinding mboundView2;

  public PaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, viewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included features binding so both bindings share the same
    // lifecycle.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // The paywall has nothing of its own to write, so the pass only runs any pending bindings of
    // the included features layout.
    executeBindingsOn(this.mboundView2);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here too, even after the paywall's own
    // flag has been cleared.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Invalidating the child as well means a full rebind of the paywall also refreshes the
    // features layout.
    mboundView2.invalidateAll();
    requestRebind();
  }

  public PaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
        , (android.widget.FrameLayout) bindings[26]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (android.view.View) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
        , (com.obrinex.musicplayer.audioplayer.music.views.max.LinearLayoutMaxWidth) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.obrinex.musicplayer.audioplayer.music.views.StatusView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (com.obrinex.musicplayer.audioplayer.music.views.GradientTextView) bindings[12]
        , (com.obrinex.musicplayer.audioplayer.music.views.GradientTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (android.view.View) bindings[25]
        );
    // Tags are cleared only on slot 1 and the root after mapping; no other slot is touched here.
    this.maxWidthLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView2 = (PaywallFeaturesBinding) bindings[2];
    // Links the included features binding to this one as its container.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is accepted, whatever value is passed.
        return false;
    }
}
