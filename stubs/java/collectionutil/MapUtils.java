// Stand-in for Kotlin's Map.toMutableMap().
package collectionutil;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils {
    public static Map toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
