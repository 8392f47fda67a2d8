// Stand-in for the measurement screen tracker: remembers the current screen.
package app.measurement;

import android.os.Bundle;

public final class EventDispatcher extends ServiceHelper implements EventOwner {
    public ScreenInfo currentScreen;
    public long screenChangedMillis;

    public EventDispatcher(AppMeasurementComponent host) {
        super(host);
    }

    public void recordScreenTransition(ScreenInfo previous, ScreenInfo next, long timestamp, boolean force, Bundle extras) {
        currentScreen = next;
        screenChangedMillis = timestamp;
    }
}
