// Stand-in for Play Billing's BillingClient. It answers as for an unpaid user: the connection
// succeeds, product details come from the JSON file named by the system property
// tamilfm.billing.data, purchase queries return only what a test added with addTestPurchase,
// and a purchase flow ends with USER_CANCELED (1). Answers arrive on the main looper.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import components.ProductDetailsQuery;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pending.QueryParamsBuilder;
import playbilling.BillingStateListener;
import playbilling.ProductDetailsListener;
import playbilling.ProductDetailsResult;
import purchaseparams.FlowParams;
import purchaseparams.PurchaseQuery;
import responses.BillingResponse;

public final class BillingConnection {
    private static final ArrayList<JSONObject> testPurchases = new ArrayList<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "billing");
        t.setDaemon(true);
        return t;
    });
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesListener purchasesListener;
    private boolean ready;
    public boolean acknowledgeSupported;

    public BillingConnection(QueryParamsBuilder pendingParams, Context context, PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    // Test-only: the purchase JSON needs "productId" (or "productIds") and "purchaseToken".
    public static void addTestPurchase(String purchaseJson) {
        try {
            JSONObject json = new JSONObject(purchaseJson);
            synchronized (testPurchases) {
                testPurchases.add(json);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void clearTestPurchases() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    static boolean acknowledge(String token) {
        synchronized (testPurchases) {
            for (JSONObject json : testPurchases) {
                if (json.optString("token", json.optString("purchaseToken")).equals(token)) {
                    try {
                        json.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public void startConnection(BillingStateListener listener) {
        handler.post(() -> {
            ready = true;
            acknowledgeSupported = true;
            listener.onBillingSetupFinished(new BillingResponse(0));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Handler getHandler() {
        return handler;
    }

    public BillingResponse timeoutResponse() {
        return new BillingResponse(-3);
    }

    public void log(String entry) {
        Log.w("BillingClient", entry);
    }

    /**
     * Answers whether or not startConnection has finished, where Play Billing answers
     * SERVICE_DISCONNECTED (-1) while the client is not ready; a missing or unreadable products
     * file throws IllegalStateException on the calling thread instead of reporting a result code.
     */
    public void queryProductDetails(ProductDetailsQuery query, ProductDetailsListener listener) {
        ArrayList found = new ArrayList();
        for (ProductDetailsResult details : loadProducts()) {
            for (Object o : query.products) {
                ProductBuilder wanted = (ProductBuilder) o;
                if (details.productId.equals(wanted.productId) && details.productType.equals(wanted.productType)) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> listener.onProductDetails(found));
    }

    /**
     * Also ignores isReady, and a test purchase is returned only if one of its product ids is
     * listed in the products file with the queried type, whereas Play Billing needs no catalog to
     * return owned purchases.
     */
    public void queryPurchases(PurchaseQuery query, PurchasesResponseListener listener) {
        ArrayList found = new ArrayList();
        synchronized (testPurchases) {
            List<ProductDetailsResult> products = testPurchases.isEmpty() ? new ArrayList<>() : loadProducts();
            for (JSONObject json : testPurchases) {
                Purchase purchase = newPurchase(json);
                for (ProductDetailsResult details : products) {
                    if (purchase.a().contains(details.productId) && details.productType.equals(query.productType)) {
                        found.add(purchase);
                        break;
                    }
                }
            }
        }
        handler.post(() -> listener.onPurchasesResponse(new BillingResponse(0), found));
    }

    public void launchPurchase(Activity activity, FlowParams params) {
        handler.post(() -> purchasesListener.onPurchasesUpdated(new BillingResponse(1), new ArrayList()));
    }

    // Runs task on the billing worker; if it has not finished after timeoutMs, cancels it and
    // runs onTimeout on the given handler.
    public Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        Future[] future = new Future[1];
        Runnable timeout = () -> {
            if (future[0].cancel(true)) {
                onTimeout.run();
            }
        };
        future[0] = worker.submit(() -> {
            Object result = task.call();
            timeoutHandler.removeCallbacks(timeout);
            return result;
        });
        timeoutHandler.postDelayed(timeout, timeoutMs);
        return future[0];
    }

    private static Purchase newPurchase(JSONObject json) {
        try {
            return new Purchase(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<ProductDetailsResult> loadProducts() {
        String path = System.getProperty("tamilfm.billing.data");
        if (path == null) {
            throw new IllegalStateException("System property tamilfm.billing.data (billing products file) is not set");
        }
        try {
            JSONArray array = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getJSONArray("products");
            List<ProductDetailsResult> products = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                products.add(new ProductDetailsResult(array.getJSONObject(i)));
            }
            return products;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read billing products from " + path, e);
        }
    }
}
