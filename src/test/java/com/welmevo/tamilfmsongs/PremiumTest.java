/*
 * Checks the premium plans sheet and purchases through BillingConnection's test purchases. Opening
 * the sheet must load the store's three prices. Choosing the monthly plan and continuing must end
 * as a subscription attempt that leaves the user unpaid. Restoring with no purchase must say none
 * was found. A purchase already held must make the next start hide the ad slots and the upsell
 * item and label the header Pro. Test purchases are added through static calls, so clearPurchases
 * empties them after every test to keep them out of the next one.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import billing.BillingConnection;

public class PremiumTest extends AppTestBase {

    @After
    public void clearPurchases() {
        BillingConnection.clearTestPurchases();
    }

    /**
     * Taps the premium entry in the header and waits until the third price starts with ₹, which
     * marks the store prices as filled in; idle() then runs the remaining queued work before the
     * caller asserts.
     */
    private MainActivity openPlans() throws Exception {
        MainActivity activity = startMain();
        activity.headerView.findViewById(R.id.premiumBottomSheet).performClick();
        await(() -> activity.priceText3.getText().toString().startsWith("₹"));
        idle();
        return activity;
    }

    @Test
    public void thePlansShowTheStoresPricesAndBuyingEndsUnpaid() throws Exception {
        MainActivity activity = openPlans();
        assertEquals("₹49.00", activity.priceText1.getText().toString());
        assertEquals("₹399.00", activity.priceText2.getText().toString());
        assertEquals("₹999.00", activity.priceText3.getText().toString());

        activity.subscriptionDialog.findViewById(R.id.subscription_option_1).performClick();
        assertEquals("monthly_plan", activity.selectedProductId);
        activity.subscriptionDialog.findViewById(R.id.continue_button).performClick();
        // The sleep and idle let the purchase flow finish; it must end with purchaseType "sub"
        // while both the stored ispremiumuser flag and the static isPremiumUser stay false.
        Thread.sleep(300);
        idle();
        assertEquals("sub", activity.purchaseType);
        assertFalse(prefs().getBoolean("ispremiumuser", false));
        assertFalse(MainActivity.isPremiumUser);
    }

    @Test
    public void restoreWithoutAPurchaseSaysNoneWasFound() throws Exception {
        MainActivity activity = openPlans();
        // With no test purchase added, restoring must end in the none-found toast, matched word
        // for word.
        activity.subscriptionDialog.findViewById(R.id.restore_purchase_txt).performClick();
        await(() -> "No subscription found. Nothing to Restored".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEarlierPurchaseHidesTheBannerAndTheUpsellOnTheNextStart() throws Exception {
        // In Play Billing's purchase JSON, purchaseState 1 is a completed purchase; this one is a
        // yearly_plan that is already acknowledged.
        BillingConnection.addTestPurchase("{\"productId\":\"yearly_plan\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":true}");
        MainActivity first = startMain();
        // On the first start the ad view is still visible; the premium flag only reaches
        // preferences later, so it is awaited.
        assertEquals(View.VISIBLE, first.findViewById(R.id.adView).getVisibility());
        await(() -> prefs().getBoolean("ispremiumuser", false));

        // The second start begins with ispremiumuser already saved, so its views must come up in
        // the premium state.
        MainActivity next = startMain();
        android.view.ViewGroup column = (android.view.ViewGroup) next.tabLayout.getParent();
        // The last child of the column holding the tabs must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, column.getChildAt(column.getChildCount() - 1).getVisibility());
        // The station list's ad row asks for no ad and takes no room.
        android.view.ViewGroup listAd = next.viewPager.findViewById(R.id.adView);
        assertEquals(0, listAd.getChildCount());
        assertEquals(0, ((View) listAd.getParent()).getHeight());
        // The upsell item txt_Command_Center must be hidden and the header label must read Pro.
        assertFalse(next.navigationMenu.findItem(R.id.txt_Command_Center).isVisible());
        assertEquals("Pro", ((android.widget.TextView) next.headerView.findViewById(R.id.textView5)).getText().toString());
    }
}
