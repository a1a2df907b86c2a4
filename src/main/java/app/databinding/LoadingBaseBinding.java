/*
 * Abstract binding base that holds the SpinKitView spinner of a loading layout for its concrete
 * subclasses to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    public final SpinKitView spinKit;

    public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount, SpinKitView spinKit) {
        super(bindingComponent, root, localFieldCount);
        this.spinKit = spinKit;
    }
}
