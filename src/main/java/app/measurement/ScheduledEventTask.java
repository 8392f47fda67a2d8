/*
 * Applies a consent record, optionally resets the session, then persists and announces it. run
 * applies event, resets the session at timestamp unless the skipSessionReset setting is enabled,
 * persists event under previousTimestamp with true as the fourth argument, and finally calls
 * notifyConsentChange with event and previousEvent.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a3_2;

public final class ScheduledEventTask implements Runnable {

    public final EventRecord event;
    public final long timestamp;
    public final long previousTimestamp;
    public final boolean isAutomatic;
    public final EventRecord previousEvent;
    public final AppMeasurementImpl owner;

    public ScheduledEventTask(AppMeasurementImpl owner, EventRecord event, long timestamp, long previousTimestamp, boolean isAutomatic, EventRecord previousEvent) {
        this.event = event;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.isAutomatic = isAutomatic;
        this.previousEvent = previousEvent;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppMeasurementImpl appMeasurement = owner;
        appMeasurement.applyConsent(event);
        a3_2.a();
        // isEnabled is read with a null first argument; when it returns true the session is left
        // as it is.
        if (!((AppMeasurementComponent) appMeasurement.host).settings.isEnabled(null, FlagRegistry.skipSessionReset)) {
            appMeasurement.resetSession(false, timestamp);
        }
        EventRecord consent1 = event;
        long ts = previousTimestamp;
        AppMeasurementImpl.persistConsent(owner, consent1, ts, true, isAutomatic);
        AppMeasurementImpl.notifyConsentChange(appMeasurement, consent1, previousEvent);
    }
}
