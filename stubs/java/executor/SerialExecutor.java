// Stand-in for Guava's SequentialExecutor: runs queued tasks one at a time on a delegate executor.
package executor;

import app.measurement.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    // 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING (read by TaskRunner).
    public int state = 1;
    public long runCount;
    private final Executor delegate;
    private final TaskRunner worker = new TaskRunner(this);

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state == 3 || state == 4) {
                return;
            }
            state = 3;
        }
        // Unlike SequentialExecutor, a throwing delegate leaves the task queued and state at 3.
        delegate.execute(worker);
    }
}
