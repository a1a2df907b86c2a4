/*
 * Shows one MenuItemModel in a menu row. setViewModel stores the model, raises dirty bit 0x1 and
 * asks for a rebind; executeBindings later pushes the model's title, icon-visibility flag and
 * thumbnail into the views. With viewsWithIds null, mapBindings finds all four slots by tag, so
 * every mapped view has its tag cleared in the constructor. Bit 0x2 comes from invalidateAll, and
 * either bit under the 0x3 mask causes a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItemModel;
import app.songmenu.ThumbnailLoader;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = null;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView titleView;

  public ItemMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  public ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to iconView and slot 2 to labelView in the base class. Slot 3 is titleView,
    // which this class holds itself.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[3];
    this.titleView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MenuItemModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared under the lock. A setViewModel that arrives during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String viewModelTitle = null;
    MenuItemModel viewModel = this.viewModel;
    int viewModelInt_getSvg1 = 0;
    boolean viewModel_getShowIcon = false;

    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.getTitle()
            viewModelTitle = viewModel.getTitle();
            // read viewModel.getShowIcon()
            viewModel_getShowIcon = viewModel.getShowIcon();
        }
        // This inner check repeats the outer one. The 0x8 or 0x4 bit it adds goes only to the
        // local copy and records which branch of getShowIcon was taken.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel_getShowIcon) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read viewModel.getShowIcon() ? View.VISIBLE : View.GONE
        viewModelInt_getSvg1 = viewModel_getShowIcon ? View.VISIBLE : View.GONE;
    }
    // Example: a model with title "Songs" and getShowIcon() true sets labelView's text to "Songs"
    // and titleView to VISIBLE. With a null model the text is null, titleView is GONE, and
    // loadThumbnail is still called with null. titleView's visibility follows getShowIcon, while
    // the title text goes to labelView.
    if ((dirtyFlags & 0x3L) != 0) {

        ThumbnailLoader.loadThumbnail(this.iconView, viewModel);
        this.titleView.setVisibility(viewModelInt_getSvg1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelTitle);
    }
  }
  public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (11 == variableId) {
            setViewModel((MenuItemModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
