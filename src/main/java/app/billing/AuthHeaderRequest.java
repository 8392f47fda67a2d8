/*
 * Volley JSON request that sends a fixed AccessKey header. The url and the two listeners go
 * straight to JsonObjectRequest, and mode is kept for getHeaders.
 */
package app.billing;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the AccessKey header; both modes use the same key.
 */
public final class AuthHeaderRequest extends JsonObjectRequest {

    private final int mode;

    public AuthHeaderRequest(String url, Response.Listener configCallback, Response.ErrorListener configErrorCallback, int mode) {
        super(url, configCallback, configErrorCallback);
        this.mode = mode;
    }

    @Override
    public Map getHeaders() {
        // Each call builds a new map that holds only AccessKey. Nothing from the base request's
        // own headers is merged in.
        if (mode == 0) {
            HashMap hashMap = new HashMap();
            hashMap.put("AccessKey", "YOUR_ACCESS_KEY");
            return hashMap;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("AccessKey", "YOUR_ACCESS_KEY");
        return hashMap;
    }
}
