// Stand-in for the measurement shared preferences.
package app.measurement;

import android.content.SharedPreferences;

public final class PreferenceStore extends ServiceHelper {
    public PreferenceStore(AppMeasurementComponent host) {
        super(host);
    }

    public SharedPreferences getPreferences() {
        return ((AppMeasurementComponent) host).appContext.getSharedPreferences("measurement.prefs", 0);
    }
}
