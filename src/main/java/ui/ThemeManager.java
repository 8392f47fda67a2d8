/*
 * Shared singleton whose apply sets a view's background from a ThemeChange; setBackgroundColor
 * leaves a ColorDrawable, which DrawerTest reads back.
 */
package ui;

import android.view.View;

import theme.ThemeChange;

/**
 * Paints a view with a theme's primary colour right away, before the activity is recreated.
 */
public final class ThemeManager {
    public static final ThemeManager instance = new ThemeManager();

    public void apply(ThemeChange theme, View view) {
        view.setBackgroundColor(theme.getPrimaryColor(view.getContext()));
    }
}
