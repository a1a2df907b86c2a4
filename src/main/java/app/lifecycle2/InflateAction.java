/*
 * Deferred inflate step: it captures the host activity and both bundles at construction and, when
 * run, passes them in that order to onInflate on the object zaa(helper) returns.
 */
package app.lifecycle2;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class InflateAction implements PendingAction {
    public final Activity activity;
    public final Bundle persistentState;
    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;

    public InflateAction(DeferredLifecycleHelper helper, Activity activity, Bundle savedState, Bundle persistentState) {
        this.helper = helper;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }

    @Override
    public final int getStage() {
        // Stage 0 is the lowest value among these actions, ahead of CreateAction's 1 and
        // ViewAction's 2.
        return 0;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        DeferredLifecycleHelper.zaa(this.helper).onInflate(this.activity, this.savedState, this.persistentState);
    }
}
