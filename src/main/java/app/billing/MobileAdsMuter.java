/*
 * Logs initialization, then, while locked on the shared E0_2 instance's e field, calls G4(true) on
 * its f field.
 */
package app.billing;

import G3.E0_2;

import android.os.RemoteException;
import android.util.Log;

public final class MobileAdsMuter {

    // Mutes ad audio once the ads SDK has finished initializing.
    public static void setAppMuted() {
        Log.d("MobileAds", "#onInitializationComplete");
        E0_2 mobileAds = E0_2.k();
        synchronized (mobileAds.e) {
            c4.A_2.j("MobileAds.initialize() must be called prior to setting app muted state.", (G3.a0_2) mobileAds.f != null);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((G3.a0_2) mobileAds.f).G4(true);
            } catch (RemoteException e) {
                K3.h.e("Unable to set app mute state.", e);
            }
        }
    }
}
