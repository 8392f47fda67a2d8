// Stand-in for Kotlin's Intrinsics null checks.
package checks;

public class NullChecks {
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            // Kotlin's message also names the calling method.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
