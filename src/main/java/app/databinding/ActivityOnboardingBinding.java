/*
 * Abstract data binding for the onboarding screen that keeps five of the layout's views as public
 * final fields, filled once through the constructor by a concrete subclass. Callers get an
 * instance from the inflate overloads, and both overloads end in ViewDataBinding.inflateInternal
 * with the onboarding layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {

    public final AppCompatTextView denyText;
    public final AppCompatButton getStartedButton;
    public final AppCompatButton nextButton;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 viewPager;

    /**
     * The layout-side parameter names are stored under other field names, such as btDeny as
     * denyText.
     */
    public ActivityOnboardingBinding(Object obj, View view, int i, AppCompatTextView btDeny, AppCompatButton getStartedButton, AppCompatButton nextButton,
                                     ConstraintLayout rootLayout, ViewPager2 viewPager) {
        super(obj, view, i);
        this.denyText = btDeny;
        this.getStartedButton = getStartedButton;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component object for the deprecated overload.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, Object obj) {
        // The parent is null and attachToRoot is false, so the returned root view has no parent
        // yet.
        return (ActivityOnboardingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_onboarding, null, false, obj);
    }
}
