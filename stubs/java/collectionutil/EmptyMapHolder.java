// Stand-in for Kotlin's EmptyMap.
package collectionutil;

import java.util.Collections;
import java.util.Map;

public class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();
}
