/*
 * Deferred resume step that, when run, calls onResume on the object zaa(helper) returns.
 */
package app.lifecycle2;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ResumeAction implements PendingAction {
    public final DeferredLifecycleHelper helper;

    public ResumeAction(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int getStage() {
        // Stage 5 is the highest here, one above StartAction's 4.
        return 5;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        DeferredLifecycleHelper.zaa(this.helper).onResume();
    }
}
