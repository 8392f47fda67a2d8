/*
 * Mutes app ad audio once the ads SDK finishes initialising.
 */
package handlers;

import com.google.android.gms.ads.MobileAds;

import app.billing.MobileAdsMuter;

// Mutes ad audio once the ads SDK is ready.
public final class AdsInitListener implements MobileAds.OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        MobileAdsMuter.setAppMuted();
    }
}
