// Stand-in for the measurement flag list: every flag that FlagCache refreshes.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List allFlags = new ArrayList();
    public static final FlagCache skipSessionReset = new FlagCache("measurement.consent.skip_session_reset", Boolean.FALSE, null);

    static {
        allFlags.add(skipSessionReset);
    }
}
