// Stand-in for Play services' completion listeners: calls one callback for one outcome on its executor.
package tasks;

import app.measurement.TaskRunner;

import java.util.concurrent.Executor;

public class TaskListener implements SuccessCallback, FailureCallback, CancelCallback {
    public final Object target = new Object();
    public final Object callback;
    private final Executor executor;
    private final int outcome;

    public TaskListener(Executor executor, SuccessCallback callback) {
        this(executor, callback, 0);
    }

    public TaskListener(Executor executor, FailureCallback callback) {
        this(executor, callback, 1);
    }

    public TaskListener(Executor executor, CancelCallback callback) {
        this(executor, callback, 2);
    }

    private TaskListener(Executor executor, Object callback, int outcome) {
        this.executor = executor;
        this.callback = callback;
        this.outcome = outcome;
    }

    // Called by the task's listener queue once the task is complete.
    public void onComplete(PendingTask task) {
        boolean canceled = task.isCanceled();
        boolean failed = task.getError() != null;
        if (outcome == 0 && !canceled && !failed) {
            executor.execute(() -> handleSuccess(task.getValue()));
        } else if (outcome == 1 && failed) {
            executor.execute(new TaskRunner(this, 8, task));
        } else if (outcome == 2 && canceled) {
            executor.execute(this::handleCanceled);
        }
    }

    @Override
    public void handleSuccess(Object value) {
        ((SuccessCallback) callback).handleSuccess(value);
    }

    @Override
    public void handleFailure(Exception error) {
        ((FailureCallback) callback).handleFailure(error);
    }

    @Override
    public void handleCanceled() {
        ((CancelCallback) callback).handleCanceled();
    }
}
