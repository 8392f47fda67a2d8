// Stand-in for Play services' Preconditions: null checks.
package checks;

public final class Checks {
    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
