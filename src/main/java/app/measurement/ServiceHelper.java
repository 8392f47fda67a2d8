/*
 * Base for helpers that reach sibling components through the shared AppMeasurementComponent host.
 * Each getter reads one field from the host and passes it through checkInitialized before
 * returning it, and checkOnWorkerThread delegates to the host's eventBuffer after checkCreated.
 */
package app.measurement;

import base.ComponentBase;

public abstract class ServiceHelper extends ComponentBase {

    public ServiceHelper(AppMeasurementComponent appMeasurementComponent) {
        super(appMeasurementComponent);
    }

    @Override
    public final void checkOnWorkerThread() {
        EventBuffer buffer = ((AppMeasurementComponent) host).eventBuffer;
        AppMeasurementComponent.checkCreated(buffer);
        buffer.checkOnWorkerThread();
    }

    public final AppMeasurementImpl getAppMeasurement() {
        AppMeasurementImpl measurement = ((AppMeasurementComponent) host).measurement;
        AppMeasurementComponent.checkInitialized(measurement);
        return measurement;
    }

    public final EventDispatcher getConfig() {
        EventDispatcher dispatcher = ((AppMeasurementComponent) host).dispatcher;
        AppMeasurementComponent.checkInitialized(dispatcher);
        return dispatcher;
    }

    public final ConfigStore getEventStore() {
        ConfigStore store = ((AppMeasurementComponent) host).configStore;
        AppMeasurementComponent.checkInitialized(store);
        return store;
    }
}
