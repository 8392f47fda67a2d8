/*
 * Holds a static SparseArray that maps integer binding ids to variable names.
 */
package app.billing;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray keys = new SparseArray<>(2);
    static {
        keys.put(0, "_all");
        keys.put(1, "equalizerViewModel");
    }
}
