/*
 * Turns an acknowledge result into the stored premium flag.
 */
package callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.welmevo.tamilfmsongs.MainActivity;

import responses.BillingResponse;

/**
 * Kind 7: the acknowledge result of MainActivity.acknowledgePurchase. On success the user is
 * stored as premium and the activity recreated; any other code is only logged.
 */
public final class ResultListener {
    public final MainActivity activity;
    public final int kind;
    public final Purchase purchase;

    public ResultListener(MainActivity activity, int kind, Purchase purchase) {
        this.activity = activity;
        this.kind = kind;
        this.purchase = purchase;
    }

    public void onResult(BillingResponse result) {
        // Code 0 is the Play Billing success code. Any other code leaves the stored flag
        // untouched.
        if (result.responseCode == 0) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("FmRadio2", 0).edit();
            editor.putBoolean("ispremiumuser", true);
            editor.apply();
            // recreate builds the activity again, so its setup runs after the flag is stored.
            activity.recreate();
        } else {
            Log.e("MainActivity", "acknowledgePurchase: failed with code " + result.responseCode);
        }
    }
}
