// Stand-in for Kotlin's string-concatenation helper.
package text;

public class Messages {
    public static String concat(String a, String b) {
        return a + b;
    }
}
