/*
 * Shows the player screen for one stream. It builds the layout only after confirming each required
 * view exists, colours it from a saved theme index, and loads ads unless the user is premium. It
 * then connects a PlayerClient to MyPlayerService. Playback status arrives as BufferingEvent
 * objects in onMessage, which swaps the progress bar and play/pause icon, spins or stops the icon,
 * and replays after "404" statuses up to AppConfig.retry times. onResume registers the activity
 * with the default EventBus by scanning its @Subscribe methods, and onPause removes those
 * subscriptions, so events are handled only between the two. Theme, orientation, title, icon and
 * the message counter all come from the "FmRadio2" preferences.
 */
package com.welmevo.tamilfmsongs;

import androidx.core.content.ContextCompat;
import common.EventBusException;

import finder.FindState;

import eventbus.EventBus;
import eventbus.Subscribe;
import eventbus.SubscriberMethod;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import ads.InterstitialAd;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Go;
import com.google.android.material.datepicker.h;

import preferences.TabSelectedCallback;

import tasks.DelayedAction;

import config.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import base.ActivityRef;

import text.Messages;

import app.billing.PlayerButtonListener;
import app.billing.InterstitialAdCallback;
import app.billing.PlayerConnectListener;
import app.billing.MusicChangeListener;
import app.billing.BufferingEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import platform.PlatformDetector;

import snow.player.PlayerClient;

import com.google.android.gms.ads.AdRequest;

import theme.ThemeChange;

import views.ViewFinder;

public class FmRadioPlayer_Activity extends ActivityRef {
    /**
     * Turns once every 4800 ms around the icon's centre and repeats without end; it is started on
     * iconImage for playing states and cancelled and reset for every other state.
     */
    public RotateAnimation rotateAnimation;
    public Boolean canSendReport = true;
    public PlayerClient playerClient;
    public Go dbHelper;
    public CoordinatorLayout rootLayout;
    /**
     * Assigned in onCreate right after setContentView and cleared in onDestroy, so it is null
     * while no player screen is open.
     */
    public static FmRadioPlayer_Activity instance;
    public TextView titleView;

    /**
     * Empty until refreshTitleAndIcon copies the saved "title" and "iconUri" values into them.
     */
    public String title = "", iconUri = "";

    public Toolbar toolbar;
    public AdRequest adRequest;
    public InterstitialAd adManager;
    /**
     * Wraps the inflated root; applyTheme dereferences binding, toolbar and cardView, so it only
     * works once onCreate has assigned all three.
     */
    public TabSelectedCallback binding;

    public CardView cardView;
    public ProgressBar progressBar;

    public TextView errorText;
    public AppCompatButton leftButton, rightButton;
    public ImageView iconImage;
    public AppCompatImageButton secondControlButton, fifthControlButton, playPauseButton, audioEffectButton, fourthControlButton, firstControlButton, thirdControlButton;
    public LinearLayout messageLayout;
    public ScrollTextView messageText;

    /**
     * Maps the saved "themeposition" index 0–14 through a fixed table whose values differ from the
     * index: position 2 yields ThemeChange(3) and position 11 yields ThemeChange(0). A missing key
     * reads as 0, and any value outside 0–14 falls back to ThemeChange(5), the same theme as
     * position 0.
     */
    @Override
    public final ThemeChange getStartTheme() {
        SharedPreferences activitySharedPref = getSharedPreferences("FmRadio2", 0);
        int _themeposition = activitySharedPref.getInt("themeposition", 0);

        if (_themeposition == 0) {
            return new ThemeChange(5);
        } else if (_themeposition == 1) {
            return new ThemeChange(1);
        } else if (_themeposition == 2) {
            return new ThemeChange(3);
        } else if (_themeposition == 3) {
            return new ThemeChange(8);
        } else if (_themeposition == 4) {
            return new ThemeChange(12);
        } else if (_themeposition == 5) {
            return new ThemeChange(7);
        } else if (_themeposition == 6) {
            return new ThemeChange(10);
        } else if (_themeposition == 7) {
            return new ThemeChange(11);
        } else if (_themeposition == 8) {
            return new ThemeChange(4);
        } else if (_themeposition == 9) {
            return new ThemeChange(14);
        } else if (_themeposition == 10) {
            return new ThemeChange(9);
        } else if (_themeposition == 11) {
            return new ThemeChange(0);
        } else if (_themeposition == 12) {
            return new ThemeChange(6);
        } else if (_themeposition == 13) {
            return new ThemeChange(2);
        } else if (_themeposition == 14) {
            return new ThemeChange(13);
        } else {
            return new ThemeChange(5);
        }

    }

