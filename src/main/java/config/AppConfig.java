/*
 * Holds app-wide settings in static fields. The strings are null until the catalogue's settings
 * have been read.
 */
package config;

import android.app.Activity;

import java.util.Locale;

/**
 * Settings from the catalogue's "settings" entry, set by ConfigResponseHandler. Values such as
 * "yes/3" combine a switch and a count, which the readers split at the last '/'.
 */
public final class AppConfig {
    public static String dialogShow;
    public static String hits;
    public static String retry;
    public static String adGroup;
    public static String runningMessageEnable;
    public static String runningMessageDesc;
    public static String exitTitle;
    public static String exitDesc;
    public static String dialogTitle;
    public static String dialogDesc;
    public static String dialogLink;
    public static String dialogReviewTitle;
    public static String dialogReviewType;
    public static String popAds;
    /**
     * Unlike the string settings, this is 0 until it is set.
     */
    public static int favouriteUpdate;
    // Read only in a log line; nothing in the catalogue sets it.
    public static String secondaryUrl;
    public static Locale englishLocale;
    public static Locale tamilLocale;

    public static int dpToPx(int dp, Activity activity) {
        // dp times screen density, rounded. For example, 16 dp at density 2.75 gives 44 px, and 10
        // dp at 1.5 gives 15.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
