package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * There are no variables or expressions, so dirtyFlags only moves between 0x1 from w() and 0 after
 * l().
 */
public class SingleTextBindingImpl extends SingleTextBinding {

  public static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * There are no extra view ids. The only view is the root at index 0, which is why z gets a count
   * of 1.
   */
  public static final SparseIntArray viewIds = null;

  public long dirtyFlags = -1L;

  public SingleTextBindingImpl(k0.c_2 bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.z(bindingComponent, root, 1, sIncludes, viewIds));
  }

  @Override
  public boolean B(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void l() {
    // Nothing to bind, so a pass only clears the flag.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }
  @Override
  public boolean u() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void w() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    F();
  }

  public SingleTextBindingImpl(k0.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    this.textView.setTag(null);
    K(root);
    w();
  }
}
