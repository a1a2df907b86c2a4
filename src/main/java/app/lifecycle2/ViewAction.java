/*
 * Deferred view-creation step: it captures the inflater, parent and saved bundle, asks the object
 * zaa(helper) returns for a view built from them, and places that view in the given frame.
 */
package app.lifecycle2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ViewAction implements PendingAction {
    public final ViewGroup parent;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;

    public ViewAction(DeferredLifecycleHelper helper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup parent, Bundle savedState) {
        this.helper = helper;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getStage() {
        // Stage 2 sits between CreateAction's 1 and StartAction's 4.
        return 2;
    }

    @Override
    public final void execute(LifecycleDelegate nextDelegate) {
        // Emptying the frame first means a repeated run replaces the old view instead of stacking
        // a second one beside it.
        this.container.removeAllViews();
        this.container.addView(DeferredLifecycleHelper.zaa(this.helper).onCreateView(this.inflater, this.parent, this.savedState));
    }
}
