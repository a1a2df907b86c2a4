package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import k0.d_2;

import app.res.LayoutIds;

/**
 * Exposes no child view fields; callers get only what the base class offers for the root.
 */
public abstract class DialogAdFullScreenBinding extends ViewDataBinding {
    public DialogAdFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogAdFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, d_2.d());
    }

    /**
     * Passes a null parent and false, so the root is not attached here.
     */
    @Deprecated
    public static DialogAdFullScreenBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.v(inflater, LayoutIds.dialog_ad_full_screen, null, false, component);
    }
}
