// Stand-in for Play Billing's BillingClientStateListener.
package playbilling;

import responses.BillingResponse;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResponse result);

    void onBillingServiceDisconnected();
}
