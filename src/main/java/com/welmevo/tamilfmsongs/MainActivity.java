/*
 * Runs the main screen of an FM radio player. onCreate inflates and checks the layout, connects
 * billing, registers for in-app update events, builds the sleep-timer bottom sheet, binds the
 * player client, loads a banner ad and starts the station request. The "FmRadio2" shared
 * preferences file is the common store: the premium flag, language, theme position, switches and
 * sleep-timer state are read and written by onCreate, onResume, onDestroy and the dialogs.
 * showSubscriptionDialog asks billing for three products, and acknowledgePurchase acknowledges a
 * purchase that is not yet acknowledged. onResume re-queries purchases when purchaseType is "sub"
 * or "inapp". Static fields expose the current activity, player client and premium flag to other
 * classes, and onDestroy tears these down unless the activity is being recreated.
 */
package com.welmevo.tamilfmsongs;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import components.ProductDetailsQuery;
import components.SheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import billing.AcknowledgeTask;
import billing.BillingConnection;
import billing.BillingLog;
import billing.BillingResults;
import billing.ProductBuilder;

import com.android.volley.RequestQueue;

import android.view.Gravity;
import android.view.WindowManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.dhims.timerview.TimerTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import app.billing.LoadErrorListener;
import common.SharedHelpers;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import compat.DialogParams;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.ActionBarDrawerToggle;
import compat.ToggleDelegate;

import config.AppConfig;

import java.util.ArrayList;
import java.util.Locale;

import base.ActivityRef;

import locale.AppContextHolder;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import binding.MainBinding;

import handlers.AdsInitListener;
import handlers.BackPressHandler;
import app.billing.BillingListener;
import app.billing.ThemeLanguageListener;
import app.billing.MainClickListener;
import app.billing.DialogClickListener;
import app.billing.EmptyHolder;
import handlers.NavigationCallback;
import handlers.PanelListener;
import handlers.PlanClickListener;
import app.billing.ServiceConnectCallback;
import app.billing.PlayingItemChangeListener;
import app.billing.PurchaseCallback;
import app.billing.LifetimePriceListener;
import app.billing.PurchaseHandler;
import app.billing.AuthHeaderRequest;
import app.billing.ConfigResponseHandler;
import app.billing.SwitchListener;
import app.billing.SleepTimerListener;

import org.json.JSONObject;

import snow.player.PlayerClient;

import com.android.volley.toolbox.Volley;

import theme.ThemeChange;
import listeners.DismissListener;
import params.ParamsBuilder;
import callbacks.ResultListener;
import responses.BillingResponse;
import tasks.TimeoutTask;
import update.UpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateManager;
import update.UpdateManagerHolder;
import module.ContextModule;
import views.ViewFinder;
import pending.QueryParamsBuilder;
import com.google.android.gms.ads.AdRequest;
import runnables.DelayedTask;

public class MainActivity extends ActivityRef {

    static {
        // The static initializer runs when the class is first initialized, so the native methods
        // below are bound before any code in this class calls them.
        System.loadLibrary("tamilfmsongs");
    }

    public static String[] stationNames;
    public static String[] stationUrls;
    /**
     * Created and connected in onCreate, then stopped and shut down in onDestroy unless
     * isRecreating is set.
     */
    public static PlayerClient playerClient;
    /**
     * Published at the end of the view set-up in onCreate. onDestroy clears it only while it still
     * points to the activity being destroyed, so a newer instance that has already replaced it is
     * kept.
     */
    public static MainActivity instance;
    public static String playbackState;
    /**
     * Mirrors the "ispremiumuser" preference, read in onCreate and again in onResume. It decides
     * whether the premium menu entry, the Free or Pro header label and the banner ad are shown.
     */
    public static boolean isPremiumUser;
    /**
     * These two lists are static, so their contents outlive any one activity instance, and this
     * class never clears them. The instance lists stations and categories are separate.
     */
    public static final ArrayList stationItems = new ArrayList();
    public static final ArrayList categoryItems = new ArrayList();
    public static boolean isInitialized = false;
    /**
     * The same object is registered with the update manager in onCreate and unregistered in
     * onDestroy. Both calls must pass this one instance for the unregister to match.
     */
    public final EmptyHolder updateListener;
    /**
     * Placed between the versioned API segment and the native key when onCreate builds apiUrl.
     */
    public final String apiPath;
    public int pageSize;
    public String searchText;
    public String stationIconUri;
    /**
     * onCreate sets this to false. onDestroy runs its full teardown of the sleep timer, bottom
     * sheet and player only while it is false.
     */
    public boolean isRecreating;
    public BottomSheetDialog bottomSheetDialog;
    public boolean timerStarted;
    /**
     * Built once in onCreate. loadStations may rewrite its script name for Tamil, and that rewrite
     * stays in this field.
     */
    public String apiUrl;
    /**
     * Replaced by a new dialog each time showSubscriptionDialog runs.
     */
    public AlertDialog subscriptionDialog;
    public BillingConnection billingClient;
    /**
     * Starts as product_id_2 in onCreate, which matches the second plan that
     * showSubscriptionDialog pre-selects.
     */
    public String selectedProductId;
    public int clickCount;
    /**
     * Starts as "no". onResume re-queries purchases only when this holds "sub" or "inapp", so any
     * other value skips the query.
     */
    public String purchaseType;
    /**
     * May be null. onDestroy cancels it only when it is set and the activity is not recreating.
     */
    public CountDownTimer sleepTimer;
    public RotateAnimation rotateAnimation;
    public boolean isFavouriteEnabled;
    public NavigationView navigationView;
    public Menu navigationMenu;
    public DrawerLayout drawerLayout;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TextView progressText;
    public CoordinatorLayout mainContent;
    public SlidingUpPanelLayout slidingLayout;
    public TextView songName;
    public TextView stationName;
    public TextView priceText1;
    public TextView priceText2;
    public TextView priceText3;
    public AppCompatImageButton playPauseButton;
    public ImageView stationImage;
    public AppCompatButton retryButton;
    public ProgressBar loadingProgress;
    public Toolbar toolbar;
    public RelativeLayout bottomBar;
    public View headerView;
    public MainBinding binding;
    public Button sleepTimerStartButton;
    public Button sleepTimerCancelButton;
    public TimerTextView sleepTimerDisplay;
    public TimerTextView sleepTimerDisplaySecondary;
    public int timerHours;
    public int timerMinutes;
    public int timerSeconds;
    public RadioGroup timerOptions;
    /**
     * Both instance lists are emptied at the start of every loadStations call, before a new
     * request is sent.
     */
    public final ArrayList<String> stations = new ArrayList<>();
    public final ArrayList<String> categories = new ArrayList<>();
    /**
     * Set in onCreate to 60 dp converted to whole pixels.
     */
    public int panelHeight;
    public int maxRetries;

