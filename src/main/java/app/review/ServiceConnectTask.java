/*
 * Runs once a connection supplies the service binder. It stores the service interface on the
 * client, signals that the service is attached and clears the connecting flag, then runs and
 * empties the queue of tasks that waited for the connection.
 */
package app.review;

import android.os.IBinder;

import java.util.Iterator;

public final class ServiceConnectTask extends TaskCompletionRunnable {
    public final IBinder binder;
    public final ReviewServiceConnection service;

    public ServiceConnectTask(ReviewServiceConnection connection, IBinder iBinder) {
        this.service = connection;
        this.binder = iBinder;
    }

    @Override // app.review.TaskCompletionRunnable
    public final void execute() {
        ReviewServiceClient.setService(this.service.client, ReviewServiceStub.asInterface(this.binder));
        ReviewServiceClient.onServiceAttached(this.service.client);
        ReviewServiceClient.setConnecting(this.service.client, false);
        // Run the tasks that were queued while the service was connecting.
        Iterator it = ReviewServiceClient.getPendingTasks(this.service.client).iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        // The queue is cleared only after every task in it has run. If one throws, the loop stops
        // and nothing is cleared. The exception is then dropped, because this task has no
        // TaskCompletionSource.
        ReviewServiceClient.getPendingTasks(this.service.client).clear();
    }
}
