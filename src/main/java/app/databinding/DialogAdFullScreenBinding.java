/*
 * Abstract binding for the dialog_ad_full_screen layout with no view fields and no variables. Both
 * inflate methods end in ViewDataBinding.inflateInternal, and the one-argument form supplies the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.res.LayoutIds;

public abstract class DialogAdFullScreenBinding extends ViewDataBinding {
    public DialogAdFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogAdFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAdFullScreenBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false returns the inflated root detached, so whoever
        // shows it must attach it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_ad_full_screen, null, false, component);
    }
}
