/*
 * Abstract base that hands a binding component, a root view and a count of observed fields
 * straight to ViewDataBinding, and adds nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

    public PlainViewBinding(Object bindingComponent, View rootView,int localFieldCount) {
        super(bindingComponent,rootView, localFieldCount);

    }
}
