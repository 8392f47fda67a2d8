/*
 * Holds one named flag with a default and an optional remote loader. getValue returns a non-null
 * argument as is; otherwise, when a FlagContext exists and the caller is off the main thread, it
 * refreshes cachedValue for every flag in FlagRegistry.allFlags and then loads this flag directly,
 * falling back to the default on failure or with no loader.
 */
package app.measurement;

import java.util.List;

public final class FlagCache {

    /**
     * Static, so one lock guards cachedValue writes for all flags during a refresh.
     */
    public static final Object LOCK = new Object();

    public final String flagName;
    public final Object defaultValue;
    public final FlagLoader remoteLoader;
    public volatile Object cachedValue;
    public final Object cacheLock = new Object();

    public FlagCache(String flagName, Object defaultValue, FlagLoader remoteLoader) {
        this.cachedValue = null;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.remoteLoader = remoteLoader;
    }

    public final Object getValue(Object cachedValue) {
        synchronized (cacheLock) {}
        if (cachedValue != null) {
            return cachedValue;
        }
        
        if (FlagContext.current == null) {
            return defaultValue;
        } else {
            synchronized (LOCK) {
                if (reporting.HitsErrorListener.isMainThread()) {
                    // On the main thread nothing is loaded; the last refreshed value, or the
                    // default when none, is returned.
                    return this.cachedValue == null ? defaultValue : this.cachedValue;
                }
            }
            try {
                for (FlagCache flag : (List<FlagCache>) FlagRegistry.allFlags) {
                    if (reporting.HitsErrorListener.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    } else {
                        // A flag with no loader, or whose loader throws IllegalStateException, is
                        // cached as null.
                        Object value = null;
                        try {
                            FlagLoader loader = flag.remoteLoader;
                            if (loader != null) {
                                value = loader.load();
                            }
                        } catch (IllegalStateException ignored) {}
                        synchronized (LOCK) {
                            flag.cachedValue = value;
                        }
                    }
                }
            } catch (SecurityException e) {
            }
            // A SecurityException during the refresh stops updating the remaining flags but still
            // falls through to loading this flag.
            if (remoteLoader == null) {
                return defaultValue;
            }
            try {
                // The result comes from a fresh load, not from the cachedValue just refreshed.
                return remoteLoader.load();
            } catch (SecurityException e) {
                return defaultValue;
            } catch (IllegalStateException e) {
                return defaultValue;
            }
        }
    }
}
