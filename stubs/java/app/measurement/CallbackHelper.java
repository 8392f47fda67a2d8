// Stand-in for the measurement utilities: the Play services version and bundle replies.
package app.measurement;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.V_2;

public final class CallbackHelper extends ServiceHelper {
    public CallbackHelper(AppMeasurementComponent host) {
        super(host);
    }

    public int getServiceVersion() {
        try {
            return ((AppMeasurementComponent) host).appContext.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void sendBoolean(V_2 receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        receiver.a(bundle);
    }
}
