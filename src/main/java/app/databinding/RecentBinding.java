/*
 * Binds a layout that has several root views and no variables. mapBindings scans every root into
 * four slots: slot 0 is a LinearLayoutCompat and slots 1 to 3 come from the id table. The
 * constructor hands slots 2, 3 and 1 to the base class. roots[0] serves as the binding's root, and
 * setRootTag records the binding on each root. Binding itself only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

import com.obrinex.musicplayer.audioplayer.music.views.HorizontalRecyclerView;

public class RecentBinding extends RecentBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final LinearLayoutCompat rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slot numbers must stay below 4, the count given to mapBindings.
      viewsWithIds.put(ViewIds.tvTitleFeature, 1);
      sViewsWithIds.put(ViewIds.llShowAll, 2);
      sViewsWithIds.put(ViewIds.recyclerRecent, 3);
   }

   /**
    * roots must be non-empty, because the next constructor reads roots[0].
    */
   public RecentBinding(DataBindingComponent bindingComponent, View[] roots) {
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
   }

   public RecentBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // The slots go to the base class as show-all layout 2, list 3 and title 1. A view whose type
      // no longer matches its cast makes construction throw ClassCastException.
      super(bindingComponent, roots[0], 0, (LinearLayoutCompat)bindings[2], (HorizontalRecyclerView)bindings[3], (AppCompatTextView)bindings[1]);
      // The -1 is replaced by 1 in invalidateAll. hasPendingBindings then reports true until
      // executeBindings clears the flag.
      this.dirtyFlags = -1L;
      LinearLayoutCompat layout = (LinearLayoutCompat)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      // The whole array is passed, not just the first root, so every root view is associated with
      // this binding.
      this.setRootTag(roots);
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
