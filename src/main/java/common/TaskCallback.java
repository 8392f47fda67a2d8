/*
 * Records whether the user owns a one-time purchase.
 */
package common;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import app.billing.BillingListener;
import billing.PurchasesResponseListener;
import responses.BillingResponse;

/**
 * Kind 8: answers the "inapp" purchase query made after no subscription was found. Stores in the
 * "FmRadio2" prefs, through the editor it holds, whether a one-time purchase exists.
 */
public final class TaskCallback implements PurchasesResponseListener {
    public final BillingListener listener;
    public final int kind;
    public final SharedPreferences.Editor editor;

    public TaskCallback(BillingListener listener, int kind, SharedPreferences.Editor editor) {
        this.listener = listener;
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public void onPurchasesResponse(BillingResponse result, List purchases) {
        // A purchase counts only with code 0 and a non-empty list.
        boolean purchased = result.responseCode == 0 && purchases != null && !purchases.isEmpty();
        Log.e("MainActivity", "onBillingSetupFinished: INAPP purchased " + purchased);
        // False is written too, so a failed or empty query clears an earlier premium flag.
        editor.putBoolean("ispremiumuser", purchased);
        editor.apply();
    }
}
