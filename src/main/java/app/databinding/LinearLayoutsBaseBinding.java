/*
 * Forwards the binding component, root view and local field count to ViewDataBinding, adding no
 * fields or bindings of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutsBaseBinding extends ViewDataBinding {
    public LinearLayoutsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
