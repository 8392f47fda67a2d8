// Stand-in for OkHttp's Util: the shared empty byte array.
package httputil;

public class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
