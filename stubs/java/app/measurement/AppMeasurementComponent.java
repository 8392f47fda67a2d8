// Stand-in for the measurement component that holds all parts.
package app.measurement;

import android.content.Context;

import base.ComponentBase;

public final class AppMeasurementComponent {
    public Context appContext;
    public Boolean measurementEnabled;
    public final DiagnosticLog log = new DiagnosticLog();
    public ConfigStore settings;
    public ConfigStore configStore;
    public EventBuffer eventBuffer;
    public AppMeasurementImpl measurement;
    public EventDispatcher dispatcher;
    public PreferenceStore preferenceStore;
    public CallbackHelper callbackHelper;
    public AppMeasurementService serviceClient;

    public static void checkCreated(ComponentBase part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(ComponentBase part) {
        checkCreated(part);
        part.verifyInitialized();
    }

    public static void checkReady(ComponentBase part) {
        checkCreated(part);
    }

    public AppMeasurementService getServiceClient() {
        checkInitialized(serviceClient);
        return serviceClient;
    }
}
