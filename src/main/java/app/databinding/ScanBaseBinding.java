/*
 * Declares the typed views of the scan screen and three variables for a concrete binding to
 * render: a count, a ScanHandler and a ScanViewModel. mCount, mHandler and mViewModel hold the
 * current variable values. The abstract setters leave storing them, marking dirty flags and
 * scheduling a rebind to the subclass. The constructor only stores each view it is given, so a
 * subclass must pass the views in this exact parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

import scan.ScanHandler;
import scan.ScanViewModel;

public abstract class ScanBaseBinding extends ViewDataBinding {
   public final AppCompatImageView imageBack;
   public final AppCompatImageView imageOne;
   public final AppCompatImageView imageThree;
   public final AppCompatImageView imageTwo;
   public final LinearLayoutCompat linearLayoutFive;
   public final LinearLayoutCompat linearLayoutFour;
   public final LinearLayoutCompat linearLayoutThree;
   public final LottieAnimationView lottieView;
   /**
    * mCount is a boxed Integer, so it can be null before setCount is called.
    */
   public Integer mCount;
   public ScanHandler mHandler;
   public ScanViewModel mViewModel;
   public final LinearLayoutCompat scanningLayout;
   public final LinearLayoutCompat selectLayout;
   public final AppCompatTextView textOne;
   public final AppCompatTextView textThree;
   public final AppCompatTextView textTwo;
   public final AppCompatTextView titleText;
   public final StatusView statusView;

   /**
    * localFieldCount is the number of observable fields the subclass registers; it is forwarded
    * directly to ViewDataBinding. Several parameters share a type, such as the three image views
    * and the three texts, so a swapped argument still compiles.
    */
   public ScanBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageBack, AppCompatTextView titleText, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, LinearLayoutCompat scanningLayout, LinearLayoutCompat selectLayout, LinearLayoutCompat linearLayoutThree, LinearLayoutCompat linearLayoutFour, LinearLayoutCompat linearLayoutFive, LottieAnimationView lottieView, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, StatusView statusView) {
      super(bindingComponent, root, localFieldCount);
      this.imageBack = imageBack;
      this.titleText = titleText;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.scanningLayout = scanningLayout;
      this.selectLayout = selectLayout;
      this.linearLayoutThree = linearLayoutThree;
      this.linearLayoutFour = linearLayoutFour;
      this.linearLayoutFive = linearLayoutFive;
      this.lottieView = lottieView;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.statusView = statusView;
   }

   /**
    * None of the three setters changes a view here; any visible effect comes from the subclass's
    * executeBindings.
    */
   public abstract void setCount(Integer count);

   public abstract void setHandler(ScanHandler handler);

   public abstract void setViewModel(ScanViewModel viewModel);
}
