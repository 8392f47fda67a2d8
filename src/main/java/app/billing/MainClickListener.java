/*
 * One click listener class whose mode, fixed at construction, picks the action for a view of
 * MainActivity. Most modes call straight into the activity. Mode 3 keeps the sleep timer's running
 * flag, duration and selected preset in the FmRadio2 preferences alongside the on-screen state.
 * Modes 5 and 6 share the billing connection stored on activity.billingClient, so a connection
 * must be set there before product queries run.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import billing.BillingConnection;
import billing.ProductBuilder;
import client.ClientListener;
import pending.QueryParamsBuilder;
import com.google.android.gms.internal.ads.Go;
import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import params.ParamsBuilder;
import preferences.TabSelectedCallback;
import components.ProductDetailsQuery;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Click listener for MainActivity views; the mode selects the action.
 *
 * Mode 3: starts or cancels the sleep timer
 * Mode 5: restores purchases
 * Mode 6: queries the selected product before buying
 * Mode 8: toggles playback
 * Mode 9: opens the player screen
 */
public final class MainClickListener implements View.OnClickListener {

    private final int mode;
    private final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.loadStations();
                break;

            case 1:
                // Only users who are not premium see the subscription dialog
                if (!MainActivity.isPremiumUser) {
                    activity.showSubscriptionDialog();
                    activity.drawerLayout.closeDrawers();
                    return;
                }
                // Premium users reach this break with nothing done, and the drawer stays open.
                break;

            case 2:
                // Dismiss bottom sheet dialog
                activity.bottomSheetDialog.dismiss();
                break;

            case 3:
                // The running flag is read again from preferences rather than kept in memory, so
                // the button acts on whatever state either branch below saved last.
                activity.timerStarted = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getBoolean("sleeptimer_isrunning", false);

