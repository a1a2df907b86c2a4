/*
 * Base for runnables tied to an optional TaskCompletionSource. run calls the subclass's execute
 * and passes any Exception it throws into that source, so the failure shows up as a failed task
 * instead of leaving the thread.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskCompletionRunnable implements Runnable {
    public final TaskCompletionSource<?> taskSource;

    public abstract void execute();

    public final TaskCompletionSource<?> getTaskSource() {
        return this.taskSource;
    }

    public final void setError(Exception exc) {
        TaskCompletionSource<?> taskCompletionSource = this.taskSource;
        if (taskCompletionSource != null) {
            // trySetException returns false instead of throwing when the task has already
            // completed, so a late error cannot replace an earlier result.
            taskCompletionSource.trySetException(exc);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Only Exception is caught; Errors still propagate out of run.
            setError(e);
        }
    }

    public TaskCompletionRunnable() {
        this.taskSource = null;
    }

    public TaskCompletionRunnable(TaskCompletionSource<?> taskSource) {
        this.taskSource = taskSource;
    }
}
