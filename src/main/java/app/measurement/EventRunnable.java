/*
 * Carries the arguments of one event-logging call so it can run later; run passes all seven stored
 * values unchanged, in constructor order, to AppMeasurementImpl.logEventInternal on the owner.
 */
package app.measurement;

import android.os.Bundle;

public final class EventRunnable implements Runnable {

    public final String eventName;

    public final String origin;

    public final long timestampMillis;

    /**
     * Held by reference, so changes made to the Bundle before run are what logEventInternal sees.
     */
    public final Bundle params;

    public final boolean immediate;

    public final boolean interceptable;

    public final boolean externalOrigin;
    public final AppMeasurementImpl owner;

    public EventRunnable(AppMeasurementImpl owner, String eventName, String origin, long timestampMillis, Bundle params, boolean immediate, boolean interceptable, boolean externalOrigin) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.immediate = immediate;
        this.interceptable = interceptable;
        this.externalOrigin = externalOrigin;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppMeasurementImpl appMeasurement = owner;
        boolean isImmediate = immediate;
        boolean isInterceptable = interceptable;
        appMeasurement.logEventInternal(eventName, origin, timestampMillis, params, isImmediate, isInterceptable, externalOrigin);
    }
}
