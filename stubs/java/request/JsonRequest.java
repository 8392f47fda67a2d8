// Stand-in for Volley's JsonObjectRequest: delivers the response body as a JSONObject.
package request;

import net.Request;
import network.ConfigCallback;
import network.ConfigErrorCallback;

import org.json.JSONObject;

public class JsonRequest extends Request {
    public JsonRequest(String url, ConfigCallback listener, ConfigErrorCallback errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected Object parse(String body) throws Exception {
        return new JSONObject(body);
    }
}
