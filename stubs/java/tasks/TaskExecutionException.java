// Stand-in for Play services' RuntimeExecutionException: wraps a task's failure.
package tasks;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
