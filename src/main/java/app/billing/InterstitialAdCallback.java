/*
 * Receives the result of an interstitial ad load for the player activity, storing the loaded ad on
 * it or clearing it on failure. When the popAds config contains "yes", each successful load
 * increments a popcount kept in the FmRadio2 preferences. The ad is shown only when the count read
 * before the increment equals the configured threshold, and the counter then resets to zero.
 */
package app.billing;

import android.content.SharedPreferences;
import android.util.Log;

import adcore.AdLoadError;
import ads.FullScreenAdLoadCallback;
import ads.InterstitialAd;
import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;
import config.AppConfig;

public final class InterstitialAdCallback extends FullScreenAdLoadCallback {
    public final FmRadioPlayer_Activity activity;

    public InterstitialAdCallback(FmRadioPlayer_Activity fmRadioPlayer_Activity) {
        this.activity = fmRadioPlayer_Activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {

        // Clearing the field means any later null check on adManager finds no ready ad.
        this.activity.adManager = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        FmRadioPlayer_Activity fmRadioPlayer_Activity = this.activity;
        fmRadioPlayer_Activity.adManager =interstitialAd;
        String str = AppConfig.popAds;
        if (str.contains("yes")) {
            // The ad is shown when the load counter reaches the number after the last '/' of the config value
            String substring = str.substring(str.lastIndexOf("/") + 1);
            int count = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).getInt("popcount", 0);
            SharedPreferences.Editor edit = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).edit();
            edit.putInt("popcount", count + 1);
            edit.apply();
            StringBuilder v = new StringBuilder("adpopup ");
            v.append(count);
            Log.e("FmRadioPlayer_Activity", v.toString());
            // For example, with a config ending in "/3" the loads read counts 0, 1, 2 and 3, so
            // the fourth load shows the ad and resets the counter. A non-numeric tail makes
            // parseInt throw NumberFormatException.
            if (count == Integer.parseInt(substring)) {
                SharedPreferences.Editor edit2 = fmRadioPlayer_Activity.getSharedPreferences("FmRadio2", 0).edit();
                edit2.putInt("popcount", 0);
                edit2.apply();
                Log.e("FmRadioPlayer_Activity", "adpopup equal: equal");
                InterstitialAd interstitialAd2 = fmRadioPlayer_Activity.adManager;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(fmRadioPlayer_Activity);
                    // needsStateSync is set only on the branch that actually shows the ad.
                    fmRadioPlayer_Activity.needsStateSync = true;
                } else {
                    Log.e("adpopup", "The interstitial ad wasn't ready yet.");
                }
            }
        }
        Log.e("FmRadioPlayer_Activity", "adpopup onAdLoaded");
    }
}
