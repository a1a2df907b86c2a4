/*
 * Binds a layout with a toolbar and a list, with no variables or observed fields. mapBindings
 * fills five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 are the id-mapped ivBack
 * image, text, button and RecyclerView. The constructor passes four of those slots to
 * RecyclerListBinding. A rebind does nothing except clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class ToolbarRecyclerBinding extends RecyclerListBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slot numbers must stay below 5, the count passed to mapBindings, and slot 0 is kept for
      // the root.
      viewsWithIds.put(ViewIds.ivBack, 1);
      sViewsWithIds.put(ViewIds.appCompatTextView12, 2);
      sViewsWithIds.put(ViewIds.btnApply, 3);
      sViewsWithIds.put(ViewIds.recyclerView, 4);
   }

   public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // RecyclerListBinding receives slots 2, 3, 1 and 4, which is its parameter order rather than
      // slot order. Each cast must match the layout's view type, or construction throws
      // ClassCastException.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (AppCompatButton)bindings[3], (AppCompatImageView)bindings[1], (RecyclerView)bindings[4]);
      // The -1 is immediately replaced by 1 in invalidateAll, which also requests the first
      // rebind.
      this.dirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
