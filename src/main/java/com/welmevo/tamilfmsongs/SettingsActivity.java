/*
 * Settings screen that inflates its layout, checks that the expected child views exist, wraps it
 * in a binding and shows it, then wires its buttons and favourites switch to listener objects
 * built with the activity and an index. Orientation and the switch state come from the FmRadio2
 * shared preferences. A non-cancelable loading dialog is shown while a Volley request to the
 * settings endpoint runs, and the request's listeners are given that dialog. getStartTheme maps a
 * stored theme position to a ThemeChange, and applyTheme paints the background, toolbar and status
 * bar with its primary colour.
 */
package com.welmevo.tamilfmsongs;

import views.ViewFinder;

import com.android.volley.RequestQueue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.SettingsBinding;

import com.google.android.gms.internal.ads.Ck;
import app.billing.LoadErrorListener;

import java.io.File;

import base.ActivityRef;

import app.billing.AuthHeaderRequest;
import app.billing.SettingsClickListener;
import app.billing.SwitchListener;

import theme.ThemeChange;

import s6.LoadingDialog;

import com.android.volley.toolbox.Volley;

public class SettingsActivity extends ActivityRef {
    public static final int DEFAULT_INDEX = 0;

    public SettingsBinding binding;

    public final String log = "SettingsActivity";

    public Toolbar toolbar;

    public TextView versionText, nameText, languageText, statusText, timeText, themeText, extraText;

    public Button batteryButton, contactButton, clearCacheButton, addRadioButton;

    public boolean favouriteEnabled;


