// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
package ads;

import adcore.AdLoadError;

public abstract class FullScreenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
