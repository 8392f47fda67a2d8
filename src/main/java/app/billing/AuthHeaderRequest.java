package app.billing;

import network.ConfigCallback;
import network.ConfigErrorCallback;
import request.JsonRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the AccessKey header; both modes use the same key.
 */
public final class AuthHeaderRequest extends JsonRequest {

    private final int mode;

    public AuthHeaderRequest(String url, ConfigCallback configCallback, ConfigErrorCallback configErrorCallback, int mode) {
        super(url, configCallback, configErrorCallback);
        this.mode = mode;
    }

    @Override
    public Map getHeaders() {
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
