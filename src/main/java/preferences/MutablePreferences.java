/*
 * Map of preference keys to values that can be frozen: set, which removes the key when given null,
 * throws IllegalStateException once frozen, while get keeps working. Set values are stored as
 * read-only copies, equality and hashing follow the map's contents, and toString lists each entry
 * through PreferenceEntryFormatter.
 */
package preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {

    public final AtomicBoolean frozen;
    public final Map preferences;

    /**
     * Keeps the given map itself rather than a copy, so later changes made through that map show
     * up here.
     */
    public MutablePreferences(Map map, boolean  frozen) {
        this.preferences = map;
        this.frozen = new AtomicBoolean(frozen);
    }

    public final void checkMutable() {
        // Throws only when frozen is true.
        if (!(!this.frozen.get())) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public final Object get(PreferenceKey key) {
        return this.preferences.get(key);
    }

    public final void set(PreferenceKey key, Object value) {
        checkMutable();
        Map map = this.preferences;
        if (value == null) {
            checkMutable();
            map.remove(key);
            return;
        }
        if (value instanceof Set) {
            // keep a read-only copy so the caller's set cannot change the stored value
            value = Collections.unmodifiableSet(new LinkedHashSet((Set) value));
        }
        map.put(key, value);
    }

    public final boolean equals(Object other) {
        if (other instanceof MutablePreferences) {
            return Objects.equals(this.preferences, ((MutablePreferences) other).preferences);
        }
        return false;
    }

    public final int hashCode() {
        return this.preferences.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("{\n");
        int count = 0;
        for (Object entry : this.preferences.entrySet()) {
            // Adds a separator before every entry after the first, e.g. two entries give an
            // opening brace, the two entry lines joined by a comma and newline, then a closing
            // brace.
            if (++count > 1) {
                builder.append(",\n");
            }
            builder.append(PreferenceEntryFormatter.FORMATTER.invoke(entry));
        }
        builder.append("\n}");
        return builder.toString();
    }

    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }
}
