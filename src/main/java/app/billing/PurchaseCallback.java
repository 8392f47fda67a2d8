/*
 * Receives product-detail results for MainActivity in one of two roles fixed by which. Role 0
 * shows the monthly price from the first pricing phase of the first offer of the first product.
 * Any other role starts a purchase of the first product. Both act only after billing setup has set
 * MainActivity.isInitialized; a purchase attempt before that shows a long toast instead.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.I1_2;
import com.welmevo.tamilfmsongs.MainActivity;

import java.util.ArrayList;

import params.ParamsBuilder;
import playbilling.OfferDetails;
import playbilling.PricePhase;
import playbilling.ProductDetailsListener;
import playbilling.ProductDetailsResult;
import playbilling.ProductParams;
import playbilling.UpdateParams;
import purchaseparams.FlowParams;

public final class PurchaseCallback implements ProductDetailsListener {
    public final int which;
    public final MainActivity activity;

    public PurchaseCallback(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onProductDetails(ArrayList detailsList) {
        switch (which) {
            case 0:
                if (MainActivity.isInitialized) {
                    // Assumes at least one product with one offer and one pricing phase; an empty
                    // list throws IndexOutOfBoundsException.
                    Log.e("MainActivity", "onProductDetailsResponse:Monthly " + ((PricePhase)((OfferDetails)((ProductDetailsResult)detailsList.get(0)).offers.get(0)).pricing.phases.get(0)).price);
                    activity.priceText1.setText(((PricePhase)((OfferDetails)((ProductDetailsResult)detailsList.get(0)).offers.get(0)).pricing.phases.get(0)).price);
                    return;
                }

                return;
            default:
                if (MainActivity.isInitialized) {
                    Log.e("MainActivity", "GetSingleInAppPurchases: " + detailsList.get(0));
                    ProductDetailsResult details = (ProductDetailsResult)detailsList.get(0);
                    activity.getClass();
                    ArrayList paramsList = new ArrayList();
                    // The builder holds the product and, when the product has a one-time offer
                    // with a token, that token; otherwise the token stays unset.
                    ParamsBuilder paramsBuilder = new ParamsBuilder(6, false);
                    paramsBuilder.productDetails = details;
                    if (details.getOneTimeOffer() != null) {
                        details.getOneTimeOffer().getClass();
                        String offerToken = details.getOneTimeOffer().offerToken;
                        if (offerToken != null) {
                            paramsBuilder.offerToken = offerToken;
                        }
                    }

                    ProductDetailsResult checkedDetails = (ProductDetailsResult)paramsBuilder.productDetails;
                    if (checkedDetails == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    // Product details are always required; a product whose offers list is non-null
                    // must also have a token, or NullPointerException is thrown before the
                    // purchase flow starts.
                    if (checkedDetails.offers != null && (String)paramsBuilder.offerToken == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    ProductParams productParams = new ProductParams(paramsBuilder);
                    paramsList.add(productParams);
                    // The flow builder gets a copy of the single-entry params list and update
                    // settings with enabled set to true; its k() call then yields the FlowParams
                    // passed to launchPurchase.
                    I1_2 flowBuilder = new I1_2(4);
                    UpdateParams updateParams = new UpdateParams(0);
                    updateParams.enabled = true;
                    flowBuilder.E = updateParams;
                    flowBuilder.D = new ArrayList(paramsList);
                    FlowParams flowParams = flowBuilder.k();
                    activity.billingClient.launchPurchase(activity, flowParams);
                    return;
                }

                Toast.makeText(activity.getBaseContext(), "Play Store Billing Not Found", 1).show();
                return;
        }
    }
}
