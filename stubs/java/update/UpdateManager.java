// Stand-in for Play's in-app AppUpdateManager: keeps the registered listeners; no update ever comes.
package update;

import java.util.ArrayList;

public final class UpdateManager {
    private final ArrayList listeners = new ArrayList();

    public void registerListener(Object listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }
}
