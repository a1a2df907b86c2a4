/*
 * Base binding for the full-screen loading dialog layout, which declares no named views. The
 * static inflate methods turn that layout into a concrete binding through the data binding
 * runtime, using the app-wide default binding component unless one is supplied. The concrete
 * subclass does the view lookup and the rebind bookkeeping.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class DialogLoadingFullScreenBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete
     * subclass passes 0 because this layout observes nothing.
     */
    public DialogLoadingFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogLoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with whatever default component was set on
        // DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, so the root is returned
        // unattached and its XML layout params are not resolved against any container. The runtime
        // builds the binding registered for this layout id, and the cast assumes that binding is a
        // subclass of this type.
        return (DialogLoadingFullScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_loading_full_screen, null, false, _bindingComponent);
    }
}
