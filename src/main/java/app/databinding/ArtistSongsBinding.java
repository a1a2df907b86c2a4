/*
 * Binds a layout that has no variables and no observed fields. mapBindings fills four slots: slot
 * 0 is the root ConstraintLayout and slots 1 to 3 come from the id table. The constructor casts
 * three of those slots and passes them to ItemListBinding. A rebind only resets the dirty flag, so
 * the binding reports pending work from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;

public class ArtistSongsBinding extends ItemListBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      // Slot numbers must stay below 4, the count passed to mapBindings, and slot 0 is kept for
      // the root.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.ivBack, 1);
      sViewsWithIds.put(ViewIds.tv_artist, 2);
      sViewsWithIds.put(ViewIds.songsRecyc, 3);
   }

   public ArtistSongsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ArtistSongsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // ItemListBinding receives slots 1, 3 and 2 in its own parameter order, not in slot order.
      // If a view's type differs from its cast, construction throws ClassCastException.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (RecyclerView)bindings[3], (AppCompatTextView)bindings[2]);
      // The -1 is overwritten with 1 by invalidateAll at the end of the constructor, which also
      // requests the first rebind.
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
