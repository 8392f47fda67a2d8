/*
 * Packs one of two deferred jobs into a Runnable, chosen by kind: the EventDispatcher constructor
 * sets kind 1 for a screen transition, the AppMeasurementImpl constructor sets kind 0 for a
 * consent update. run casts the shared fields arg1, arg2 and owner back according to kind, so they
 * must come from the matching constructor.
 */
package app.measurement;

public final class DeferredRunnable implements Runnable {
    
    public final Object arg1;
    
    public final Object arg2;

    public final long timestamp;

    public final boolean flag;
    public final EventOwner owner;
    
    /**
     * 0 applies, persists and announces consent; any other value replays a screen transition.
     */
    public final int kind;

    public DeferredRunnable(EventDispatcher owner, ScreenInfo arg1, ScreenInfo arg2, long timestamp, boolean flag) {
        kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.timestamp = timestamp;
        this.flag = flag;
        this.owner = owner;
    }

    public DeferredRunnable(AppMeasurementImpl owner, EventRecord arg1, long timestamp, boolean flag, EventRecord arg2) {
        kind = 0;
        this.arg1 = arg1;
        this.timestamp = timestamp;
        this.flag = flag;
        this.arg2 = arg2;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppMeasurementImpl appMeasurement = (AppMeasurementImpl) owner;
                EventRecord consent1 = (EventRecord) arg1;
                // Consent is applied before persistConsent stores it with false as the fourth
                // argument, and notifyConsentChange last receives arg1 and then arg2.
                appMeasurement.applyConsent(consent1);

                AppMeasurementImpl.persistConsent((AppMeasurementImpl) owner, (EventRecord) arg1, timestamp, false, flag);
                EventRecord newConsent = (EventRecord) arg2;
                AppMeasurementImpl.notifyConsentChange(appMeasurement, consent1, newConsent);
                break;
            }
            default: {
                EventDispatcher owner1 = (EventDispatcher) owner;
                // Both ScreenInfo values, timestamp and flag are passed on unchanged, with null as
                // the last argument.
                owner1.recordScreenTransition((ScreenInfo) arg1, (ScreenInfo) arg2, timestamp, flag, null);
                break;
            }
        }
    }
}
