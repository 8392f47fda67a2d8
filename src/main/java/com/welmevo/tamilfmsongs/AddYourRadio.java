/*
 * Shows a form for submitting a radio station: onCreate inflates the layout, checks that every
 * required child view exists, then sets the toolbar as the action bar, fixes the orientation from
 * a stored preference, and gives the form fields' text to an AddRadioClickListener on the submit
 * button. getStartTheme maps a stored theme position to a ThemeChange, and applyTheme paints the
 * root, toolbar and status bar with its primary colour. applyTheme relies on the binding and
 * toolbar fields that onCreate assigns. The Up button and the registered BackPressHandler both
 * handle back navigation.
 */
package com.welmevo.tamilfmsongs;

import views.ViewFinder;

import android.view.WindowManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import handlers.BackPressHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.h;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.billing.AddRadioClickListener;

import base.ActivityRef;

import theme.ThemeChange;

public class AddYourRadio extends ActivityRef {
    public final String TAG = "AddYourRadio";
    public Toolbar toolbar;
    public h binding;
    public boolean submitted = false;

    @Override
    public final ThemeChange getStartTheme() {
        // Reads an int from the "FmRadio2" preferences (mode 0), defaulting to 0; each position
        // from 0 to 14 maps to its own ThemeChange number, so a stored 3 falls through the chain
        // to ThemeChange(8).
        int themeposition = getSharedPreferences("FmRadio2", 0).getInt("themeposition", 0);
        if (themeposition == 0) {
            return new ThemeChange(5);
        }
        if (themeposition == 1) {
            return new ThemeChange(1);
        }
        if (themeposition == 2) {
            return new ThemeChange(3);
        }
        if (themeposition == 3) {
            return new ThemeChange(8);
        }
        if (themeposition == 4) {
            return new ThemeChange(12);
        }
        if (themeposition == 5) {
            return new ThemeChange(7);
        }
        if (themeposition == 6) {
            return new ThemeChange(10);
        }
        if (themeposition == 7) {
            return new ThemeChange(11);
        }
        if (themeposition == 8) {
            return new ThemeChange(4);
        }
        if (themeposition == 9) {
            return new ThemeChange(14);
        }
        if (themeposition == 10) {
            return new ThemeChange(9);
        }
        if (themeposition == 11) {
            return new ThemeChange(0);
        }
        if (themeposition == 12) {
            return new ThemeChange(6);
        }
        if (themeposition == 13) {
            return new ThemeChange(2);
        }
        // Position 14 gives ThemeChange(13); any other value, such as -1 or 15, falls back to
        // ThemeChange(5), the same result as position 0.
        return themeposition == 14 ? new ThemeChange(13) : new ThemeChange(5);
    }