    /**
     * Sets defaults before onCreate runs. Fields not listed here keep the Java defaults of 0,
     * false or null until onCreate or the listeners assign them.
     */
    public MainActivity() {
        apiPath = "/fmapi.php?key=";
        pageSize = 10;
        searchText = "";
        stationIconUri = "";
        clickCount = 0;
        purchaseType = "no";
        updateListener = new EmptyHolder();
    }

    /**
     * Opens the store listing through a market: URI. Any exception, such as
     * ActivityNotFoundException when no app handles that scheme, is swallowed, so the call then
     * does nothing.
     */
    public static void openPlayStore(MainActivity mainActivity) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.welmevo.tamilfmsongs"));
            mainActivity.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Supplied by the loaded native library. onCreate appends its result to apiUrl as the key and
     * also stores it under "key".
     */
    public static native String string();

    /**
     * Also native. Its result is the prefix that onCreate places before "api_v8.0" when building
     * apiUrl.
     */
    public static native String string3();

    public static native String string4();

    /**
     * Maps the saved list position "themeposition" (0 to 14) to a ThemeChange code. The codes are
     * not in list order: position 2 gives ThemeChange(3) and position 11 gives ThemeChange(0). A
     * missing key reads as 0, and 0 or any value outside 0 to 14 gives ThemeChange(5).
     */
    @Override
    public final ThemeChange getStartTheme() {
        int i = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getInt("themeposition", 0);
        return i == 0 ? new ThemeChange(5)
                : i == 1 ? new ThemeChange(1)
                : i == 2 ? new ThemeChange(3)
                : i == 3 ? new ThemeChange(8)
                : i == 4 ? new ThemeChange(12)
                : i == 5 ? new ThemeChange(7)
                : i == 6 ? new ThemeChange(10)
                : i == 7 ? new ThemeChange(11)
                : i == 8 ? new ThemeChange(4)
                : i == 9 ? new ThemeChange(14)
                : i == 10 ? new ThemeChange(9)
                : i == 11 ? new ThemeChange(0)
                : i == 12 ? new ThemeChange(6)
                : i == 13 ? new ThemeChange(2)
                : i == 14 ? new ThemeChange(13)
                : new ThemeChange(5);
    }

    /**
     * Paints the theme's primary colour on the root, toolbar, tabs, bottom bar, drawer header,
     * both sleep-timer buttons and the status bar. It expects onCreate to have assigned every one
     * of these view fields already.
     */
    @Override
    public final void applyTheme(ThemeChange themeChange) {
        ((RelativeLayout) this.binding.root).setBackgroundColor(themeChange.getPrimaryColor(this));
        this.toolbar.setBackgroundColor(themeChange.getPrimaryColor(this));
        this.tabLayout.setBackgroundColor(themeChange.getPrimaryColor(this));
        this.bottomBar.setBackgroundColor(themeChange.getPrimaryColor(this));
        this.headerView.setBackgroundColor(themeChange.getPrimaryColor(this));
        this.sleepTimerStartButton.setBackgroundColor(themeChange.getPrimaryColor(this));
        this.sleepTimerCancelButton.setBackgroundColor(themeChange.getPrimaryColor(this));
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(themeChange.getPrimaryColor(this));
    }

    /**
     * Instance-level native method. onCreate saves its result under "agent" in the preferences.
     */
    public native String string2();

