// Stand-in for Play services' Task: completes once, then notifies its queued listeners.
package tasks;

import com.bumptech.glide.manager.u_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class PendingTask {
    public final u_2 listeners = new u_2();
    private boolean complete;
    private boolean canceled;
    private Object value;
    private Exception error;

    /**
     * This returns null before the task completes; Play services' getResult throws
     * IllegalStateException then.
     */
    public synchronized Object getValue() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (error != null) {
            throw new TaskExecutionException(error);
        }
        return value;
    }

    public synchronized Exception getError() {
        return error;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public void fail(Exception e) {
        // A null e gives a success with a null value here; Play services rejects a null exception.
        complete(null, e, false);
    }

    public void complete(Object value, Exception error, boolean canceled) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.value = value;
            this.error = error;
            this.canceled = canceled;
        }
        flush();
    }

    public void addCallback(Executor executor, FailureCallback callback) {
        listeners.j(new TaskListener(executor, callback));
        flush();
    }

    // Runs the queued listeners once the task is complete.
    public void flush() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listeners.drain(this);
    }
}
