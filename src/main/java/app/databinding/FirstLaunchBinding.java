/*
 * Connects the first-launch layout, which has no variables or observed fields, to its base class.
 * mapBindings fills five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 are the views
 * found by id. The constructor casts those slots and passes them on. All binding work reduces to
 * setting and clearing a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class FirstLaunchBinding extends FirstLaunchBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      // Slot numbers must stay below 5, the count given to mapBindings.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.imgFirstLaunch, 1);
      sViewsWithIds.put(ViewIds.guidelineTitleTop, 2);
      sViewsWithIds.put(ViewIds.titleFirst, 3);
      sViewsWithIds.put(ViewIds.icTip, 4);
   }

   public FirstLaunchBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public FirstLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root goes to the base class as rootLayout, and no separate root field is kept here.
      // Slots 1 and 4 are both AppCompatImageView, so their position in this call decides which
      // one becomes iconTip.
      super(bindingComponent, root, 0, (Guideline)bindings[2], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[4], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3]);
      // The -1 is overwritten by invalidateAll at the end, which sets 1 and requests a rebind.
      // After that, executeBindings sets 0 and hasPendingBindings turns false.
      this.dirtyFlags = -1L;
      // The root is reached through the base field because this class has no root field of its
      // own.
      this.rootLayout.setTag((Object)null);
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
