/*
 * Holds the two views of the paywall activity layout, the root ConstraintLayout and a FrameLayout
 * container, and inflates that layout into a concrete subclass through
 * ViewDataBinding.inflateInternal. The one-argument inflate only supplies the default binding
 * component to the two-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class ActivityPaywallsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout root;

    public ActivityPaywallsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ConstraintLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.root = root1;
    }

    @NonNull
    public static ActivityPaywallsBinding inflate(
        @NonNull android.view.LayoutInflater inflater
    ) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaywallsBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // The layout is inflated with a null parent and attachToParent false, so the caller must
        // add the returned binding's root view to a hierarchy itself.
        return (ActivityPaywallsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_paywalls, null, false, component);
    }
}
