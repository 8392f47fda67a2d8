/*
 * Logs purchase updates that arrive on the restore connection.
 */
package client;

import android.util.Log;

import java.util.List;

import billing.PurchasesListener;
import responses.BillingResponse;

/**
 * Kind 1: purchases-updated listener of the restore connection. The restore itself runs through
 * the purchase query, so updates are only logged.
 */
public final class ClientListener implements PurchasesListener {
    public final int kind;

    public ClientListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResponse result, List purchases) {
        // Only the response code is logged. The purchases list is not read, so it may be null.
        Log.d("MainActivity", "onPurchasesUpdated: restore connection, code " + result.responseCode);
    }
}
