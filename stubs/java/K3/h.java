// Stand-in for the Mobile Ads SDK's error logger.
package K3;

import android.util.Log;

public final class h {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