    /**
     * Uses binding and toolbar, which stay null until onCreate assigns them, so a call before that
     * throws NullPointerException; the one primary colour is applied to the root's background and
     * status-bar background, the toolbar and the window's status bar.
     */
    @Override
    public final void applyTheme(ThemeChange themeChange) {
        ((CoordinatorLayout) this.binding.D).setBackgroundColor(themeChange.getPrimaryColor(this));
        ((CoordinatorLayout) this.binding.D).setStatusBarBackgroundColor(themeChange.getPrimaryColor(this));
        this.toolbar.setBackgroundColor(themeChange.getPrimaryColor(this));
        Window window = getWindow();
        // The flag is added before the status bar colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(themeChange.getPrimaryColor(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read before inflating; the value later decides between landscape and portrait for the
        // whole activity.
        boolean landscapeSwitch = getSharedPreferences("FmRadio2", 0).getBoolean("landscapswitch", false);
        // Inflated with no parent and not attached, so nothing is on screen until setContentView
        // below.
        View rootView = getLayoutInflater().inflate(R.layout.addyourradio, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.appBarLayout;
        // Each nested check sets missingId before testing the next view, so the first absent view
        // decides the id named in the exception; the order is app bar, description layout, the
        // layout with the numeric id, name layout and text, phone layout and text, radio title
        // layout, scroll view, submit, title text and toolbar.
        if (((AppBarLayout) ViewFinder.findChildViewById(rootView, R.id.appBarLayout)) != null) {
            missingId = R.id.descriptionInputLayout;
            if (((TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.descriptionInputLayout)) != null) {
                missingId = 2131296746;
                if (((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131296746)) != null) {
                    missingId = R.id.nameInputLayout;
                    if (((TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.nameInputLayout)) != null) {
                        missingId = R.id.nameInputText;
                        if (((TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.nameInputText)) != null) {
                            missingId = R.id.phoneInputLayout;
                            if (((TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.phoneInputLayout)) != null) {
                                missingId = R.id.phoneInputText;
                                if (((TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.phoneInputText)) != null) {
                                    missingId = R.id.radiotitleInputLayout;
                                    if (((TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.radiotitleInputLayout)) != null) {
                                        missingId = R.id.scrollView;
                                        if (((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.scrollView)) != null) {
                                            missingId = R.id.submit;
                                            if (((Button) ViewFinder.findChildViewById(rootView, R.id.submit)) != null) {
                                                missingId = R.id.titletext;
                                                if (((TextView) ViewFinder.findChildViewById(rootView, R.id.titletext)) != null) {
                                                    missingId = R.id.toolbar;
                                                    if (((Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar)) != null) {
                                                        // Reached only when every required view was found;
                                                        // from here on the findViewById casts below can rely
                                                        // on those views existing.
                                                        this.binding = new h((CoordinatorLayout) rootView, 10);
                                                        setContentView(rootView);
                                                        // Looked up again through the activity after
                                                        // setContentView; the toolbar field set here is the
                                                        // one applyTheme later colours.
                                                        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
                                                        this.toolbar = actionBarToolbar;
                                                        setSupportActionBar(actionBarToolbar);
                                                        // The null check guards both calls; the Up arrow
                                                        // enabled here arrives in onOptionsItemSelected as
                                                        // android.R.id.home.
                                                        if (getSupportActionBar() != null) {
                                                            getSupportActionBar().setDisplayShowTitleEnabled(true);
                                                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                        }
                                                        if (landscapeSwitch) {
                                                            // 0 and 1 are the platform's landscape and portrait
                                                            // orientation values, so the stored switch locks the
                                                            // screen one way or the other instead of following
                                                            // the sensor.
                                                            setRequestedOrientation(0);
                                                        } else {
                                                            setRequestedOrientation(1);
                                                        }
                                                        View submitView = (Button) findViewById(R.id.submit);
                                                        TextInputLayout nameLayout = (TextInputLayout) findViewById(R.id.nameInputLayout);
                                                        TextInputEditText nameText = (TextInputEditText) findViewById(R.id.nameInputText);
                                                        TextInputLayout phoneLayout = (TextInputLayout) findViewById(R.id.phoneInputLayout);
                                                        TextInputEditText phoneText = (TextInputEditText) findViewById(R.id.phoneInputText);
                                                        TextInputLayout otherInputLayout = (TextInputLayout) findViewById(2131296746);
                                                        TextInputLayout radioTitleLayout = (TextInputLayout) findViewById(R.id.radiotitleInputLayout);
                                                        TextInputLayout descriptionLayout = (TextInputLayout) findViewById(R.id.descriptionInputLayout);
                                                        // The listener gets the Editable buffers of the five
                                                        // layouts' edit fields plus the name and phone edit
                                                        // texts themselves; because an Editable is the
                                                        // field's live buffer, the listener sees whatever
                                                        // has been typed by the time submit is clicked.
                                                        AddRadioClickListener addRadioClickListener = new AddRadioClickListener(this, nameLayout.getEditText().getText(), nameText, phoneLayout.getEditText().getText(), phoneText, otherInputLayout.getEditText().getText(), radioTitleLayout.getEditText().getText(), descriptionLayout.getEditText().getText());
                                                        submitView.setOnClickListener(addRadioClickListener);
                                                        // Registered with this activity as the lifecycle
                                                        // owner, so the callback is removed automatically
                                                        // when the activity is destroyed.
                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Treats Up as a back press, which goes through the dispatcher callback registered in
        // onCreate; every other item is passed to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