    /**
     * Shows a cancelable dialog built from the language_dialog layout and pre-checks the radio
     * button for the stored locale. English is checked first, then Tamil; if the locale is
     * neither, no button is checked.
     */
    public final void showLanguageDialog() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        String selectLanguage = getResources().getString(R.string.select_langauge);
        DialogParams params = (DialogParams) materialAlertDialogBuilder.params;
        params.title = selectLanguage;
        params.cancelable = true;
        View inflate = getLayoutInflater().inflate(R.layout.language_dialog, null);
        ((DialogParams) materialAlertDialogBuilder.params).view = inflate;
        Dialog dialog = materialAlertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        RadioButton language_eng = (RadioButton) inflate.findViewById(R.id.language_eng);
        RadioButton language_tamil = (RadioButton) inflate.findViewById(R.id.language_tamil);
        String language = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getString("language", "en");
        // "firsttimelanguage" is cleared as soon as the dialog opens. onCreate will not show it
        // again even if the user dismisses it without choosing.
        SharedPreferences prefs = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("firsttimelanguage", false);
        editor.apply();

        Locale currentlocale = SharedHelpers.storedLocale(AppContextHolder.context);
        // The shared locale constants are filled lazily so that the equals checks below never run
        // on null.
        if (AppConfig.englishLocale == null) {
            AppConfig.englishLocale = Locale.ENGLISH;
        }
        if (AppConfig.englishLocale.equals(currentlocale)) {
            language_eng.setChecked(true);
        } else {
            if (AppConfig.tamilLocale == null) {
                AppConfig.tamilLocale = new Locale("ta");
            }
            if (AppConfig.tamilLocale.equals(currentlocale)) {
                language_tamil.setChecked(true);
            }
        }
        // The listeners are attached only after the initial setChecked, so pre-selecting the
        // stored language does not fire a change. The last argument, 0 or 1, tells the shared
        // listener class which button changed.
        language_eng.setOnCheckedChangeListener(new ThemeLanguageListener(this, dialog, 0));
        language_tamil.setOnCheckedChangeListener(new ThemeLanguageListener(this, dialog, 1));
    }

    /**
     * Builds a confirmation dialog whose title and text come from AppConfig. Both buttons share
     * DialogClickListener and differ only by code: 0 for Cancel, 1 for OK.
     */
    public final void showConfirmDialog() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        DialogParams params = (DialogParams) materialAlertDialogBuilder.params;
        params.title = AppConfig.dialogTitle;
        params.message = AppConfig.dialogDesc;
        String negative = getResources().getString(R.string.txt_Cancel);
        DialogClickListener listener1 = new DialogClickListener(this, 0);
        params.negativeText = negative;
        params.negativeListener = listener1;

        String positive = getResources().getString(R.string.ok_txt);
        DialogClickListener listener2 = new DialogClickListener(this, 1);

        params.positiveText = positive;
        params.positiveListener = listener2;

        Dialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Starts an asynchronous station request through a new Volley queue. ConfigResponseHandler
     * receives the response, and LoadErrorListener receives failures along with the same queue.
     * Volley delivers results on the main thread, so they arrive after the calling onCreate has
     * finished.
     */
    public final void loadStations() {
        String language = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getString("language", "en");
        stations.clear();
        categories.clear();
        // The progress text is shown for the whole request, and the two instance lists are empty
        // until the response handler refills them.
        progressText.setVisibility(View.VISIBLE);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // For "ta" the script fmapi.php becomes fmapi_tamil.php and the key query is left as is. A
        // second call finds no "fmapi.php" in the rewritten URL, so the name is never changed
        // twice.
        if (language.equals("ta")) {
            apiUrl = apiUrl.replace("fmapi.php", "fmapi_tamil.php");
        }
        AuthHeaderRequest radiostationrequest = new AuthHeaderRequest(apiUrl, new ConfigResponseHandler(this),
                new LoadErrorListener(this, requestQueue, 13, false), 0);
        requestQueue.add(radiostationrequest);
    }

    /**
     * Shows a full-screen plan picker and asks billing for three products: two "subs" and one
     * "inapp". Each product is a separate asynchronous query with its own callback, and the price
     * fields are assigned before any query is sent.
     */
    public final void showSubscriptionDialog() {

        Rect sizeBounds = new Rect();
        // The visible display frame is the window area not hidden by system UI. Its width and
        // height, times 1.0, become the dialog content's minimum size.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(sizeBounds);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.FullScreenDialog);
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View inflate = LayoutInflater.from(this).inflate(R.layout.subscription_dialog, viewGroup, false);
        inflate.setMinimumWidth((int) (sizeBounds.width() * 1.0f));
        inflate.setMinimumHeight((int) (sizeBounds.height() * 1.0f));
        ((DialogParams) materialAlertDialogBuilder.params).view = inflate;
        subscriptionDialog = materialAlertDialogBuilder.create();
        ImageButton close_dialog = (ImageButton) inflate.findViewById(R.id.close_button);
        TextView restorepurchase = (TextView) inflate.findViewById(R.id.restore_purchase_txt);

        ConstraintLayout price_1 = (ConstraintLayout) inflate.findViewById(R.id.subscription_option_1);
        ConstraintLayout price_2 = (ConstraintLayout) inflate.findViewById(R.id.subscription_option_2);
        ConstraintLayout price_3 = (ConstraintLayout) inflate.findViewById(R.id.subscription_option_3);

        priceText1 = (TextView) inflate.findViewById(R.id.subscription_price_1);
        priceText2 = (TextView) inflate.findViewById(R.id.subscription_price_2);
        priceText3 = (TextView) inflate.findViewById(R.id.subscription_price_3);

        // In sp, so the prices scale with the user's font size setting.
        priceText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        priceText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        priceText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);

        // Each product list holds a single product. Every query therefore returns details for one
        // plan, handled by PurchaseCallback, BillingListener and LifetimePriceListener in turn.
        ArrayList queryProductDetailsParamsList = new ArrayList();
        ProductBuilder product1 = new ProductBuilder();
        product1.productId = getResources().getString(R.string.product_id_1);
        product1.productType = "subs";
        queryProductDetailsParamsList.add(product1.build());
        ParamsBuilder queryProductDetailsParams = new ParamsBuilder(7, false);
        queryProductDetailsParams.setProductList(queryProductDetailsParamsList);
        ProductDetailsQuery productQuery1 = new ProductDetailsQuery(queryProductDetailsParams);
        billingClient.queryProductDetails(productQuery1, new PurchaseCallback(this, 0));
        ArrayList queryProductDetailsParamsList2 = new ArrayList();
        ProductBuilder product2 = new ProductBuilder();
        product2.productId = getResources().getString(R.string.product_id_2);
        product2.productType = "subs";
        queryProductDetailsParamsList2.add(product2.build());
        ParamsBuilder productParams2 = new ParamsBuilder(7, false);
        productParams2.setProductList(queryProductDetailsParamsList2);
        ProductDetailsQuery productQuery2 = new ProductDetailsQuery(productParams2);
        billingClient.queryProductDetails(productQuery2, new BillingListener(this));
        ArrayList queryProductDetailsParamsList3 = new ArrayList();
        ProductBuilder product3 = new ProductBuilder();
        product3.productId = getResources().getString(R.string.product_id_3);
        product3.productType = "inapp";
        queryProductDetailsParamsList3.add(product3.build());
        ParamsBuilder productParams3 = new ParamsBuilder(7, false);
        productParams3.setProductList(queryProductDetailsParamsList3);
        ProductDetailsQuery productQuery3 = new ProductDetailsQuery(productParams3);
        billingClient.queryProductDetails(productQuery3, new LifetimePriceListener(this));

        CardView continue_button = (CardView) inflate.findViewById(R.id.continue_button);
        // Restore, continue and close share MainClickListener, told apart by codes 5, 6 and 7.
        restorepurchase.setOnClickListener(new MainClickListener(this, 5));
        continue_button.setOnClickListener(new MainClickListener(this, 6));
        close_dialog.setOnClickListener(new MainClickListener(this, 7));
        // The second plan starts selected, matching selectedProductId's default from onCreate.
        price_2.setSelected(true);
        // Each PlanClickListener gets the clicked option first, the other two options next, and
        // the plan index last.
        price_1.setOnClickListener(new PlanClickListener(this, price_1, price_2, price_3, 0));
        price_2.setOnClickListener(new PlanClickListener(this, price_2, price_1, price_3, 1));
        price_3.setOnClickListener(new PlanClickListener(this, price_3, price_1, price_2, 2));
        subscriptionDialog.show();
    }

    /**
     * The "No" button only dismisses the dialog through DismissListener. "Rate now" goes to
     * DialogClickListener with code 2.
     */
    public final void showRatingDialog() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        String rateTitle = getResources().getString(R.string.rate_us);
        DialogParams params = (DialogParams) materialAlertDialogBuilder.params;
        params.title = rateTitle;
        params.message = getResources().getString(R.string.rate_us_content);
        String negative = getResources().getString(R.string.label_no);
        DismissListener listener1 = new DismissListener(2);
        params.negativeText = negative;
        params.negativeListener = listener1;

        String positive = getResources().getString(R.string.rate_us_now);
        DialogClickListener listener2 = new DialogClickListener(this, 2);

        params.positiveText = positive;
        params.positiveListener = listener2;

        Dialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Acts only when the purchase JSON holds "acknowledged" false. A missing key defaults to true,
     * so such a purchase is left alone. The checks run in order: client ready, token not empty,
     * acknowledge supported, then the asynchronous task. Each early exit logs a BillingLog failure
     * and reports its response to the same ResultListener.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (!purchase.c.optBoolean("acknowledged", true)) {
            BillingConnection billingClient = this.billingClient;
            JSONObject purchaseJson = purchase.c;
            // Reads "token" and falls back to "purchaseToken". With org.json, a purchase that has
            // neither key yields "", which the TextUtils.isEmpty branch reports as invalidToken.
            String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            } else {
                ParamsBuilder acknowledgeParams = new ParamsBuilder(1);
                acknowledgeParams.value = optString;
                ResultListener listener = new ResultListener(this, 7, purchase);
                if (!billingClient.isReady()) {
                    BillingResponse disconnected = BillingResults.serviceDisconnected;
                    billingClient.log(BillingLog.failure(2, 3, disconnected));
                    listener.onResult(disconnected);
                    return;
                }
                if (TextUtils.isEmpty(acknowledgeParams.value)) {
                    o_2.e("BillingClient", "Please provide a valid purchase token.");
                    BillingResponse invalidToken = BillingResults.invalidToken;
                    billingClient.log(BillingLog.failure(26, 3, invalidToken));
                    listener.onResult(invalidToken);
                } else if (!billingClient.acknowledgeSupported) {
                    BillingResponse notSupported = BillingResults.notSupported;
                    billingClient.log(BillingLog.failure(27, 3, notSupported));
                    listener.onResult(notSupported);
                } else if (billingClient.executeAsync(new AcknowledgeTask(billingClient, acknowledgeParams, 3, listener), 30000L, new TimeoutTask(billingClient, 6, listener), billingClient.getHandler()) == null) {
                    BillingResponse timeout = billingClient.timeoutResponse();
                    billingClient.log(BillingLog.failure(25, 3, timeout));
                    listener.onResult(timeout);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first launch "firsttimelanguage" is still missing and reads as true, so the language
        // dialog opens before the layout is built.
        SharedPreferences getdeafultprefs = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
        if (getdeafultprefs.getBoolean("firsttimelanguage", true)) {
            showLanguageDialog();
        }
        // The premium flag is read before any views exist, so the menu, header and ad steps below
        // can all use it.
        isPremiumUser = getdeafultprefs
                .getBoolean("ispremiumuser", false);
        Log.e("MainActivity", "onCreate: " + isPremiumUser);

        // The layout is inflated by hand and four required children are checked in turn. Before
        // each lookup, i is moved to the id being searched for, so the exception at the end names
        // the first missing view. For example, if nav_view is missing, i holds R.id.nav_view when
        // the code falls through.
        View viewRoot = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int i = R.id.drawer_layout;
        DrawerLayout drawerView = (DrawerLayout) ViewFinder.findChildViewById(viewRoot, R.id.drawer_layout);
        if (drawerView != null) {
            i = R.id.progressText;
            TextView progressTextView = (TextView) ViewFinder.findChildViewById(viewRoot, R.id.progressText);
            if (progressTextView != null) {
                i = R.id.nav_view;
                NavigationView navigation2 = (NavigationView) ViewFinder.findChildViewById(viewRoot, R.id.nav_view);
                if (navigation2 != null) {
                    i = R.id.sleep_timer_state;
                    AppCompatButton sleepState = (AppCompatButton) ViewFinder.findChildViewById(viewRoot, R.id.sleep_timer_state);
                    if (sleepState != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) viewRoot;
                        this.binding = new MainBinding(relativeLayout);
                        setContentView(relativeLayout);
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        selectedProductId = getResources().getString(R.string.product_id_2);
                        QueryParamsBuilder queryParamsBuilder = new QueryParamsBuilder(7);
                        PurchaseHandler billingUpdatesListener = new PurchaseHandler(this, 0);
                        // Purchase updates go to PurchaseHandler with code 0. startConnection is
                        // asynchronous and reports its outcome to BillingListener.
                        BillingConnection build = new BillingConnection(queryParamsBuilder, this, billingUpdatesListener);
                        billingClient = build;
                        build.startConnection(new BillingListener(this));
                        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
                        this.navigationView = navigationView;
                        Menu menu = navigationView.getMenu();
                        boolean isproUser = isPremiumUser;
                        // The premium menu entry is hidden for premium users and shown to everyone
                        // else.
                        MenuItem getpreminummenu = menu.findItem(R.id.txt_Command_Center);
                        if (isproUser) {
                            getpreminummenu.setVisible(false);
                        } else {
                            getpreminummenu.setVisible(true);
                        }
                        Log.e("MainActivity", "inAppUpdate: ");
                        // Register for in-app update state changes
                        UpdateComponent updateComponent;
                        // Lazily creates the shared UpdateComponent under a class lock, so
                        // concurrent callers get a single instance. It uses the application
                        // context and falls back to this activity when that is null.
                        synchronized (UpdateManagerHolder.class) {
                            if (UpdateManagerHolder.instance == null) {
                                Context applicationContext = getApplicationContext();
                                Context context = applicationContext == null ? this : applicationContext;
                                ContextModule contextModule = new ContextModule(context, false);
                                UpdateManagerHolder.instance = new UpdateComponent(contextModule);
                            }
                            updateComponent = UpdateManagerHolder.instance;
                        }
                        ((AppUpdateManager) updateComponent.managerProvider.get()).registerListener(updateListener);
                        TypedValue typedValue = new TypedValue();
                        // Uses the theme's bottomSheetDialogTheme resource when the attribute
                        // resolves, and otherwise falls back to a fixed style resource id.
                        int boolValue = getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId : 2131952178;
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, boolValue);
                        bottomSheetDialog.cancelable = true;
                        bottomSheetDialog.canceledOnTouchOutside = true;
                        bottomSheetDialog.sheetCallback = new SheetCallback(bottomSheetDialog);
                        // Feature 1 is Window.FEATURE_NO_TITLE, requested before any content is
                        // set on the sheet.
                        bottomSheetDialog.getDelegate().requestWindowFeature(1);
                        // Reads enableEdgeToEdge from the sheet's theme, defaulting to false, and
                        // recycles the TypedArray once the value is copied.
                        TypedArray edgeToEdge = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                        bottomSheetDialog.edgeToEdgeEnabled = edgeToEdge.getBoolean(0, false);
                        bottomSheetDialog.edgeToEdgeEnabled = edgeToEdge.getBoolean(0, false);
                        edgeToEdge.recycle();
                        this.bottomSheetDialog = bottomSheetDialog;
                        bottomSheetDialog.setContentView(R.layout.time_picker);
                        this.bottomSheetDialog.setCancelable(true);
                        // These lookups happen after setContentView(R.layout.time_picker), because
                        // the sheet can only find the timer views once its content exists.
                        this.sleepTimerStartButton = (Button) this.bottomSheetDialog.findViewById(R.id.buttonStart);
                        this.sleepTimerCancelButton = (Button) this.bottomSheetDialog.findViewById(R.id.sleeptimerCancel);
                        this.sleepTimerDisplay = (TimerTextView) this.bottomSheetDialog.findViewById(R.id.countdownTimerText);
                        TimerTextView countdownSub = (TimerTextView) this.bottomSheetDialog.findViewById(R.id.countdownTimerText_subtitle);
                        this.sleepTimerDisplaySecondary = countdownSub;
                        // The secondary countdown stays hidden until a timer is running.
                        countdownSub.setVisibility(View.GONE);
                        this.timerOptions = (RadioGroup) this.bottomSheetDialog.findViewById(R.id.timer_options);
                        // Start and cancel share MainClickListener with codes 3 and 2, and the
                        // option group reports choices to SleepTimerListener.
                        this.timerOptions.setOnCheckedChangeListener(new SleepTimerListener(this));
                        this.sleepTimerStartButton.setOnClickListener(new MainClickListener(this, 3));
                        this.sleepTimerCancelButton.setOnClickListener(new MainClickListener(this, 2));
                        // Builds the request URL as the native prefix, then "api_v8.0", then
                        // "/fmapi.php?key=", then the native key. This must happen before
                        // loadStations runs further down.
                        apiUrl = string3() + "api_v8.0" + apiPath + string();
                        boolean landScaped = getdeafultprefs.getBoolean("landscapswitch", false);
                        getdeafultprefs.getInt("themecolorid", -9920712);
                        isFavouriteEnabled = getdeafultprefs.getBoolean("favouriteswitch", false);
                        // Orientation follows the saved "landscapswitch", which the drawer switch
                        // further down also shows.
                        if (landScaped) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        instance = MainActivity.this;
                        // Resets per-launch preference state on every creation: key and agent,
                        // first-time, theme-changed, searching and sleep-timer flags, category
                        // "0", and both counters set to 0. apply updates the in-memory values at
                        // once and writes to disk in the background.
                        SharedPreferences.Editor editor = getSharedPreferences("FmRadio2", MODE_PRIVATE).edit();
                        editor.putString("key", string());
                        editor.putString("agent", string2());
                        editor.putBoolean("isfirsttime", true);
                        editor.putBoolean("isthemechanged", false);
                        editor.putString("cat_id", "0");
                        editor.putBoolean("issearching", false);
                        editor.putBoolean("sleeptimer_isrunning", false);
                        editor.putInt("announcements", 0);
                        editor.putInt("message_enable_time", 0);
                        editor.apply();
                        Toolbar mainToolbar = (Toolbar) findViewById(R.id.toolbar);
                        this.toolbar = mainToolbar;
                        setSupportActionBar(mainToolbar);

                        // The progress text is shown and the main content hidden until the station
                        // response swaps them.
                        this.progressText = (TextView) findViewById(R.id.progressText);
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.activitymain);
                        this.mainContent = coordinatorLayout;
                        this.progressText.setVisibility(View.VISIBLE);
                        coordinatorLayout.setVisibility(View.GONE);
                        this.slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
                        this.loadingProgress = (ProgressBar) findViewById(R.id.loadingprogressbar);
                        this.songName = (TextView) findViewById(R.id.song_name);
                        this.stationName = (TextView) findViewById(R.id.station_name);
                        this.stationImage = (ImageView) findViewById(R.id.favoritestation);
                        this.playPauseButton = (AppCompatImageButton) findViewById(R.id.playpauseButton);
                        this.retryButton = (AppCompatButton) findViewById(R.id.sleep_timer_state);
                        this.bottomBar = (RelativeLayout) findViewById(R.id.ll_bg_changer);

                        // Converts 60 dp to pixels rounded to the nearest whole number. At density
                        // 2.75 this is 165 + 0.5, truncated to 165; at density 1.5 it is 90 + 0.5,
                        // truncated to 90.
                        this.panelHeight = (int) ((getResources().getDisplayMetrics().density * 60.0f) + 0.5f);
                        this.slidingLayout.setPanelState(PanelState.COLLAPSED);
                        this.stationName.setVisibility(View.GONE);
                        // A full turn around the view's own centre (type 1 is RELATIVE_TO_SELF,
                        // pivot 0.5). It repeats without end (-1), takes 4.8 seconds per turn at
                        // constant speed, and is cancelled and reset so it stays idle until
                        // started.
                        this.rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                        LinearInterpolator linearInterpolator = new LinearInterpolator();
                        this.rotateAnimation.setInterpolator(linearInterpolator);
                        this.rotateAnimation.setRepeatCount(-1);
                        this.rotateAnimation.setDuration(4800);
                        this.rotateAnimation.cancel();
                        this.rotateAnimation.reset();
                        this.isRecreating = false;
                        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                        this.drawerLayout = drawerLayout;
                        Toolbar toggleToolbar = this.toolbar;
                        // The toggle listens to drawer slides so its indicator follows the drawer
                        // while the user drags it.
                        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toggleToolbar);
                        drawerLayout.addDrawerListener(actionBarDrawerToggle);
                        // Sync the drawer indicator with the drawer's current open state
                        DrawerLayout toggleDrawer = actionBarDrawerToggle.drawerLayout;
                        // The indicator position is 1 when the start-side drawer is open and 0
                        // otherwise. The description names the action the next tap performs: close
                        // when the drawer is open, open when it is closed.
                        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
                        float f = 1.0f;
                        if (!(startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false)) {
                            f = 0.0f;
                        }
                        actionBarDrawerToggle.setPosition(f);
                        View startDrawer2 = toggleDrawer.findDrawerWithGravity(Gravity.START);
                        int description = (startDrawer2 != null ? DrawerLayout.isDrawerOpen(startDrawer2) : false) ? actionBarDrawerToggle.closeDescription : actionBarDrawerToggle.openDescription;
                        ToggleDelegate delegate = actionBarDrawerToggle.delegate;
                        // The warning is logged at most once per toggle, because the warned flag
                        // stops later calls from repeating it.
                        if (!actionBarDrawerToggle.warned && !delegate.isNavigationVisible()) {
                            Log.w("ActionBarDrawerToggle",
                                    "ActionBarDrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                            actionBarDrawerToggle.warned = true;
                        }
                        delegate.setUpIndicator(actionBarDrawerToggle.slider, description);
                        NavigationView navigationView2 = (NavigationView) findViewById(R.id.nav_view);
                        this.navigationView = navigationView2;
                        // The first child held by navigationView.K.D is used as the drawer header.
                        // applyTheme recolours it, and the lines below fill in its labels.
                        this.headerView = navigationView2.K.D.getChildAt(0);

                        View header = this.navigationView.K.D.getChildAt(0);
                        TextView textView = (TextView) header.findViewById(R.id.name);
                        TextView premium = (TextView) header.findViewById(R.id.textView5);
                        LinearLayout premiumBottomSheet = (LinearLayout) header.findViewById(R.id.premiumBottomSheet);
                        // The premium entry uses INVISIBLE rather than GONE, so the header keeps
                        // its layout space either way.
                        if (isPremiumUser) {
                            premium.setText("Pro");
                            premiumBottomSheet.setVisibility(View.INVISIBLE);
                        } else {
                            premium.setText("Free");
                            premiumBottomSheet.setVisibility(View.VISIBLE);
                        }
                        // The header title and the premium entry share MainClickListener with
                        // codes 1 and 4.
                        textView.setOnClickListener(new MainClickListener(this, 1));

                        premiumBottomSheet.setOnClickListener(new MainClickListener(this, 4));

                        // Looking up this app's own package info should succeed. If it throws, the
                        // header keeps its layout text and the stack trace is printed.
                        try {
                            PackageInfo packageInfo1 = getPackageManager().getPackageInfo(getPackageName(), 0);
                            String versionName1 = packageInfo1.versionName;
                            textView.setText(getString(R.string.header_title) + " v" + versionName1);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Connects to MyPlayerService. ServiceConnectCallback handles the
                        // connection result, and PlayingItemChangeListener receives each change of
                        // the playing item.
                        playerClient = PlayerClient.newInstance(this, MyPlayerService.class);
                        playerClient.connect(new ServiceConnectCallback(this));
                        playerClient.addOnPlayingMusicItemChangeListener(this, new PlayingItemChangeListener(this));

                        MobileAds.initialize(this, new AdsInitListener());

                        AdView adView = (AdView) findViewById(R.id.adView);

                        com.google.android.material.datepicker.h requestBuilder = new com.google.android.material.datepicker.h(19);
                        // The ad request is sent for every user, and premium users only have the
                        // banner set INVISIBLE.
                        adView.loadAd(new AdRequest(requestBuilder));
                        if (isPremiumUser) {
                            adView.setVisibility(View.INVISIBLE);
                        } else {
                            adView.setVisibility(View.VISIBLE);
                        }
                        // Needs progressText and apiUrl, both assigned above. Because the response
                        // arrives after onCreate returns, the pager and tabs assigned below are in
                        // place by the time it is handled.
                        loadStations();

                        this.viewPager = (ViewPager2) findViewById(R.id.pager);
                        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
                        // Play or pause, the bottom bar, the panel's fade area and the retry
                        // button share MainClickListener with codes 8, 9, 10 and 0.
                        this.playPauseButton.setOnClickListener(new MainClickListener(this, 8));
                        this.bottomBar.setOnClickListener(new MainClickListener(this, 9));
                        this.slidingLayout.addPanelSlideListener(new PanelListener());

                        this.slidingLayout.setFadeOnClickListener(new MainClickListener(this, 10));

                        this.retryButton.setOnClickListener(new MainClickListener(this, 0));

                        // The dark-mode switch starts from the saved "DarkMode" value. Its
                        // listener receives the root layout and code 2.
                        boolean DarkMode = getdeafultprefs.getBoolean("DarkMode", false);
                        this.navigationMenu = this.navigationView.getMenu();
                        SwitchCompat darkSwitch = (SwitchCompat) this.navigationMenu.findItem(R.id.nav_darkmode).getActionView().findViewById(R.id.icon_view);
                        darkSwitch.setChecked(DarkMode);
                        darkSwitch.setOnCheckedChangeListener(new ThemeLanguageListener(this, relativeLayout, 2));
                        SwitchCompat landscpswitch = (SwitchCompat) this.navigationMenu.findItem(R.id.nav_landscape).getActionView().findViewById(R.id.propertySwitch3);
                        landscpswitch.setChecked(landScaped);
                        // The landscape switch starts from the same saved value that set the
                        // orientation above.
                        landscpswitch.setOnCheckedChangeListener(new SwitchListener(this, 0));
                        this.navigationView.setNavigationItemSelectedListener(new NavigationCallback(this));
                        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
                        return;
                    }
                }
            }
        }
        // Reached only when a required child is missing. The message carries the resource name of
        // the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewRoot.getResources().getResourceName(i)));
    }

    /**
     * Theme changes and purchase checks are picked up each time the screen returns to the
     * foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences bPfmDefaultprefs = getSharedPreferences("FmRadio2", MODE_PRIVATE);
        boolean isthemeupdated = bPfmDefaultprefs.getBoolean("isthemechanged", false);
        if (isthemeupdated) {

            // When "isthemechanged" is set, a DelayedTask is posted 10 ms later on the main looper
            // rather than run inside onResume.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, isthemeupdated, 8), 10);
        }

        // The purchase query is asynchronous. isPremiumUser is read right after sending it, so it
        // holds whatever the preferences stored before this query's result arrives.
        if (purchaseType.equals("sub")) {
            BillingConnection billingClient1 = billingClient;
            ParamsBuilder queryParams = new ParamsBuilder(2);
            queryParams.value = "subs";
            billingClient1.queryPurchases(queryParams.build(), new PurchaseHandler(MainActivity.this, 1));
            isPremiumUser = bPfmDefaultprefs
                    .getBoolean("ispremiumuser", false);
            Log.e("MainActivity", "onResume: ispremiumuser sub " + isPremiumUser);
        } else if (purchaseType.equals("inapp")) {
            BillingConnection billingClient1 = billingClient;
            ParamsBuilder queryParams = new ParamsBuilder(2);
            queryParams.value = "inapp";
            billingClient1.queryPurchases(queryParams.build(), new PurchaseHandler(MainActivity.this, 2));
            isPremiumUser = bPfmDefaultprefs
                    .getBoolean("ispremiumuser", false);
            Log.e("MainActivity", "onResume: ispremiumuser inapp " + isPremiumUser);
        }

    }

    /**
     * Tears down according to isRecreating. The update listener and the instance reference are
     * always released; the timer, sheet and player are released only when not recreating.
     */
    @Override
    public final void onDestroy() {
        SharedPreferences getdeafultprefs = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
        boolean landScaped = getdeafultprefs.getBoolean("landscapswitch", false);
        super.onDestroy();
        // The update manager outlives this screen, so its listener comes off here.
        ((AppUpdateManager) UpdateManagerHolder.instance.managerProvider.get()).unregisterListener(updateListener);
        if (instance == this) {
            instance = null;
        }
        if (!this.isRecreating) {
            // Resets the sleep-timer state so the next launch does not see a running timer.
            SharedPreferences.Editor editor = getSharedPreferences("FmRadio2", MODE_PRIVATE).edit();
            editor.putInt("sleeptimer_currenttime", 0);
            editor.putBoolean("sleeptimer_isrunning", false);
            editor.apply();
            CountDownTimer countDownTimer = this.sleepTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
            PlayerClient client = MainActivity.playerClient;
            if (client != null) {
                // The client is stopped before it is shut down, so playback ends first.
                client.stop();
                MainActivity.playerClient.shutdown();
            }
        }
    }

    /**
     * Empties everything the superclass saved, so a recreated activity gets back no view or
     * fragment state and rebuilds everything in onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.clear();
    }

}