    /**
     * Called when the activity is first created
     *
     * @param savedInstanceState is the data of saved state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences shared = getSharedPreferences(
                "FmRadio2", MODE_PRIVATE);
        // Only decides between locked landscape and locked portrait orientation further down.
        boolean isLandscap = (shared.getBoolean("landscapswitch", false));

        // Inflated without a parent so the root can become the content view once it has been
        // validated.
        View view = getLayoutInflater().inflate(2131492896, null, false);
        // every one of these views has to be present in the inflated layout
        int[] requiredIds = {2131296334, 2131296335, 2131296349, 2131296362, 2131296363,
                2131296387, 2131296389, 2131296425, 2131296426, 2131296501, 2131296502,
                2131296755, 2131296860, 2131296861, 2131296862, 2131296888};
        // Fails fast with the missing view's resource name instead of letting a later lookup
        // return null; nothing is shown if any view is absent.
        for (int id : requiredIds) {
            if (ViewFinder.findChildViewById(view, id) == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Assumes the layout root is a CoordinatorLayout; any other root throws ClassCastException
        // here.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        binding = new SettingsBinding(layout, 13);

        setContentView(layout);

        // These lookups search the content view, so they depend on setContentView having run
        // first.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getText(R.string.settings));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (isLandscap) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        addRadioButton = (Button) findViewById(R.id.settings_primary);
        contactButton = (Button) findViewById(R.id.settings_secondary);
        batteryButton = (Button) findViewById(R.id.settings_tertiary);
        clearCacheButton = (Button) findViewById(R.id.settings_quaternary);
        nameText = (TextView) findViewById(R.id.settings_text_name);
        versionText = (TextView) findViewById(R.id.settings_version);
        statusText = (TextView) findViewById(R.id.settings_status);
        timeText = (TextView) findViewById(R.id.settings_time);
        languageText = (TextView) findViewById(R.id.settings_changeLanguage_Text);
        themeText = (TextView) findViewById(R.id.settings_changeTheme_Text);
        extraText = (TextView) findViewById(R.id.settings_extrasettings_Text);

        // Reads the same preference file again; a missing key leaves the switch off.
        favouriteEnabled = (getSharedPreferences(
                "FmRadio2", MODE_PRIVATE).getBoolean(
                "favouriteswitch", false));

        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.settings_switch);
        switchCompat.setChecked(favouriteEnabled);

        // Attached after setChecked, so restoring the saved state does not fire the listener.
        switchCompat.setOnCheckedChangeListener(new SwitchListener(this, 1));

        // Each button gets its own SettingsClickListener, told apart by the index 0 to 3 passed
        // with the activity.
        clearCacheButton.setOnClickListener(new SettingsClickListener(this, 0));

        batteryButton.setOnClickListener(new SettingsClickListener(this, 1));

        addRadioButton.setOnClickListener(new SettingsClickListener(this, 2));

        contactButton.setOnClickListener(new SettingsClickListener(this, 3));

        // Fields are set before showDialog; setCancelable(false) on an already created dialog also
        // stops the back key from dismissing it.
        final LoadingDialog load = new LoadingDialog(this);
        load.title = "Please wait";
        load.message = "Loading...";
        load.cancelable = false;

        if (load.dialog != null) {
            load.dialog.setCancelable(false);
        }

        load.showDialog();

        SharedPreferences prefs = getSharedPreferences("FmRadio2",
                Context.MODE_PRIVATE);
        String restoredText = prefs.getString("language", "en");

        RequestQueue queue = Volley.newRequestQueue(this);
        // The endpoint is the first MainActivity string followed by api_v8.0/settings.php, with
        // the second MainActivity string as the key parameter.
        String url = MainActivity.string3() + "api_v8.0/settings.php?key=" + MainActivity.string();
        restoredText.equals("ta");

        // The success and error listeners both receive the activity and the loading dialog; the
        // request is sent once it joins the queue.
        AuthHeaderRequest stringRequest = new AuthHeaderRequest(url,
                new Ck(this, load, 17, false),
                new LoadErrorListener(this, load, 14, false), 1);
        queue.add(stringRequest);

    }

    @Override
    public final ThemeChange getStartTheme() {
        SharedPreferences shared = getSharedPreferences("FmRadio2", MODE_PRIVATE);
        // Positions 0 to 14 each map to a fixed ThemeChange argument, e.g. 3 gives 8 and 11 gives
        // 0; a missing key reads as 0, and any other value falls through to the same theme as 0.
        int position = (shared.getInt("themeposition", DEFAULT_INDEX));
        if (position == 0) {
            return new ThemeChange(5);
        }
        if (position == 1) {
            return new ThemeChange(1);
        }
        if (position == 2) {
            return new ThemeChange(3);
        }

        if (position == 3) {
            return new ThemeChange(8);

        }

        if (position == 4) {
            return new ThemeChange(12);
        }

        if (position == 5) {
            return new ThemeChange(7);
        }

        if (position == 6) {
            return new ThemeChange(10);
        }

        if (position == 7) {
            return new ThemeChange(11);
        }
        if (position == 8) {
            return new ThemeChange(4);
        }
        if (position == 9) {
            return new ThemeChange(14);
        }

        if (position == 10) {
            return new ThemeChange(9);
        }
        if (position == 11) {
            return new ThemeChange(0);
        }
        if (position == 12) {
            return new ThemeChange(6);
        }
        if (position == 13) {
            return new ThemeChange(2);
        }
        if (position == 14) {
            return new ThemeChange(13);
        }
        return new ThemeChange(5);
    }

    /**
     * Reads binding and toolbar, so it needs onCreate to have assigned them; every surface gets
     * the theme's primary colour.
     */
    @Override
    public final void applyTheme(ThemeChange themeId) {
        ((CoordinatorLayout) binding.coordinatorLayout).setBackgroundColor(
                themeId.getPrimaryColor(this));
        ((CoordinatorLayout) binding.coordinatorLayout).setStatusBarBackgroundColor(themeId.getPrimaryColor(this));
        toolbar.setBackgroundColor(themeId.getPrimaryColor(this));

        Window window = getWindow();

        // The status bar colour set next only takes effect while the window draws system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(themeId.getPrimaryColor(this));

    }

    /**
     * Deletes a plain file directly; for a directory, deletes each child depth first and then the
     * directory itself, e.g. for dir/sub/b.txt, b.txt goes before sub and sub before dir. Returns
     * false for null or a path that is neither file nor directory, and stops at the first failed
     * child, leaving the rest in place.
     */
    public static boolean deleteRecursively(Context context, File file) {
        if (file != null && file.isFile()) {
            return file.delete();
        }
        if (file == null || !file.isDirectory()) {
            return false;
        }

        String[] listFile = file.list();
        for (int i = 0; i < listFile.length; i++) {
            boolean result = deleteRecursively(context, new File(file, listFile[i]));
            if (!result) {
                return false;
            }
        }
        return file.delete();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
