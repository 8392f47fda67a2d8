// Stand-in for the measurement front end: consent, session and event logging.
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class AppMeasurementImpl extends ServiceHelper implements EventOwner {
    public EventRecord consent;
    public long sessionStartMillis;

    public AppMeasurementImpl(AppMeasurementComponent host) {
        super(host);
    }

    public PreferenceStore getPreferenceStore() {
        PreferenceStore store = ((AppMeasurementComponent) host).preferenceStore;
        AppMeasurementComponent.checkInitialized(store);
        return store;
    }

    public void applyConsent(EventRecord consent) {
        checkOnWorkerThread();
        this.consent = consent;
    }

    public void resetSession(boolean manual, long timestamp) {
        checkOnWorkerThread();
        sessionStartMillis = timestamp;
    }

    /**
     * In this stub the event is only written to the verbose log and nothing is stored, unlike the
     * SDK, which records logged events.
     */
    public void logEventInternal(String name, String origin, long timestamp, Bundle params, boolean immediate, boolean interceptable, boolean externalOrigin) {
        checkOnWorkerThread();
        getLogger().verbose.logWithValue("Logging event (" + origin + ")", name + " " + params);
    }

    public static void persistConsent(AppMeasurementImpl measurement, EventRecord consent, long timestamp, boolean scheduled, boolean automatic) {
        SharedPreferences.Editor edit = measurement.getPreferenceStore().getPreferences().edit();
        edit.putString("consent_settings", consent.settings);
        edit.putLong("consent_timestamp", timestamp);
        edit.apply();
    }

    public static void notifyConsentChange(AppMeasurementImpl measurement, EventRecord consent, EventRecord previous) {
        measurement.getLogger().verbose.logWithValue("Consent changed from " + previous + " to", consent);
    }
}
