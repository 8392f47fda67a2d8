// Stand-in for the measurement service client: calls the bound service or queues the call until it is bound.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AppMeasurementService extends ServiceHelper {
    public IMeasurementService service;
    public AppDescriptor appInfo;
    public boolean remoteService;
    public long lastActivityMillis;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public AppMeasurementService(AppMeasurementComponent host) {
        super(host);
    }

    public boolean isConnected() {
        return service != null;
    }

    public boolean usesRemoteService() {
        return remoteService;
    }

    public CallbackHelper getUtils() {
        CallbackHelper utils = ((AppMeasurementComponent) host).callbackHelper;
        AppMeasurementComponent.checkReady(utils);
        return utils;
    }

    public void recordActivity() {
        lastActivityMillis = SystemClock.elapsedRealtime();
    }

    public void enqueue(Runnable task) {
        checkOnWorkerThread();
        // In this stub a disconnected call is only queued and no binding is started, while the
        // SDK's client also begins connecting to the service.
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void flushPending() {
        checkOnWorkerThread();
        ArrayList<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    // Calls made while disconnected wait in pending for the next connection.
    public void handleDisconnect() {
        getLogger().verbose.logWithValue("Calls waiting for the service", pending.size());
    }

    public void sendConsentUpdate(boolean queued) {
        checkOnWorkerThread();
        if (service == null) {
            getLogger().error.log("Failed to send consent settings to service");
            return;
        }
        Bundle consent = new Bundle();
        consent.putString("dma_consent_settings", getAppMeasurement().getPreferenceStore().getPreferences().getString("dma_consent_settings", null));
        try {
            service.logBundleEvent(consent, appInfo);
            recordActivity();
        } catch (RemoteException e) {
            getLogger().error.logWithValue("Failed to send consent settings to the service", e);
        }
    }
}
