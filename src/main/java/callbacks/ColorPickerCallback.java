/*
 * Stores a chosen theme colour in "FmRadio2" and repaints the player screen through its activity's
 * theme hooks.
 */
package callbacks;

import android.content.SharedPreferences;
import android.view.View;

import app.billing.PlayerButtonListener;
import colorpicker.ColorPickerConfig;

/**
 * Receives the colour picked on the player screen: stores its swatch position and colour, marks
 * the theme as changed for the main screen and repaints the player screen at once.
 */
public final class ColorPickerCallback {
    public PlayerButtonListener listener;
    public boolean darkMode;
    public View view;
    public ColorPickerConfig config;

    public void onColorSelected(int position, int color) {
        SharedPreferences.Editor editor = listener.activity.getSharedPreferences("FmRadio2", 0).edit();
        editor.putInt("themeposition", position);
        editor.putInt("themecolorid", color);
        editor.putBoolean("isthemechanged", true);
        // apply updates the in-memory preferences at once, so anything getStartTheme reads from
        // them already sees the new colour.
        editor.apply();
        listener.activity.applyTheme(listener.activity.getStartTheme());
    }
}
