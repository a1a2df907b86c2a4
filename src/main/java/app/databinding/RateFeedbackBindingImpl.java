/*
 * Fills RateFeedbackBinding from the inflated tree. mapBindings returns ten slots: slot 0 is the
 * root ConstraintLayout and slots 1 to 9 are the views registered by id below. The constructor
 * casts each slot into the superclass. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears it, since no variables or expressions exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class RateFeedbackBindingImpl extends RateFeedbackBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.ivCancel, 1);
    // The resource id is cs_layout_all while the field is csLayoutAll; the cast of slot 2 in the
    // constructor is what links them.
    sViewsWithIds.put(ViewIds.cs_layout_all, 2);
    sViewsWithIds.put(ViewIds.tvTitleRate, 3);
    sViewsWithIds.put(ViewIds.tvContentRate, 4);
    sViewsWithIds.put(ViewIds.llNotGood, 5);
    sViewsWithIds.put(ViewIds.llNormal, 6);
    sViewsWithIds.put(ViewIds.llGood, 7);
    sViewsWithIds.put(ViewIds.edtFeedback, 8);
    sViewsWithIds.put(ViewIds.btSendFeedback, 9);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public RateFeedbackBindingImpl(androidx.databinding.DataBindingComponent br, View root) {
    this(br, root, ViewDataBinding.mapBindings(br, root, 10, sIncludes, sViewsWithIds));
  }

  public RateFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so btSendFeedback comes from slot 9 and
    // tvTitleRate from slot 3. Both are AppCompatTextView, so swapping them would still compile.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (androidx.appcompat.widget.AppCompatEditText) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.LinearLayoutCompat) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 with a rebind requested, so hasPendingBindings reports true until
    // the first executeBindings.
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
        return false;
    }
}
