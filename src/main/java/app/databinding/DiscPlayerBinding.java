/*
 * Binds the disc player layout, which has no variables or observed fields. mapBindings fills seven
 * slots: slot 0 is the root ConstraintLayout, kept as rootLayout2, and slots 1 to 6 come from the
 * id table. The constructor casts six of those slots into CharcoalDiscBinding. A rebind only
 * resets the dirty flag, so hasPendingBindings is true from construction until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

import com.makeramen.roundedimageview.RoundedImageView;

public class DiscPlayerBinding extends CharcoalDiscBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout2;

   static {
      // Slot numbers must stay below 7, the count passed to mapBindings.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.layout_disc, 1);
      sViewsWithIds.put(ViewIds.view3, 2);
      sViewsWithIds.put(ViewIds.img_disc_thumb, 3);
      sViewsWithIds.put(ViewIds.guideline1, 4);
      sViewsWithIds.put(ViewIds.guideline2, 5);
      sViewsWithIds.put(ViewIds.img_tonearm, 6);
   }

   public DiscPlayerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public DiscPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow CharcoalDiscBinding's parameter order, which is slots 4, 5, 3, 6, 1 and
      // 2. Slots 4 and 5 are both Guideline, so swapping them still compiles but changes which
      // guideline each base parameter receives.
      super(bindingComponent, root, 0, (Guideline)bindings[4], (Guideline)bindings[5], (RoundedImageView)bindings[3], (AppCompatImageView)bindings[6], (ConstraintLayout)bindings[1], (View)bindings[2]);
      // The -1 is replaced by 1 in invalidateAll below, which also schedules the first rebind.
      this.dirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout2 = layout;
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
