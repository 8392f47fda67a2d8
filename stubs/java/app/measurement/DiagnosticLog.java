// Stand-in for the measurement logger: one Level per priority, written to logcat.
package app.measurement;

import android.util.Log;

public final class DiagnosticLog {
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
