// Stand-in for the measurement service call queued until the service is bound (kind 0: consent update).
package app.measurement;

public final class ServiceTask implements Runnable {
    public final int kind;
    public AppMeasurementService client;

    public ServiceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.sendConsentUpdate(true);
        }
    }
}
