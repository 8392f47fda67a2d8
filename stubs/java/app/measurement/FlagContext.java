// Stand-in for the measurement flag context: the application context once flags may be loaded.
package app.measurement;

import android.content.Context;

public final class FlagContext {
    public static volatile Context current;
}
