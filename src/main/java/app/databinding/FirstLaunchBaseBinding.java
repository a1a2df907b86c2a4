/*
 * Abstract base that holds the five views of the first-launch screen. The subclass supplies them
 * through the constructor, which assigns each one to its final field, and the subclass also adds
 * the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FirstLaunchBaseBinding extends ViewDataBinding {
   public final Guideline titleGuideline;
   public final AppCompatImageView imageFirstLaunch;
   public final AppCompatImageView iconTip;

   /**
    * The parameter order is guideline, image, tip icon, root layout, title. The two
    * AppCompatImageView parameters sit side by side, so swapping them would still compile but
    * would bind the wrong view.
    */
   public FirstLaunchBaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline titleGuideline, AppCompatImageView imageFirstLaunch, AppCompatImageView iconTip, ConstraintLayout rootLayout, AppCompatTextView titleFirst) {
      super(bindingComponent, root, localFieldCount);
      this.titleGuideline = titleGuideline;
      this.imageFirstLaunch = imageFirstLaunch;
      this.iconTip = iconTip;
      this.rootLayout = rootLayout;
      this.titleFirst = titleFirst;
   }

   public final ConstraintLayout rootLayout;
   public final AppCompatTextView titleFirst;
}
