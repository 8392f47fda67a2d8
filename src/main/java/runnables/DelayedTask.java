/*
 * Runnable bound to a MainActivity. When themeChanged is true it reapplies the activity's start
 * theme and then stores isthemechanged as false; otherwise it does nothing.
 */
package runnables;

import com.welmevo.tamilfmsongs.MainActivity;

/**
 * Kind 8: applies a theme colour that was picked on another screen, then clears the pending flag.
 */
public final class DelayedTask implements Runnable {
    public final MainActivity activity;
    public final boolean themeChanged;
    public final int kind;

    public DelayedTask(MainActivity activity, boolean themeChanged, int kind) {
        this.activity = activity;
        this.themeChanged = themeChanged;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (themeChanged) {
            activity.applyTheme(activity.getStartTheme());
            activity.getSharedPreferences("FmRadio2", 0).edit().putBoolean("isthemechanged", false).apply();
        }
    }
}
