package app.billing;

import android.util.Log;

import billing.ProductDetailsListener;
import billing.ProductDetailsResult;
import callbacks.LifetimeListener;
import com.welmevo.tamilfmsongs.MainActivity;

import java.util.ArrayList;

/**
 * Callback for lifetime product details.
 * Shows the first result's product details text once the details are loaded.
 */
public final class LifetimePriceListener implements LifetimeListener, ProductDetailsListener {

    private final MainActivity activity;

    public LifetimePriceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(ArrayList resultList) {
        if (!MainActivity.isPaused) return;

        Log.e("MainActivity", "onProductDetailsResponse:Lifetime " + ((ProductDetailsResult) resultList.get(0)).getProductDetails().title);
        activity.subscriptionPrice3.setText(((ProductDetailsResult) resultList.get(0)).getProductDetails().title);
    }
}
