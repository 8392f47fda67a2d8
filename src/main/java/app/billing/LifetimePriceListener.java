/*
 * Billing callback that logs the title from the first result's product details and writes it into
 * priceText3. It does nothing until MainActivity.isInitialized is set.
 */
package app.billing;

import android.util.Log;

import playbilling.ProductDetailsListener;
import playbilling.ProductDetailsResult;
import com.welmevo.tamilfmsongs.MainActivity;

import java.util.ArrayList;

/**
 * Callback for lifetime product details.
 * Shows the first result's product details text once the details are loaded.
 */
public final class LifetimePriceListener implements ProductDetailsListener {

    private final MainActivity activity;

    public LifetimePriceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetails(ArrayList resultList) {
        if (!MainActivity.isInitialized) return;

        // Only the first result is read, so the list must hold at least one entry; any further
        // results are ignored.
        Log.e("MainActivity", "onProductDetailsResponse:Lifetime " + ((ProductDetailsResult) resultList.get(0)).getProductDetails().title);
        activity.priceText3.setText(((ProductDetailsResult) resultList.get(0)).getProductDetails().title);
    }
}
