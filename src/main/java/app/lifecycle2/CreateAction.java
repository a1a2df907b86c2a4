/*
 * Deferred create step: it keeps the helper and saved bundle, and when run calls onCreate with
 * that bundle on what zaa(helper) returns.
 */
package app.lifecycle2;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class CreateAction implements PendingAction {
    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;

    public CreateAction(DeferredLifecycleHelper helper, Bundle savedState) {
        this.helper = helper;
        this.savedState = savedState;
    }

    @Override
    public final int getStage() {
        // Stage 1, after InflateAction's 0 and before ViewAction's 2.
        return 1;
    }

    @Override
    public final void execute(LifecycleDelegate delegate) {
        DeferredLifecycleHelper.zaa(this.helper).onCreate(this.savedState);
    }
}
