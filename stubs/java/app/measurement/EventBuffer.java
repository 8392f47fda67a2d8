// Stand-in for the measurement worker: knows its worker thread.
package app.measurement;

import base.ComponentBase;

public final class EventBuffer extends ComponentBase {
    public Thread worker;

    public EventBuffer(AppMeasurementComponent host) {
        super(host);
    }

    @Override
    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
