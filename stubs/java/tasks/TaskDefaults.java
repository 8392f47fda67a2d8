// Stand-in for Play services' TaskExecutors: the direct executor.
package tasks;

import threading.InlineExecutor;

public final class TaskDefaults {
    public static final InlineExecutor directExecutor = new InlineExecutor();
}
