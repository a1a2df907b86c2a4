/*
 * Holds the root ConstraintLayout and a FrameLayout container of the paywall popup layout and
 * inflates that layout into a concrete subclass. The one-argument inflate only passes the default
 * binding component to the two-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class PaywallsPopupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout root;

    public PaywallsPopupBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ConstraintLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.root = root1;
    }

    @NonNull
    public static PaywallsPopupBinding inflate(
        @NonNull android.view.LayoutInflater inflater
    ) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaywallsPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // The layout is inflated with a null parent and not attached, so the caller must add the
        // root view itself. The cast depends on the layout producing a PaywallsPopupBinding.
        return (PaywallsPopupBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_paywalls_popup, null, false, component);
    }
}
