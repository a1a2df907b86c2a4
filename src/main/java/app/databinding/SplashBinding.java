/*
 * Abstract binding base for the splash layout. It stores final references to a close button,
 * title, subtitle, button and footer texts, two animation views and the root layout, and it
 * provides inflate factories. inflate(LayoutInflater) forwards to the deprecated overload with
 * DataBindingUtil's default component. That overload inflates LayoutIds.activity_new_splash with
 * no parent and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;

public abstract class SplashBinding extends ViewDataBinding {

    public final AppCompatImageView closeButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LottieAnimationView animationView;

    public final LottieAnimationView secondAnimation;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView buttonText;

    public final AppCompatTextView footerText;

    /**
     * Arguments are stored by position. The five AppCompatTextView parameters and the two
     * LottieAnimationView ones share types, so a wrong order still compiles.
     */
    public SplashBinding(Object component, View root, int localFieldCount, AppCompatImageView closeBtn,
                            AppCompatTextView titleTxt, AppCompatTextView subtitleTxt, LottieAnimationView animView,
                            LottieAnimationView animView2, ConstraintLayout rootLayout, AppCompatTextView buttonTxt,
                            AppCompatTextView footerTxt) {
        super(component, root, localFieldCount);
        this.closeButton = closeBtn;
        this.titleText = titleTxt;
        this.subtitleText = subtitleTxt;
        this.animationView = animView;
        this.secondAnimation = animView2;
        this.rootLayout = rootLayout;
        this.buttonText = buttonTxt;
        this.footerText = footerTxt;
    }

    public static SplashBinding inflate(LayoutInflater layoutInflater) {
        // The default component is null unless the app set one through DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Returns an unattached root. The cast throws ClassCastException if the layout's binding
        // is not a SplashBinding.
        return (SplashBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_new_splash, null, false, obj);
    }
}
