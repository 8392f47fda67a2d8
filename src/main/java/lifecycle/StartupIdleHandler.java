/*
 * Registered as an idle handler on the main looper, it reads the stored locale through
 * SharedHelpers using the held Application and installs it as the JVM default.
 */
package lifecycle;

import android.app.Application;
import android.os.MessageQueue;

import java.util.Locale;

import common.SharedHelpers;

/**
 * Once the main thread first goes idle, makes the stored language the process default, so text
 * formatted outside a screen follows it too. Runs once.
 */
public final class StartupIdleHandler implements MessageQueue.IdleHandler {
    public final Application application;

    public StartupIdleHandler(Application application) {
        this.application = application;
    }

    @Override
    public boolean queueIdle() {
        Locale.setDefault(SharedHelpers.storedLocale(application));
        // Returning false takes this handler off the queue after its first call, which is what
        // limits it to a single run.
        return false;
    }
}
