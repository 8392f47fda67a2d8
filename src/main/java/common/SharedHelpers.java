/*
 * Collects small stateless helpers for locale, layout and logging.
 */
package common;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Small helpers that several callers share: the stored language, the recycler's orientation and
 * the log tag and message formats.
 */
public final class SharedHelpers {

    // The language the user chose ("en" until one is chosen), as a Locale.
    public static Locale storedLocale(Context context) {
        // The stored value is used as a language code. For example, "ta" yields new Locale("ta").
        return new Locale(context.getSharedPreferences("FmRadio2", Context.MODE_PRIVATE).getString("language", "en"));
    }

    // True when the system already holds the stored language as the app's locale.
    public static boolean isStoredLocaleApplied(Context context) {
        LocaleManager localeManager = context.getSystemService(LocaleManager.class);
        // This is true only when the app's locale list is exactly the single stored locale. It is
        // false when no LocaleManager is available.
        return localeManager != null && localeManager.getApplicationLocales().equals(new LocaleList(storedLocale(context)));
    }

    // 1 for a vertical grid, 0 for a horizontal one, -1 without a grid.
    public static int gridOrientation(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // These are GridLayoutManager's own constants: VERTICAL is 1 and HORIZONTAL is 0.
            return ((GridLayoutManager) recyclerView.getLayoutManager()).getOrientation();
        }
        return -1;
    }

    public static void warn(int value, String tag, String format) {
        // "%n" is replaced literally, not as a Java format. For example, warn(3, "Net", "retry
        // %n") logs "retry 3" under the tag "TRuntime.Net".
        Log.w(logTag(tag), format.replace("%n", String.valueOf(value)));
    }

    public static String logTag(String tag) {
        return "TRuntime." + tag;
    }
}