                // Toggle timer state based on current status
                if (activity.timerStarted) {
                    // sleepTimer can be null even when the saved flag is true, because the flag
                    // lives in preferences while the timer object exists only in this activity.
                    if (activity.sleepTimer != null) {
                        activity.sleepTimer.cancel();
                    }

                    activity.sleepTimerDisplaySecondary.setVisibility(View.GONE);
                    activity.sleepTimerDisplay.setVisibility(View.VISIBLE);
                    activity.timerOptions.clearCheck();
                    Toast.makeText(activity, activity.getResources().getString(R.string.sleep_timer_off), Toast.LENGTH_SHORT).show();

                    // Stopping writes time 0 and preset id -1, so the saved state matches the
                    // radio group that was just cleared.
                    SharedPreferences.Editor getEnabledState1 = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                    getEnabledState1.putInt("sleeptimer_currenttime", 0);
                    getEnabledState1.putBoolean("sleeptimer_isrunning", false);
                    getEnabledState1.putInt("sleeptimer_radiobuttonID", -1);
                    getEnabledState1.apply();

                    activity.sleepTimerStartButton.setText(activity.getResources().getString(R.string.ok_button));
                    activity.sleepTimerStartButton.setTextColor(activity.getResources().getColor(R.color.limegreen));

                    // The presets are enabled again so a new duration can be picked; the start
                    // branch disables them while a countdown runs.
                    for (int i = 0; i < activity.timerOptions.getChildCount(); i++) {
                        ((RadioButton) activity.timerOptions.getChildAt(i)).setEnabled(true);
                    }
                } else {
                    // timerHours holds milliseconds set by SleepTimerListener. A value of 0 means
                    // no preset is chosen, so nothing starts.
                    if (activity.timerHours == 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.no_duration_selected), Toast.LENGTH_SHORT).show();
                    } else {
                        // For example, the 30-minute preset gives 1800000 ms, which toMinutes
                        // turns into 30 for the toast.
                        Toast.makeText(activity, activity.getResources().getString(R.string.sleep_timer_set) + String.valueOf(TimeUnit.MILLISECONDS.toMinutes(activity.timerHours)) + " Minutes", Toast.LENGTH_SHORT).show();

                        SharedPreferences.Editor getEnabledState = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                        getEnabledState.putInt("sleeptimer_finaltime", activity.timerHours);
                        getEnabledState.putBoolean("sleeptimer_isrunning", true);
                        // timerSeconds holds the position of the chosen preset in the group, not
                        // seconds, and is saved under the radio button id key.
                        getEnabledState.putInt("sleeptimer_radiobuttonID", activity.timerSeconds);
                        getEnabledState.apply();

                        activity.sleepTimerDisplay.setVisibility(View.GONE);
                        activity.sleepTimerDisplaySecondary.setVisibility(View.VISIBLE);
                        // The end time is the wall clock plus the duration, for example now +
                        // 1800000 for 30 minutes.
                        activity.sleepTimerDisplaySecondary.setEndTime(System.currentTimeMillis() + activity.timerHours);

                        activity.sleepTimerStartButton.setText(activity.getResources().getString(R.string.cancel_timer));
                        activity.sleepTimerStartButton.setTextColor(activity.getResources().getColor(R.color.red));

                        for (int i = 0; i < activity.timerOptions.getChildCount(); i++) {
                            ((RadioButton) activity.timerOptions.getChildAt(i)).setEnabled(false);
                        }

                        // The started timer is kept in activity.sleepTimer so the cancel branch
                        // above can stop it.
                        activity.sleepTimer = new SleepCountDownTimer(activity, activity.timerHours).start();
                    }
                }
                break;

            case 4:
                // Mode 4 skips the premium check that mode 1 makes.
                activity.showSubscriptionDialog();
                activity.drawerLayout.closeDrawers();
                break;

            case 5:
                Log.e("MainActivity", "onClick:restorepurchase ");
                // A new connection replaces whatever activity.billingClient held, and later
                // product queries in mode 6 go through this one.
                BillingConnection billingConnection = new BillingConnection(new QueryParamsBuilder(7), activity, new ClientListener(1));
                activity.billingClient = billingConnection;
                billingConnection.startConnection(new Go(activity, 12, billingConnection));
                break;

            case 6:
                Log.e("MainActivity", "onClick:buycontinue " + activity.selectedProductId);
                // Product ids containing "lifetime" are queried as one-time "inapp" products with
                // PurchaseCallback; all other ids are queried as "subs" with TabSelectedCallback.
                if (activity.selectedProductId.contains("lifetime")) {
                    ArrayList products2 = new ArrayList<>();
                    ProductBuilder productBuilder2 = new ProductBuilder();
                    productBuilder2.productId = activity.selectedProductId;
                    productBuilder2.productType = "inapp";
                    products2.add(productBuilder2.build());
                    // The query parameters are built the same way in both branches; only the
                    // product type, the callback and purchaseType differ.
                    ParamsBuilder paramsBuilder2 = new ParamsBuilder(7, false);
                    paramsBuilder2.setProductList(products2);
                    ProductDetailsQuery query2 = new ProductDetailsQuery(paramsBuilder2);
                    activity.billingClient.queryProductDetails(query2, new PurchaseCallback(activity, 1));
                    activity.purchaseType = "inapp";
                } else {
                    ArrayList products = new ArrayList<>();
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = activity.selectedProductId;
                    productBuilder.productType = "subs";
                    products.add(productBuilder.build());
                    ParamsBuilder paramsBuilder = new ParamsBuilder(7, false);
                    paramsBuilder.setProductList(products);
                    ProductDetailsQuery query = new ProductDetailsQuery(paramsBuilder);
                    activity.billingClient.queryProductDetails(query, new TabSelectedCallback(activity));
                    activity.purchaseType = "sub";
                }
                break;

            case 7:
                activity.subscriptionDialog.dismiss();
                break;

            case 8:
                // Toggle playback state
                if (MainActivity.playerClient.isPlaying()) {
                    MainActivity.playerClient.stop();
                } else {
                    // Show loading state and start playback
                    activity.loadingProgress.setVisibility(View.VISIBLE);
                    activity.playPauseButton.setVisibility(View.GONE);
                    // The spinner stays visible and the button stays hidden until PlaybackCallback
                    // reports playing or an error; both of those cases swap them back.
                    MainActivity.playerClient.play();
                }
                break;

            case 9:
                SharedPreferences.Editor editor = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                // The flag is in preferences before FmRadioPlayer_Activity is started.
                editor.putBoolean("slideuppanelclicked", true);
                editor.apply();
                Intent intent = new Intent(activity, FmRadioPlayer_Activity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up_activity, R.anim.do_nothing);
                break;

            default:
                // Any mode outside 0 to 9 collapses the sliding panel.
                activity.slidingLayout.setPanelState(PanelState.COLLAPSED);
                break;
        }
    }
}
