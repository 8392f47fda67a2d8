/*
 * Applies a stored locale at two points: attachBaseContext swaps in a context whose configuration
 * uses it, and onCreate publishes the instance through AppContextHolder, initialises LocaleUtils,
 * registers lifecycle callbacks and, on API 33 or later, hands the locale to the system
 * LocaleManager. Further startup work is deferred to an idle handler, and a shared h instance is
 * stored last.
 */
package com.welmevo.tamilfmsongs;

import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.internal.ads.ir;
import common.SharedHelpers;
import com.google.android.material.datepicker.h;

import localization.LocaleUtils;

import lifecycle.ActivityCallbacks;
import lifecycle.StartupIdleHandler;

import java.util.Locale;

import locale.AppContextHolder;

public final class AppApplication extends Application {
    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so the locale is read from the raw base context passed in here.
        Locale locale = SharedHelpers.storedLocale(context);
        // The context is replaced only when the locale from SharedHelpers.storedLocale differs from the current one;
        // updateConfiguration also changes the original resources so both agree.
        if (!LocaleUtils.getLocale(context.getResources().getConfiguration()).equals(locale)) {
            Resources resources = context.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            LocaleUtils.setLocale(configuration, locale);
            context = context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before the locale block below, which reads the stored locale through
        // AppContextHolder.application rather than through this.
        AppContextHolder.application = this;
        LocaleUtils.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        // LocaleManager exists only from API 33; the block is skipped when SharedHelpers.isStoredLocaleApplied(this) is true.
        if (Build.VERSION.SDK_INT >= 33 && !SharedHelpers.isStoredLocaleApplied(this)) {
            LocaleManager localeManager = (LocaleManager) getSystemService(LocaleManager.class);
            if (localeManager != null) {
                ir.C();
                Locale locale = SharedHelpers.storedLocale(AppContextHolder.application);
                // The single stored locale is wrapped in a one-element array and handed to the
                // system as the application's locale list.
                localeManager.setApplicationLocales(ir.i(new Locale[]{locale}));
            }
        }
        // The StartupIdleHandler runs when this thread's message queue next goes idle, which lets
        // onCreate return first.
        Looper.myQueue().addIdleHandler(new StartupIdleHandler(this));
        AppContextHolder.shared = new h(this, 8);
    }
}
