/*
 * Runs once a delegate exists: it hands the new delegate to zac, executes each queued action from
 * zab in iteration order, then empties that queue and calls zad with null.
 */
package app.lifecycle2;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.Iterator;

public final class PendingActionRunner implements OnDelegateCreatedListener {
    public final DeferredLifecycleHelper helper;

    public PendingActionRunner(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onDelegateCreated(LifecycleDelegate nextDelegate) {
        DeferredLifecycleHelper.zac(this.helper, nextDelegate);
        Iterator it = DeferredLifecycleHelper.zab(this.helper).iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).execute(DeferredLifecycleHelper.zaa(this.helper));
        }
        // Clearing after the loop, not before, lets every queued action run before the queue is
        // emptied.
        DeferredLifecycleHelper.zab(this.helper).clear();
        DeferredLifecycleHelper.zad(this.helper, null);
    }
}
