/*
 * Thin wrappers over Configuration's locale accessors, plus startup seeding of
 * AppContextHolder.context with the Application.
 */
package localization;

import android.app.Application;
import android.content.res.Configuration;

import java.util.Locale;

import locale.AppContextHolder;

public final class LocaleUtils {

    /**
     * Returns the first entry of the configuration's locale list, the one with the highest
     * priority.
     */
    public static Locale getLocale(Configuration configuration) {
        return configuration.getLocales().get(0);
    }

    public static void setLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
    }

    // The language dialog reads the stored language through this context before any screen has
    // attached itself.
    public static void initialize(Application application) {
        AppContextHolder.context = application;
    }
}
