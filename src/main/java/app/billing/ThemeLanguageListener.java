/*
 * Handles the language and dark-mode switches of MainActivity, and every change ends in a relaunch
 * of the app. Modes 0 and 1 act only when their switch becomes checked. They set the locale
 * through AppContextHolder, save a language code, cancel the dialog passed as callback and
 * relaunch. Any other mode writes theme preferences for the dark or light case, hands the callback
 * view to ThemeManager and relaunches. So the callback must be an AlertDialog for modes 0 and 1
 * and a View otherwise.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.welmevo.tamilfmsongs.MainActivity;
import config.AppConfig;
import androidx.appcompat.app.AlertDialog;
import locale.AppContextHolder;
import theme.ThemeChange;
import ui.ThemeManager;

import java.util.Locale;

/**
 * Unified listener with execution strategies based on mode.
 *
 * Mode 0: switches the language to English
 * Mode 1: switches the language to Tamil
 * Other modes: toggles dark mode
 */
public final class ThemeLanguageListener implements CompoundButton.OnCheckedChangeListener {

    private final int mode;
    private final MainActivity activity;
    private final KeyEvent.Callback callback;

    public ThemeLanguageListener(MainActivity activity, KeyEvent.Callback keyCallback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = keyCallback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                // Unchecking does nothing in this mode.
                if (isChecked) {
                    MainActivity activity = this.activity;
                    // attach runs before applyLocale, which then receives the English locale
                    // cached on AppConfig after its first use.
                    AppContextHolder.attach(activity);
                        if (AppConfig.englishLocale == null) { AppConfig.englishLocale = Locale.ENGLISH; }
                        AppContextHolder.applyLocale(activity, AppConfig.englishLocale);
                        SharedPreferences.Editor editor1 = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                        // The saved code "en" matches the locale applied just above.
                        editor1.putString("language", "en");
                        editor1.apply();
                        // The dialog is cancelled before the relaunch so it is not left on the
                        // screen being replaced.
                        AlertDialog dialog2 = (AlertDialog) callback;
                        dialog2.cancel();
                        activity.isRecreating = true;
                        Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                }
                break;

            case 1:
                if (isChecked) {
                    MainActivity activity = this.activity;
                    AppContextHolder.attach(activity);
                        // Tamil uses language code "ta"; the Locale is created once and cached in
                        // AppConfig.tamilLocale.
                        if (AppConfig.tamilLocale == null) { AppConfig.tamilLocale = new Locale("ta"); }
                        AppContextHolder.applyLocale(activity, AppConfig.tamilLocale);
                        SharedPreferences.Editor editor2 = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                        editor2.putString("language", "ta");
                        editor2.apply();
                        AlertDialog dialog2 = (AlertDialog) callback;
                        dialog2.cancel();
                        activity.isRecreating = true;
                        Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                }
                break;

            default:
                // Apply dark theme and restart app
                View view = (View) callback;
                MainActivity mainActivity = activity;
                if (isChecked) {
                    SharedPreferences.Editor const_editor = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                    // Dark mode stores theme position 11 with black as the colour; the light
                    // branch below stores position 0 with -9920712.
                    const_editor.putInt("themeposition", 11);
                    const_editor.putInt("themecolorid", Color.BLACK);
                    // DarkMode always equals the new switch state.
                    const_editor.putBoolean("DarkMode", isChecked);
                    const_editor.apply();
                    // ThemeManager gets the callback view with ThemeChange 0 here and ThemeChange
                    // 5 in the light branch, both before the relaunch.
                    ThemeManager.instance.apply(new ThemeChange(0), view);
                } else {
                    // Apply light theme and restart app
                    SharedPreferences.Editor editor = activity.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).edit();
                    editor.putInt("themeposition", 0);
                    editor.putInt("themecolorid", -9920712);
                    editor.putBoolean("DarkMode", isChecked);
                    editor.apply();
                    ThemeManager.instance.apply(new ThemeChange(5), view);
                }
                // Both theme branches reach this relaunch.
                mainActivity.isRecreating = true;
                Intent const_intent = mainActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(mainActivity.getBaseContext().getPackageName());
                const_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(const_intent);
                break;
        }
    }
}
