// Stand-in for Play's in-app AppUpdateManager: keeps the registered listeners; no update ever comes.
package com.google.android.play.core.appupdate;

import java.util.ArrayList;

public final class AppUpdateManager {
    private final ArrayList listeners = new ArrayList();

    public void registerListener(Object listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }
}
