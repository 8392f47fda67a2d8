// Stand-in for Play Billing's PurchasesUpdatedListener.
package billing;

import java.util.List;

import responses.BillingResponse;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingResponse result, List purchases);
}
