// Stand-in for the Mobile Ads SDK's InterstitialAd: a load always succeeds (reported on the main
// looper); showing it displays nothing.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the Mobile Ads SDK, the context and the request are ignored.
     */
    public static void load(Context context, String adUnitId, AdRequest request, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public void show(Activity activity) {
        Log.d("Ads", "interstitial " + adUnitId + " shown (stand-in, nothing displayed)");
    }
}
