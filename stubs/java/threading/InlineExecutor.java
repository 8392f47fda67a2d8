// Stand-in for Play services' direct executor: runs each task on the calling thread.
package threading;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
