// Stand-in for the Mobile Ads SDK's settings object; G4 sets the app-muted state.
package G3;

import android.os.RemoteException;

public final class a0_2 {
    public boolean appMuted;

    public void G4(boolean muted) throws RemoteException {
        appMuted = muted;
    }
}
