/*
 * Runnable built by ReviewServiceClient. When run, it hands the wrapped task back to runTask on
 * the owning client, and any exception thrown there fails the TaskCompletionSource given at
 * construction.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ForwardingTaskRunnable extends TaskCompletionRunnable {
    public final ReviewServiceClient owner;
    public final TaskCompletionRunnable task;

    public ForwardingTaskRunnable(ReviewServiceClient client, TaskCompletionSource<?> taskCompletionSource, TaskCompletionRunnable taskCompletionRunnable) {
        super(taskCompletionSource);
        this.owner = client;
        this.task = taskCompletionRunnable;
    }

    @Override // app.review.TaskCompletionRunnable
    public final void execute() {
        ReviewServiceClient.runTask(this.owner, this.task);
    }
}
