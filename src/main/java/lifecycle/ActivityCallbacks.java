/*
 * Brings each activity's resources in line with the stored language.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import common.SharedHelpers;

import java.util.Locale;

import localization.LocaleUtils;

/**
 * Gives every screen the stored language as it is created.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs from the activity's onCreate, so views inflated after super.onCreate use this
        // language.
        Locale locale = SharedHelpers.storedLocale(activity);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // The configuration is updated only when its locale differs from the stored one, so
        // matching screens pay nothing.
        if (!LocaleUtils.getLocale(configuration).equals(locale)) {
            // The update works on a copy, so the live configuration is not changed before
            // updateConfiguration applies it.
            Configuration updated = new Configuration(configuration);
            LocaleUtils.setLocale(updated, locale);
            resources.updateConfiguration(updated, resources.getDisplayMetrics());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
