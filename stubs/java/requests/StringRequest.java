// Stand-in for Volley's StringRequest: delivers the response body as text.
package requests;

import net.Request;
import network.ConfigCallback;
import network.ConfigErrorCallback;

public class StringRequest extends Request {
    public StringRequest(String url, ConfigCallback listener, ConfigErrorCallback errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected Object parse(String body) {
        return body;
    }
}
