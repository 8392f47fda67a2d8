// Stand-in for Play services' SuccessContinuation: turns a result into the next task.
package tasks;

public interface ResultTransformer {
    PendingTask transform(Object value);
}
