// Stand-in for Android's legacy AndroidHttpClient (org.apache.http.legacy, which Android no longer ships and no
// registry serves). Volley names it only on its path for Android before 2.3, which never runs here; the JVM still
// needs the type to load Volley.
package android.net.http;

import org.apache.http.client.HttpClient;

public abstract class AndroidHttpClient implements HttpClient {
    public static AndroidHttpClient newInstance(String userAgent) {
        // Android's own newInstance returns a client; this one always throws.
        throw new UnsupportedOperationException("only Android before 2.3 uses it");
    }
}
