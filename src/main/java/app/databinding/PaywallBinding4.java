/*
 * Binds a paywall-style layout. The constructor receives each view found in the inflated layout
 * and stores it in a final field. The static inflate methods build an instance from a
 * LayoutInflater. inflate uses the library's default binding component. inflateWithComponent takes
 * the component explicitly and asks ViewDataBinding.inflateInternal to inflate the layout. A
 * second group of fields gives extra names to views the first group already holds, so code using
 * either name reaches the same widget.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.obrinex.musicplayer.audioplayer.music.views.StatusView;

public abstract class PaywallBinding4 extends ViewDataBinding {

	public final AppCompatImageView backButton;
	public final AppCompatImageView badgeImage;
	public final LinearLayoutCompat buttonBar;
	public final AppCompatImageView closeButton;
	public final FrameLayout contentFrame;
	public final Group contentGroup;
	public final AppCompatTextView featureText1;
	public final AppCompatTextView featureText2;
	public final AppCompatTextView featureText3;
	public final AppCompatTextView featureText4;
	public final AppCompatTextView featureText5;
	public final AppCompatTextView featureText6;
	public final AppCompatTextView featureText7;
	public final AppCompatTextView footerText1;
	public final AppCompatTextView footerText2;
	public final AppCompatTextView footerText3;
	public final ProgressBar loadingProgress;
	public final AppCompatTextView lifetimePriceText;
	public final ConstraintLayout lifetimeLayout;
	public final AppCompatImageView menuButton;
	public final AppCompatTextView monthlyPriceText;
	public final ConstraintLayout monthlyLayout;
	public final ConstraintLayout planLayout;
	public final NestedScrollView scrollView;
	public final StatusView statusView;
	public final AppCompatTextView titleText;
	/**
	 * Holds the binding of an included layout rather than a plain view, so the views inside that
	 * layout are reached through this object.
	 */
	public final EmptyContentBinding toolbarInclude;
	public final AppCompatTextView trialText;
	public final SwitchCompat trialSwitch;
	public final AppCompatTextView yearlyPriceText;
	public final ConstraintLayout yearlyLayout;

	/**
	 * None of these fourteen fields owns a view of its own. Each is filled from a constructor
	 * argument that also fills a field above, so, for example, btBuyNow and titleText are one
	 * object.
	 */
	public final AppCompatTextView btBuyNow;
	public final Group grLoading;
	public final ConstraintLayout layoutItem0;
	public final ConstraintLayout layoutItem1;
	public final ConstraintLayout layoutToggle;
	public final LinearLayoutCompat layoutTryAgain;
	public final AppCompatTextView tvBilled0;
	public final AppCompatTextView tvBilled1;
	public final AppCompatTextView tvPopular0;
	public final AppCompatTextView tvPrice0;
	public final AppCompatTextView tvPrice1;
	public final AppCompatTextView tvPriceMessage;
	public final AppCompatTextView tvTimeFreq0;
	public final AppCompatTextView tvTimeFreq1;

	public PaywallBinding4(Object bindingComponent, View root, int localFieldCount,
			AppCompatTextView titleText, FrameLayout contentFrame,
			Group contentGroup, AppCompatImageView closeButton,
			AppCompatImageView backButton, AppCompatImageView menuButton,
			ConstraintLayout planLayout, ConstraintLayout monthlyLayout,
			ConstraintLayout yearlyLayout, ConstraintLayout lifetimeLayout,
			LinearLayoutCompat buttonBar, EmptyContentBinding toolbarInclude,
			NestedScrollView scrollView, StatusView statusView,
			SwitchCompat trialSwitch, AppCompatTextView monthlyPriceText,
			AppCompatTextView yearlyPriceText, AppCompatTextView lifetimePriceText,
			AppCompatTextView trialText, AppCompatImageView badgeImage,
			AppCompatTextView featureText1, AppCompatTextView featureText2,
			AppCompatTextView featureText3, AppCompatTextView featureText4,
			AppCompatTextView featureText5, AppCompatTextView featureText6,
			AppCompatTextView featureText7, AppCompatTextView footerText1,
			AppCompatTextView footerText2, AppCompatTextView footerText3,
			ProgressBar loadingProgress) {
		// ViewDataBinding must be set up before any field is assigned. localFieldCount sizes the
		// library's table of observed fields.
		super(bindingComponent, root, localFieldCount);
		// Alias assignments: btBuyNow takes titleText and grLoading takes contentGroup.
		// layoutItem0 and layoutItem1 take planLayout and monthlyLayout. layoutToggle takes
		// lifetimeLayout and layoutTryAgain takes buttonBar. tvBilled0 and tvBilled1 take the
		// yearly and lifetime price texts. tvPopular0, tvPrice0, tvPrice1 and tvPriceMessage take
		// featureText2 to featureText5. tvTimeFreq0 and tvTimeFreq1 take featureText7 and
		// footerText1. featureText1, featureText6, footerText2 and footerText3 have no alias.
		this.btBuyNow = titleText;
		this.grLoading = contentGroup;
		this.layoutItem0 = planLayout;
		this.layoutItem1 = monthlyLayout;
		this.layoutToggle = lifetimeLayout;
		this.layoutTryAgain = buttonBar;
		this.tvBilled0 = yearlyPriceText;
		this.tvBilled1 = lifetimePriceText;
		this.tvPopular0 = featureText2;
		this.tvPrice0 = featureText3;
		this.tvPrice1 = featureText4;
		this.tvPriceMessage = featureText5;
		this.tvTimeFreq0 = featureText7;
		this.tvTimeFreq1 = footerText1;
		this.titleText = titleText;
		this.contentFrame = contentFrame;
		this.contentGroup = contentGroup;
		this.closeButton = closeButton;
		this.backButton = backButton;
		this.menuButton = menuButton;
		this.planLayout = planLayout;
		this.monthlyLayout = monthlyLayout;
		this.yearlyLayout = yearlyLayout;
		this.lifetimeLayout = lifetimeLayout;
		this.buttonBar = buttonBar;
		this.toolbarInclude = toolbarInclude;
		this.scrollView = scrollView;
		this.statusView = statusView;
		this.trialSwitch = trialSwitch;
		this.monthlyPriceText = monthlyPriceText;
		this.yearlyPriceText = yearlyPriceText;
		this.lifetimePriceText = lifetimePriceText;
		this.trialText = trialText;
		this.badgeImage = badgeImage;
		this.featureText1 = featureText1;
		this.featureText2 = featureText2;
		this.featureText3 = featureText3;
		this.featureText4 = featureText4;
		this.featureText5 = featureText5;
		this.featureText6 = featureText6;
		this.featureText7 = featureText7;
		this.footerText1 = footerText1;
		this.footerText2 = footerText2;
		this.footerText3 = footerText3;
		this.loadingProgress = loadingProgress;
	}

	/**
	 * Uses the process-wide default component from DataBindingUtil, which is null unless the app
	 * has set one, so custom binding adapters that need a component only apply when one was
	 * registered.
	 */
	public static PaywallBinding4 inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Passing a null parent with attachToRoot false leaves the new root detached; the caller must
	 * add getRoot() to a container itself. The returned binding is cast to this class, so it
	 * throws ClassCastException if the binding generated for LayoutIds.layout_paywall14 does not
	 * extend PaywallBinding4.
	 */
	@Deprecated
	public static PaywallBinding4 inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
		return (PaywallBinding4) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_paywall14, null, false,
			bindingComponent);
	}

}
