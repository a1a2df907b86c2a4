/*
 * Fills the SplashBinding views from the inflated tree. mapBindings returns eight slots: slot 0 is
 * the root ConstraintLayout and slots 1 to 7 are the two Lottie views and the image and text views
 * registered by id. The constructor casts each slot into the superclass constructor. The
 * dirty-flag methods use one bit and have nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SplashBinding2 extends SplashBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the indices cast in the constructor: lottieStart is slot 1 and
    // is passed as the fifth view, while lottieLoop is slot 2 and is passed as the fourth.
    sViewsWithIds.put(ViewIds.lottieStart, 1);
    sViewsWithIds.put(ViewIds.lottieLoop, 2);
    sViewsWithIds.put(ViewIds.appCompatImageView10, 3);
    sViewsWithIds.put(ViewIds.appCompatTextView21, 4);
    sViewsWithIds.put(ViewIds.appCompatTextView20, 5);
    sViewsWithIds.put(ViewIds.tvAppName, 6);
    sViewsWithIds.put(ViewIds.tvThisActionAds, 7);
  }

  public long mDirtyFlags = -1L;

  public SplashBinding2(androidx.databinding.DataBindingComponent br, View root) {
    this(br, root, ViewDataBinding.mapBindings(br, root, 8, sIncludes, sViewsWithIds));
  }

  public SplashBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks bit 0x1 dirty, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Returns false for every id, as this layout declares no variables.
        return false;
    }
}
