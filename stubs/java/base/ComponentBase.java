// Stand-in for the measurement component base: a part of the measurement component.
package base;

import app.measurement.AppMeasurementComponent;
import app.measurement.DiagnosticLog;

public abstract class ComponentBase {
    public final Object host;
    public boolean initialized;

    public ComponentBase(Object host) {
        this.host = host;
    }

    public abstract void checkOnWorkerThread();

    public void verifyInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public DiagnosticLog getLogger() {
        return ((AppMeasurementComponent) host).log;
    }
}