    /**
     * Uses one primary colour for the root background, the coordinator's status-bar scrim, the
     * toolbar, the card and the window status bar.
     */
    @Override
    public final void applyTheme(ThemeChange themeType) {
        ((CoordinatorLayout) binding.root).setBackgroundColor(themeType.getPrimaryColor(this));
        ((CoordinatorLayout) binding.root).setStatusBarBackgroundColor(themeType.getPrimaryColor(this));
        toolbar.setBackgroundColor(themeType.getPrimaryColor(this));
        cardView.setBackgroundColor(themeType.getPrimaryColor(this));
        Window window = getWindow();
        // A window status bar colour only shows when the window draws system bar backgrounds, so
        // this flag is added before the colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(themeType.getPrimaryColor(this));
    }

    /**
     * Rereads both values from preferences on each call instead of reusing the fields, so the
     * values saved most recently are the ones shown; onMessage calls it on every "buffering"
     * status.
     */
    public final void refreshTitleAndIcon() {
        SharedPreferences preferences = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
        title = preferences.getString("title", "");
        iconUri = preferences.getString("iconUri", "");
        titleView.setText(title);
        // Glide is given the application context, so the image load is bound to the application's
        // lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(Uri.parse(iconUri)).into(iconImage);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
        // Selects the fixed orientation requested below; a missing key means portrait.
        boolean themeswitch = preferences.getBoolean("landscapswitch", false);

        preferences.getString("language", "en");
        View view = getLayoutInflater().inflate(2131492894, null, false);
        // every view the layout must contain, checked in this order
        int[] requiredIds = {R.id.adView, 2131296348, R.id.containercard, R.id.audioEffectButton,
                R.id.fourthControlButton, R.id.message_linear, R.id.marqueeText, R.id.firstControlButton,
                R.id.secondControlButton, R.id.playPauseButton, R.id.progressBar, R.id.iconImage, R.id.title,
                2131296755, R.id.left_button, R.id.right_button, R.id.errorText, R.id.thirdControlButton,
                R.id.toolbar, 2131296891, R.id.fifthControlButton};
        // The first id not found aborts creation with a NullPointerException naming that resource,
        // before any view field is assigned.
        for (int requiredId : requiredIds) {
            if (ViewFinder.findChildViewById(view, requiredId) == null) {
                String resourceName = view.getResources().getResourceName(requiredId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The inflated root must be a CoordinatorLayout, otherwise this cast throws
        // ClassCastException.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        binding = new TabSelectedCallback(layout);
        setContentView(layout);
        // Published right after setContentView; the view fields are looked up only further down.
        instance = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow shown here is turned into a back press by onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (themeswitch) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        AdView mAdView = findViewById(R.id.adView);

        // One request is built and reused for both the banner and the interstitial.
        h _adBuilder = new h(19);
        adRequest = new AdRequest(_adBuilder);
        mAdView.loadAd(adRequest);

        // The banner loads before this check, so for premium users it is only made INVISIBLE,
        // which keeps its layout space, and no interstitial is requested.
        if (MainActivity.isPremiumUser) {
            mAdView.setVisibility(View.INVISIBLE);
        } else {
            mAdView.setVisibility(View.VISIBLE);
            InterstitialAd.load(this,
                    getString(R.string.ad_mob_interstitial),
                    adRequest, new InterstitialAdCallback(FmRadioPlayer_Activity.this));
        }

        dbHelper = new Go(FmRadioPlayer_Activity.this, 14);
        // The client binds to MyPlayerService; the connection result goes to PlayerConnectListener
        // and track changes go to MusicChangeListener, each given this activity.
        playerClient = PlayerClient.newInstance(FmRadioPlayer_Activity.this, MyPlayerService.class);
        playerClient.connect(new PlayerConnectListener(FmRadioPlayer_Activity.this));
        //when change track name
        playerClient.addOnPlayingMusicItemChangeListener(FmRadioPlayer_Activity.this, new MusicChangeListener(FmRadioPlayer_Activity.this));

        cardView = (CardView) findViewById(R.id.containercard);
        //for player
        secondControlButton = (AppCompatImageButton) findViewById(R.id.secondControlButton);
        fifthControlButton = (AppCompatImageButton) findViewById(R.id.fifthControlButton);
        fourthControlButton = (AppCompatImageButton) findViewById(R.id.fourthControlButton);
        playPauseButton = (AppCompatImageButton) findViewById(R.id.playPauseButton);
        audioEffectButton = (AppCompatImageButton) findViewById(R.id.audioEffectButton);
        firstControlButton = (AppCompatImageButton) findViewById(R.id.firstControlButton);
        thirdControlButton = (AppCompatImageButton) findViewById(R.id.thirdControlButton);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        titleView = (TextView) findViewById(R.id.title);
        errorText = (TextView) findViewById(R.id.errorText);
        leftButton = (AppCompatButton) findViewById(R.id.left_button);
        rightButton = (AppCompatButton) findViewById(R.id.right_button);
        iconImage = (ImageView) findViewById(R.id.iconImage);
        rootLayout = (CoordinatorLayout) findViewById(R.id.rootLayout);

        messageLayout = findViewById(R.id.message_linear);
        messageText = findViewById(R.id.marqueeText);
        // Selected so its text can scroll; the strip stays hidden unless the counter check below
        // shows it.
        messageText.setSelected(true);
        messageLayout.setVisibility(View.GONE);

        // Shows the running message once every N+1 screen openings, where N is the integer after
        // the last "/" in runningMessageEnable. For example, with N = 3, openings read stored
        // counts 0, 1, 2, 3, and each stores one more. On the fourth the old value equals 3, so
        // the message shows and the count goes back to 0. A non-numeric tail makes parseInt throw
        // NumberFormatException.
        if (AppConfig.runningMessageEnable.contains("yes")) {
            String fileName = AppConfig.runningMessageEnable.substring(AppConfig.runningMessageEnable.lastIndexOf("/") + 1);

            int message_enable_time = preferences.getInt("message_enable_time", 0);
            SharedPreferences messagePreferences = getSharedPreferences("FmRadio2", Context.MODE_PRIVATE);
            SharedPreferences.Editor messageEditor = messagePreferences.edit();
            messageEditor.putInt("message_enable_time", message_enable_time + 1);
            messageEditor.apply();
            // Compares the value read before the increment, not the one just saved.
            if (message_enable_time == Integer.parseInt(fileName)) {
                messageLayout.setVisibility(View.VISIBLE);
                messageText.setText(AppConfig.runningMessageDesc);
                messageText.setTextColor(Color.WHITE);
                // The Handler is created on the main thread inside onCreate, so
                // DelayedAction(this, 7) runs on that thread 2000 ms later.
                new Handler().postDelayed(new DelayedAction(FmRadioPlayer_Activity.this, 7), 2000L);
                // Overwrites the increment applied above, so counting restarts from zero on the
                // next opening.
                messageEditor.putInt("message_enable_time", 0);
                messageEditor.apply();
            }
        } else {
            messageLayout.setVisibility(View.GONE);
        }


        //Player animation
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(4800);
        // Cancel and reset leave the animation at its start; nothing spins until onMessage or
        // onResume starts it on the icon.
        rotateAnimation.cancel();
        rotateAnimation.reset();

        // Until the first status arrives, the progress bar takes the place of the hidden
        // play/pause button.
        progressBar.setVisibility(View.VISIBLE);
        playPauseButton.setVisibility(View.INVISIBLE);

        // Each control gets its own PlayerButtonListener, told apart only by the integer passed
        // alongside this activity.
        firstControlButton.setOnClickListener(new PlayerButtonListener(this, 4));
        secondControlButton.setOnClickListener(new PlayerButtonListener(this, 5));

        playPauseButton.setOnClickListener(new PlayerButtonListener(this, 6));
        fourthControlButton.setOnClickListener(new PlayerButtonListener(this, 7));
        audioEffectButton.setOnClickListener(new PlayerButtonListener(this, 8));

        fifthControlButton.setOnClickListener(new PlayerButtonListener(this, 0));
        thirdControlButton.setOnClickListener(new PlayerButtonListener(this, 1));

        leftButton.setOnClickListener(new PlayerButtonListener(this, 2));

        rightButton.setOnClickListener(new PlayerButtonListener(this, 3));

    }

    /**
     * Counts automatic replays after a "404" status, compared with AppConfig.retry.
     */
    public int retryCount = 0;

    /**
     * Runs only while registered, that is between onResume and onPause. Status strings are matched
     * exactly and case-sensitively. Any status not listed falls to the last branch, which shows
     * the spinner, hides the button and stops the rotation.
     */
    @Subscribe
    public void onMessage(BufferingEvent bufferingEvent) {

        if (bufferingEvent.status.equals("playing")) {
            // A stream that plays again gets the full number of replays after a later failure.
            retryCount = 0;
            progressBar.setVisibility(View.INVISIBLE);
            playPauseButton.setVisibility(View.VISIBLE);
            playPauseButton.setImageResource(R.drawable.pause_icon);
            iconImage.startAnimation(rotateAnimation);
        } else if (bufferingEvent.status.equals("paused")) {
            progressBar.setVisibility(View.INVISIBLE);
            playPauseButton.setVisibility(View.VISIBLE);
            playPauseButton.setImageResource(R.drawable.play_icon);
            rotateAnimation.cancel();
            rotateAnimation.reset();
        } else if (bufferingEvent.status.equals("stopped")) {
            playPauseButton.setImageResource(R.drawable.play_icon);
            rotateAnimation.cancel();
            rotateAnimation.reset();
        } else if (bufferingEvent.status.equals("buffering")) {
            // Only refreshes title and icon; spinner, button and animation keep their current
            // state.
            refreshTitleAndIcon();
        } else if (bufferingEvent.status.equals("404")) {
            // The count is tested before it is increased. With retry "3", the first three "404"
            // statuses replay and the fourth shows the error, unless a "playing" status resets the
            // count in between. AppConfig.retry must parse as an int.
            if (retryCount < Integer.parseInt(AppConfig.retry)) {
                retryCount++;
                playerClient.play();
            } else {
                progressBar.setVisibility(View.INVISIBLE);
                playPauseButton.setImageResource(R.drawable.play_icon);
                playPauseButton.setVisibility(View.VISIBLE);
                rotateAnimation.cancel();
                rotateAnimation.reset();
                // This class shows the error text and both buttons here and never hides them again
                // itself.
                errorText.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            playPauseButton.setVisibility(View.INVISIBLE);
            rotateAnimation.cancel();
            rotateAnimation.reset();
        }
    }

    /**
     * When true, onResume restores the play/pause state from MainActivity.playbackState,
     * covering states that changed while this screen was not subscribed.
     */
    public boolean needsStateSync = false;

    @Override
    public final void onResume() {
        Log.e("FmRadioPlayer_Activity", "onResume: ");
        super.onResume();
        EventBus eventBus = EventBus.getDefault();
        if (PlatformDetector.isAndroidSdkAvailable()) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                AndroidComponentsImpl components = AndroidComponentsImpl.c;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        Class subscriberClass = getClass();
        ConcurrentHashMap methodCache = SubscriberMethodFinder.METHOD_CACHE;
        List subscriberMethods = (List) methodCache.get(subscriberClass);
        if (subscriberMethods == null) {
            // The FindState is obtained from prepareFindState and handed back through
            // getMethodsAndRelease once the class walk ends.
            FindState findState = SubscriberMethodFinder.prepareFindState();
            findState.clazz = subscriberClass;
            findState.skipSuperClasses = false;
            // Walks from this class up its superclasses. The walk stops at the first superclass
            // whose name starts with java., javax., android. or androidx., or right after a class
            // whose declared methods could not be read.
            while (true) {
                Class currentClass = (Class) findState.clazz;
                if (currentClass == null) {
                    break;
                }
                Method[] declaredMethods;
                try {
                    // getDeclaredMethods can throw when a signature refers to a class absent at
                    // runtime; getMethods is tried instead, which returns only public but also
                    // inherited methods, so the superclass walk is then skipped.
                    declaredMethods = currentClass.getDeclaredMethods();
                } catch (Throwable th) {
                    try {
                        declaredMethods = ((Class) findState.clazz).getMethods();
                    } catch (LinkageError error) {
                        String message = Messages.concat("Could not inspect methods of ".concat(((Class) findState.clazz).getName()),
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new EventBusException(2, message, error);
                    }
                    findState.skipSuperClasses = true;
                }
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    int modifiers = method.getModifiers();
                    // public, and neither abstract, static, bridge nor synthetic
                    if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        // Only single-parameter methods qualify, and that parameter's type is the
                        // event type the method receives.
                        if (parameterTypes.length == 1) {
                            Subscribe annotation = method.getAnnotation(Subscribe.class);
                            if (annotation != null) {
                                Class eventType = parameterTypes[0];
                                HashMap anyMethodByEventType = (HashMap) findState.anyMethodByEventType;
                                // The first method for an event type is stored as is. When a
                                // second one appears, the stored method is re-checked by signature
                                // and then replaced by the FindState itself as a marker. Any later
                                // duplicate therefore goes straight to the signature check for the
                                // new method.
                                Object existing = anyMethodByEventType.put(eventType, method);
                                boolean shouldAdd;
                                if (existing == null) {
                                    shouldAdd = true;
                                } else {
                                    if (existing instanceof Method) {
                                        if (!findState.checkAddWithMethodSignature((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        anyMethodByEventType.put(eventType, findState);
                                    }
                                    shouldAdd = findState.checkAddWithMethodSignature(method, eventType);
                                }
                                if (shouldAdd) {
                                    // Thread mode, priority and sticky flag are copied from the
                                    // annotation into the SubscriberMethod.
                                    ThreadMode threadMode = annotation.threadMode();
                                    ((ArrayList) findState.subscriberMethods)
                                            .add(new SubscriberMethod(method, eventType, threadMode, annotation.priority(),
                                                    annotation.sticky()));
                                }
                            }
                        }
                    }
                }
                if (!findState.skipSuperClasses) {
                    Class superclass = ((Class) findState.clazz).getSuperclass();
                    findState.clazz = superclass;
                    String name = superclass.getName();
                    // A framework superclass ends the walk; any other superclass becomes the next
                    // class scanned.
                    if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                            && !name.startsWith("androidx.")) {
                        continue;
                    }
                }
                findState.clazz = null;
            }
            ArrayList foundMethods = SubscriberMethodFinder.getMethodsAndRelease(findState);
            subscriberMethods = foundMethods;
            // Registration fails with EventBusException when no method qualifies; onMessage is
            // public, non-static, annotated and takes one parameter, so it is found.
            if (foundMethods.isEmpty()) {
                throw new EventBusException("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation", 2);
            }
            methodCache.put(subscriberClass, subscriberMethods);
        }
        // Subscriptions are added while holding the bus's monitor, the same lock onPause holds
        // while removing them.
        synchronized (eventBus) {
            for (SubscriberMethod subscriberMethod : (List<SubscriberMethod>) subscriberMethods) {
                eventBus.subscribe(this, subscriberMethod);
            }
        }
        Log.e("FmRadioPlayer_Activity", "onResume: " + needsStateSync);
        // Only STATE_PLAYING and STATE_STOPPED are handled; a null or any other playbackState
        // leaves the views as onCreate or the last event left them.
        if (needsStateSync) {
            if (MainActivity.playbackState != null) {
                if (MainActivity.playbackState.equals("STATE_PLAYING")) {
                    progressBar.setVisibility(View.INVISIBLE);
                    playPauseButton.setVisibility(View.VISIBLE);
                    playPauseButton.setImageResource(R.drawable.pause_icon);
                    iconImage.startAnimation(rotateAnimation);
                } else if (MainActivity.playbackState.equals("STATE_STOPPED")) {
                    progressBar.setVisibility(View.INVISIBLE);
                    playPauseButton.setVisibility(View.VISIBLE);
                    playPauseButton.setImageResource(R.drawable.play_icon);
                    rotateAnimation.cancel();
                    rotateAnimation.reset();
                }
            }
        }
        // Re-checked on every resume: the effect button is tinted colorPrimaryDark when the player
        // reports the audio effect enabled and grey_10 otherwise.
        if (playerClient != null) {
            if (playerClient.isAudioEffectEnabled()) {
                audioEffectButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            } else {
                audioEffectButton.setColorFilter(ContextCompat.getColor(this, R.color.grey_10));
            }
        }

    }

    /**
     * Removes every subscription this activity holds, one event type at a time. Each matching
     * Subscription is marked inactive before it is taken out of the list, and the subscriber's
     * entry in typesBySubscriber is dropped afterwards.
     */
    @Override
    public final void onPause() {
        super.onPause();
        EventBus eventBus = EventBus.getDefault();
        synchronized (eventBus) {
            List subscribedTypes = (List) eventBus.typesBySubscriber.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            Subscription subscription = (Subscription) subscriptions.get(i);
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                subscriptions.remove(i);
                                // After removing index i, both i and size step back, so the
                                // element that slid into slot i is checked next and the bound
                                // matches the shorter list.
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(this);
            } else {
                // Pausing without an earlier registration only logs a warning and changes nothing.
                eventBus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
    }

    /**
     * Drops the service binding and, when it is still this screen, the static reference, so a
     * closed screen is not kept.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        playerClient.disconnect();
        // The identity check keeps a newer player screen that has already replaced instance from
        // being cleared.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finish is called and the top-to-bottom animation pair
        // replaces the default exit transition.
        finish();
        overridePendingTransition(R.anim.from_top_to_bottom, R.anim.from_top_to_bottom1);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, behaves like the back key, including its
        // exit animation.
        if (item.getItemId() == android.R.id.home) { //Home Button
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
