// Stand-in for OkHttp's duration check. The caller passes only the unit, so the amount is this
// stand-in's own choice: 15 of that unit, in milliseconds.
package t7;

import java.util.concurrent.TimeUnit;

public class b_2 {
    public static int b(TimeUnit unit) {
        // This returns a value for any unit with no range check; OkHttp throws when the result is
        // 0, which units finer than milliseconds give here.
        return (int) unit.toMillis(15);
    }
}
