/*
 * Drives the scan screen from three variables and the view model's title LiveData. Each setter, or
 * a title change reported through onFieldChange, ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings takes and clears the flags under the lock, then refreshes only the views whose
 * mask matches: click listeners, three icon visibilities, the count text and the title text. The
 * handler and view model are read again when a click arrives, so the click path does not depend on
 * a finished rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.adapters.TextBindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.res.ViewIds;
import scan.ScanHandler;
import scan.ScanViewModel;
import app.databinding.adapters.ViewBindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.model.ScanModel;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;
import com.obrinex.musicplayer.audioplayer.music.databinding.generated.callback.OnClickListener;

/**
 * Binding for the scan screen. Clicks come back through OnClickListener to
 * _internalCallbackOnClick by id. The title is the one observed field, at local field 0.
 */
public class ScanBinding extends ScanBaseBinding implements OnClickListener.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public final View.OnClickListener bClickListener;
   public final View.OnClickListener dClickListener;
   public final View.OnClickListener eClickListener;
   public final View.OnClickListener fClickListener;
   public final View.OnClickListener oClickListener;
   // Dirty bits: 1 title, 2 handler, 4 count, 8 view model, 16 all bindings
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   /**
    * This view sits in slot 5 and is not part of the base class; executeBindings writes the scan
    * count to it.
    */
   public final AppCompatTextView scanStatusText;

   static {
      // Only slots 8 to 16 are found by id. Slots 0 to 7 are located by mapBindings through their
      // binding tags, and the constructor clears those tags afterwards.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ViewIds.viewTop, 8);
      sViewsWithIds.put(ViewIds.appCompatTextView2, 9);
      sViewsWithIds.put(ViewIds.lottie_view, 10);
      sViewsWithIds.put(ViewIds.layout_select, 11);
      sViewsWithIds.put(ViewIds.linearLayoutCompat4, 12);
      sViewsWithIds.put(ViewIds.linearLayoutCompat5, 13);
      sViewsWithIds.put(ViewIds.linearLayoutCompat3, 14);
      sViewsWithIds.put(ViewIds.layout_scanning, 15);
      sViewsWithIds.put(ViewIds.txt_scan, 16);
   }

   public ScanBinding(DataBindingComponent bindingComponent, View root) {
      // The slot count is 17: the root, seven tagged views and nine views mapped by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
   }

   public ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount is 1, for the title LiveData. The slots are placed in the base
      // constructor's parameter order, so for example slot 9 becomes titleText and slot 16 becomes
      // textTwo.
      super(bindingComponent, root, 1, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[9], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[4], (LinearLayoutCompat)bindings[15], (LinearLayoutCompat)bindings[11], (LinearLayoutCompat)bindings[14], (LinearLayoutCompat)bindings[12], (LinearLayoutCompat)bindings[13], (LottieAnimationView)bindings[10], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[7], (StatusView)bindings[8]);
      // The -1 is replaced by 16 in invalidateAll at the end of the constructor.
      this.dirtyFlags = -1L;
      // Clears the binding tags of slots 0 to 7 now that mapBindings has located those views.
      this.imageBack.setTag((Object)null);
      this.imageOne.setTag((Object)null);
      this.imageTwo.setTag((Object)null);
      this.imageThree.setTag((Object)null);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      AppCompatTextView statusText = (AppCompatTextView)bindings[5];
      this.scanStatusText = statusText;
      statusText.setTag((Object)null);
      this.textOne.setTag((Object)null);
      this.textThree.setTag((Object)null);
      this.setRootTag(root);
      // The listener ids are bClickListener 1, dClickListener 2, eClickListener 3, fClickListener
      // 4 and oClickListener 5. executeBindings attaches them to imageBack, imageOne, imageTwo,
      // imageThree and textThree, in that order.
      this.fClickListener = new OnClickListener(this, 4);
      this.dClickListener = new OnClickListener(this, 2);
      this.oClickListener = new OnClickListener(this, 5);
      this.eClickListener = new OnClickListener(this, 3);
      this.bClickListener = new OnClickListener(this, 1);
      // Sets bit 16, so the first executeBindings attaches the listeners and fills every bound
      // view.
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 sets dirty bit 1 and returns true, so that a rebind follows. Any other id
    * leaves the flags untouched and returns false.
    */
   public final boolean onTitleChange(LiveData<String> title, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void _internalCallbackOnClick(int callbackId, View view) {
      switch(callbackId) {
      // Id 1 comes from imageBack, ids 2 to 4 from imageOne, imageTwo and imageThree, and id 5
      // from textThree, which also passes the clicked view on.
      case 1:
         ScanHandler handler = this.mHandler;
         if(handler != null) {
            handler.onScanClick();
         }
         break;
      case 2:
         handler = this.mHandler;
         if(handler != null) {
            handler.onPauseClick();
         }
         break;
      case 3:
         handler = this.mHandler;
         if(handler != null) {
            handler.onStopClick();
         }
         break;
      case 4:
         handler = this.mHandler;
         if(handler != null) {
            handler.onCancelClick();
         }
         break;
      case 5:
         ScanViewModel viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.onClickView(view);
         }
         break;
      default:
      }
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         // Because the flags are copied and cleared under the lock, a setter running during this
         // pass sets new bits that the next pass will see.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer count = this.mCount;
      ScanViewModel viewModel = this.mViewModel;
      // 20 is bits 16 and 4, so the count refreshes on a full rebind or after setCount, and
      // safeUnbox turns a null count into 0. For example, with flags 4: 4 & 20 = 4, so the count
      // refreshes, while 4 & 25 = 0, so the title is skipped.
      long countDirty = flags & 20L;
      boolean excludeLessThan30s = false;
      int countValue = countDirty != 0L ? ViewDataBinding.safeUnbox(count) : 0;
      // 25 is bits 16, 8 and 1, so the title is re-read on a full rebind, a new view model or a
      // title change. Bit 2, the handler bit, appears in no mask, so setHandler alone leaves every
      // view unchanged.
      long titleDirty = flags & 25L;
      ScanModel scanModel = null;
      String title;
      boolean excludeLessThan50Kb;
      boolean excludeLessThan60s;
      if(titleDirty != 0L) {
         LiveData titleData;
         if(viewModel != null) {
            titleData = viewModel.getTitle();
         } else {
            titleData = null;
         }

         // Moves the observation of local field 0 to the current view model's title LiveData. A
         // null view model passes null here, and the title becomes null.
         this.updateLiveDataRegistration(0, titleData);
         title = titleData != null ? (String)titleData.getValue() : null;
         // 24 is bits 16 and 8, so the three exclude flags are read only on a full rebind or when
         // the view model is new. A missing view model or scan model leaves all three false. A
         // title-only pass, with flags 1, skips both this read and the visibility block below.
         if((flags & 24L) != 0L) {
            if(viewModel != null) {
               scanModel = viewModel.getScanModel();
            }

            if(scanModel != null) {
               excludeLessThan30s = scanModel.getExcludeLessThan30s();
               excludeLessThan50Kb = scanModel.getExcludeLessThan50Kb();
               excludeLessThan60s = scanModel.getExcludeLessThan60s();
            } else {
               excludeLessThan50Kb = false;
               excludeLessThan60s = false;
            }
         } else {
            excludeLessThan50Kb = false;
            excludeLessThan60s = false;
         }
      } else {
         excludeLessThan50Kb = false;
         title = null;
         excludeLessThan60s = false;
      }

      // Listeners are attached only on a full rebind, because they are final and never change.
      if((16L & flags) != 0L) {
         this.imageBack.setOnClickListener(this.bClickListener);
         this.imageOne.setOnClickListener(this.dClickListener);
         this.imageTwo.setOnClickListener(this.eClickListener);
         this.imageThree.setOnClickListener(this.fClickListener);
         this.textThree.setOnClickListener(this.oClickListener);
      }

      // imageOne, imageTwo and imageThree follow excludeLessThan30s, excludeLessThan60s and
      // excludeLessThan50Kb, in that order.
      if((24L & flags) != 0L) {
         ViewBindingAdapters.setVisible(this.imageOne, excludeLessThan30s);
         ViewBindingAdapters.setVisible(this.imageTwo, excludeLessThan60s);
         ViewBindingAdapters.setVisible(this.imageThree, excludeLessThan50Kb);
      }

      if(countDirty != 0L) {
         ViewBindingAdapters.setScanCount(this.scanStatusText, countValue);
      }

      if(titleDirty != 0L) {
         // A null title is passed to TextBindingAdapters.setText unchanged.
         TextBindingAdapters.setText(this.textOne, title);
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
         // Bit 16 alone triggers a full pass, because every mask in executeBindings includes it:
         // 16 & 20, 16 & 25, 16 & 24 and 16 & 16 are all nonzero.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      if(localFieldId != 0) {
         changed = false;
      } else {
         changed = this.onTitleChange((LiveData)object, fieldId);
      }

      return changed;
   }

   @Override
   public void setCount(Integer count) {
      this.mCount = count;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public void setHandler(ScanHandler handler) {
      this.mHandler = handler;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public void setViewModel(ScanViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are the ones the setters pass to notifyPropertyChanged
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException from the cast instead of
            // returning false.
            setCount((Integer) variable);
        } else if (10 == variableId) {
            setHandler((ScanHandler) variable);
        } else if (18 == variableId) {
            setViewModel((ScanViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
