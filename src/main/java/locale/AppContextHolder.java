/*
 * Static holders for the application and the current context, plus a helper that applies a locale
 * both as the JVM default and to one context's resources.
 */
package locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import localization.LocaleUtils;

/**
 * The contexts the language choice is read from and applied to.
 */
public final class AppContextHolder {
    public static Application application;
    public static Context context;
    public static Object shared;

    /**
     * Each call replaces the earlier context, so the last activity to attach is the one held.
     */
    public static void attach(Context activity) {
        context = activity;
    }

    public static void applyLocale(Context target, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = target.getResources();
        // Works on a copy of the current configuration, then pushes the changed copy back through
        // updateConfiguration together with the existing display metrics.
        Configuration configuration = new Configuration(resources.getConfiguration());
        LocaleUtils.setLocale(configuration, locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
