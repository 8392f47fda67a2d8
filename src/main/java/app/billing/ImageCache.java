/*
 * Holds one shared static HashMap, created empty with zero initial capacity.
 */
package app.billing;

import java.util.HashMap;

public abstract class ImageCache {

    public static final HashMap cache = new HashMap<>(0);
}
