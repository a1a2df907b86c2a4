/*
 * Fills PaywallPopupBinding2 from the inflated view tree and keeps the dirty-flag bookkeeping
 * ViewDataBinding expects. The constructor asks mapBindings for a 28-slot array, with slot 0 the
 * root ConstraintLayout and slots 1 to 27 the views found by id, then casts each slot into the
 * superclass constructor. With no variables or expressions, invalidateAll only marks the binding
 * dirty and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class PaywallPopupBindingImpl2 extends PaywallPopupBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 27 are filled by id. Slot 0 is not listed, so mapBindings fills it from the
    // root's tag, which the constructor then clears.
    sViewsWithIds.put(ViewIds.viewBackgroundDimAmount, 1);
    sViewsWithIds.put(ViewIds.view7, 2);
    sViewsWithIds.put(ViewIds.grLoading, 3);
    sViewsWithIds.put(ViewIds.nestedScrollPolicies, 4);
    sViewsWithIds.put(ViewIds.tvDescription, 5);
    sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 6);
    sViewsWithIds.put(ViewIds.btBuyNow, 7);
    sViewsWithIds.put(ViewIds.tvBuyMessage, 8);
    sViewsWithIds.put(ViewIds.tvSuper, 9);
    sViewsWithIds.put(ViewIds.frLoading, 10);
    sViewsWithIds.put(ViewIds.tvPriceMessage, 11);
    sViewsWithIds.put(ViewIds.layoutItem0, 12);
    sViewsWithIds.put(ViewIds.tvTimeFreq0, 13);
    sViewsWithIds.put(ViewIds.tvPrice0, 14);
    sViewsWithIds.put(ViewIds.tvBilled0, 15);
    sViewsWithIds.put(ViewIds.layoutItem1, 16);
    sViewsWithIds.put(ViewIds.tvTimeFreq1, 17);
    sViewsWithIds.put(ViewIds.tvPrice1, 18);
    sViewsWithIds.put(ViewIds.tvBilled1, 19);
    sViewsWithIds.put(ViewIds.tvSaleOff, 20);
    sViewsWithIds.put(ViewIds.view4, 21);
    sViewsWithIds.put(ViewIds.layoutTryAgain, 22);
    sViewsWithIds.put(ViewIds.tvTryAgain, 23);
    sViewsWithIds.put(ViewIds.appCompatTextView17, 24);
    sViewsWithIds.put(ViewIds.appCompatTextView18, 25);
    sViewsWithIds.put(ViewIds.ivHeaderImage, 26);
    sViewsWithIds.put(ViewIds.ivClose, 27);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public PaywallPopupBindingImpl2(androidx.databinding.DataBindingComponent br, View root) {
    // The count 28 must exceed the highest slot index used, 27, or mapBindings has nowhere to
    // store that view.
    this(br, root, ViewDataBinding.mapBindings(br, root, 28, sIncludes, sViewsWithIds));
  }

  public PaywallPopupBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, so slot numbers jump around:
    // appCompatTextView17 comes from slot 24 and btBuyNow from slot 7. A slot moved in the static
    // block needs the same change here.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.LinearLayoutCompat) bindings[7], (android.widget.FrameLayout) bindings[10], (androidx.constraintlayout.widget.Group) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[27], (androidx.appcompat.widget.AppCompatImageView) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.appcompat.widget.LinearLayoutCompat) bindings[22], (androidx.core.widget.NestedScrollView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (com.obrinex.musicplayer.audioplayer.music.views.GradientTextView) bindings[14], (com.obrinex.musicplayer.audioplayer.music.views.GradientTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (android.view.View) bindings[21], (android.view.View) bindings[2], (android.view.View) bindings[1]);
    // The root is kept only in this subclass field; the superclass declares no field for it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root so DataBindingUtil.getBinding(root) can find it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
      // return true until executeBindings runs.
      mDirtyFlags = 1L;

    }
    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout declares no variables; a setVariable call on this
        // binding changes nothing.
        return false;
    }
}
