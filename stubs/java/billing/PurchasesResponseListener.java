// Stand-in for Play Billing's PurchasesResponseListener (answers a purchase query).
package billing;

import java.util.List;

import responses.BillingResponse;

public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResponse result, List purchases);
}
