/*
 * Reacts to billing-connection setup and to product-detail results for the main screen. A
 * successful setup (response code 0) sets the shared MainActivity.isInitialized flag. It then asks
 * the billing connection for existing subscription purchases and hands the reply to a DelegateTask
 * holding this listener, the setup result and the connection. Any other code clears the flag, and
 * prices are shown only while the flag is set.
 */
package app.billing;

import android.util.Log;

import com.welmevo.tamilfmsongs.MainActivity;

import java.util.ArrayList;

import playbilling.BillingStateListener;
import playbilling.OfferDetails;
import playbilling.PricePhase;
import playbilling.ProductDetailsListener;
import playbilling.ProductDetailsResult;
import billing.BillingConnection;
import params.ParamsBuilder;
import purchaseparams.PurchaseQuery;
import responses.BillingResponse;

public final class BillingListener implements ProductDetailsListener, BillingStateListener {
    public final MainActivity activity;

    public BillingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResponse billingResult) {
        int responseCode = billingResult.responseCode;
        // Code 0 is the only success path; every other code falls through to the log and clears
        // the flag, so later price and purchase callbacks stay inactive.
        if(responseCode == 0) {
            MainActivity.isInitialized = true;
            BillingConnection billingClient = activity.billingClient;

            if (responseCode == 0) {
                ParamsBuilder queryBuilder = new ParamsBuilder(2);
                queryBuilder.value = "subs";
                PurchaseQuery query = queryBuilder.build();
                DelegateTask task = new DelegateTask(
                        this, billingResult, 0, billingClient);
                billingClient.queryPurchases(query, task);
            }
            return;
        }
        Log.e("MainActivity", "onBillingSetupFinished: Connection Not Found");
        MainActivity.isInitialized = false;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("TAG", "Connection NOT Established");
    }

    @Override
    public void onProductDetails(ArrayList detailsList) {
        if (MainActivity.isInitialized) {
            // Reads the first pricing phase of the first offer of the first product; an empty list
            // or a product without offers throws instead of leaving the text unchanged.
            Log.e("MainActivity", "onProductDetailsResponse:Yearly " + ((PricePhase)((OfferDetails)((ProductDetailsResult)detailsList.get(0)).offers.get(0)).pricing.phases.get(0)).price);
            activity.priceText2.setText(((PricePhase)((OfferDetails)((ProductDetailsResult)detailsList.get(0)).offers.get(0)).pricing.phases.get(0)).price);
        }
    }
}
