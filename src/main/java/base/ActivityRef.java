/*
 * Gives every screen a pair of theme hooks and runs them after creation.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import theme.ThemeChange;

/**
 * Base of every screen: each one says which theme it starts with and how it paints its bars. The
 * theme is applied once onCreate has wired the views.
 */
public abstract class ActivityRef extends AppCompatActivity {

    public abstract ThemeChange getStartTheme();

    public abstract void applyTheme(ThemeChange themeChange);

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The theme is whatever getStartTheme returns at this moment. ColorPickerCallback calls
        // the same pair again to repaint later.
        applyTheme(getStartTheme());
    }
}
