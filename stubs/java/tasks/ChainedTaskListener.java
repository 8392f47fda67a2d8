// Stand-in for Play services' continueWithTask listener: its result follows the continuation's task.
package tasks;

import java.util.function.Function;

public final class ChainedTaskListener implements SuccessCallback, FailureCallback, CancelCallback {
    public Function continuation;
    public PendingTask result = new PendingTask();

    @Override
    public void handleSuccess(Object value) {
        // The continuation is never called: a success completes the result with the value itself,
        // unlike Play services, which follows the continuation's task.
        result.complete(value, null, false);
    }

    @Override
    public void handleFailure(Exception error) {
        result.fail(error);
    }

    @Override
    public void handleCanceled() {
        result.complete(null, null, true);
    }
}
