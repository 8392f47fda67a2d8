// Stand-in for Play services' task listener queue: holds listeners until their task completes.
package com.bumptech.glide.manager;

import java.util.ArrayDeque;

import tasks.PendingTask;
import tasks.TaskListener;

public final class u_2 {
    private final ArrayDeque<TaskListener> queue = new ArrayDeque<>();

    public synchronized void j(TaskListener listener) {
        queue.add(listener);
    }

    /**
     * Drains even while another drain is running; Play services' queue returns instead.
     */
    public void drain(PendingTask task) {
        while (true) {
            TaskListener listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
