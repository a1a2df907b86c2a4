/*
 * Binding for a layout with several root views that holds five linear layouts and has no variables
 * and no observed values. Its flag bookkeeping only tracks whether the first bind is pending,
 * since executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionsBinding extends PlainViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = null;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat firstSection;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondSection;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat thirdSection;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat fourthSection;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat fifthSection;

  /**
   * Only bit 0x1 is ever set, by invalidateAll; executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public SectionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks every root to fill five slots, and each slot holds one of the five
    // sections.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, includes, viewIdMap));
  }

  public SectionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root is used as the binding root, and 0 local fields means nothing is ever
    // observed.
    super(bindingComponent, roots[0], 0
        );
    this.firstSection = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.firstSection.setTag(null);
    this.secondSection = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.secondSection.setTag(null);
    this.thirdSection = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.thirdSection.setTag(null);
    this.fourthSection = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
    this.fourthSection.setTag(null);
    this.fifthSection = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
    this.fifthSection.setTag(null);
    // Ties every root, not just the first, to this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Makes hasPendingBindings true until the next executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so every change reports false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to bind; clearing the flags under the lock only ends the pending state.
      this.dirtyFlags = 0;
    }
  }

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
