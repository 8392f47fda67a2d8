// Stand-in for the Google Play services state precondition check.
package c4;

public final class A_2 {
    public static void j(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
