/*
 * Deferred start step that, when run, calls onStart on the object zaa(helper) returns.
 */
package app.lifecycle2;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class StartAction implements PendingAction {
    public final DeferredLifecycleHelper helper;

    public StartAction(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int getStage() {
        // Stage 4, after ViewAction's 2 and before ResumeAction's 5.
        return 4;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        DeferredLifecycleHelper.zaa(this.helper).onStart();
    }
}
