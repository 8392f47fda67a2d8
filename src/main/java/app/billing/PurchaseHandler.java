/*
 * Routes Play Billing purchase results to MainActivity.acknowledgePurchase. Purchases from the
 * update listener are all forwarded when the response code is 0. Results of a purchase query go
 * through a filter chosen by mode: 1 takes the lifetime path and any other value the subscription
 * path, and both paths apply the same pending and acknowledged checks.
 */
package app.billing;

import billing.PurchasesListener;
import billing.PurchasesResponseListener;
import com.android.billingclient.api.Purchase;
import com.welmevo.tamilfmsongs.MainActivity;
import responses.BillingResponse;

import java.util.List;

/**
 * Purchase callbacks for MainActivity.
 *
 * Updated purchases are all handed to the activity; queried purchases are handed over
 * only when they are neither pending nor acknowledged yet.
 */
public final class PurchaseHandler implements PurchasesResponseListener, PurchasesListener {

    private final int mode;
    private final MainActivity activity;

    public PurchaseHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResponse billingResult, List purchaseList) {
        // A null list with code 0 forwards nothing. No purchase state is checked here, so pending
        // purchases are forwarded as well.
        if (billingResult.responseCode == 0 && purchaseList != null) {
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                activity.acknowledgePurchase(purchase);
            }
        }
    }

    @Override
    public void onPurchasesResponse(BillingResponse billingResult, List purchaseList) {
        switch (mode) {
            case 1:
                handleLifetimeRestore(billingResult, purchaseList);
                return;

            default:
                handleSubscriptionRestore(billingResult, purchaseList);
                return;
        }
    }

    /**
     * Hands over queried purchases that are not pending and not yet acknowledged.
     *
     * @param billingResult Result from the query
     * @param purchaseList List of purchases to check
     */
    private void handleSubscriptionRestore(BillingResponse billingResult, List purchaseList) {
        // Any response code other than 0 leaves the list unread.
        if (billingResult.responseCode == 0) {
            // The defaults matter: purchase JSON without purchaseState counts as 1 and passes,
            // while JSON without acknowledged counts as true and is skipped.
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                // Purchase state 4 is pending; skip those and already acknowledged ones
                if (purchase.c.optInt("purchaseState", 1) != 4
                        && !purchase.c.optBoolean("acknowledged", true)) {
                    activity.acknowledgePurchase(purchase);
                }
            }
        }
    }

    /**
     * Hands over queried purchases that are not pending and not yet acknowledged.
     *
     * @param billingResult Result from the query
     * @param purchaseList List of purchases to check
     */
    private void handleLifetimeRestore(BillingResponse billingResult, List purchaseList) {
        if (billingResult.responseCode == 0) {
            // This is the same filter as in handleSubscriptionRestore. For example, purchaseState
            // 1 with acknowledged false is forwarded, while purchaseState 4 never is.
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                // Purchase state 4 is pending; skip those and already acknowledged ones
                if (purchase.c.optInt("purchaseState", 1) != 4
                        && !purchase.c.optBoolean("acknowledged", true)) {
                    activity.acknowledgePurchase(purchase);
                }
            }
        }
    }
}
