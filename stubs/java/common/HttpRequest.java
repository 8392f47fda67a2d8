// Stand-in for OkHttp's Request.
package common;

import java.util.Map;

import http.HeaderList;
import http.RequestPayload;
import http.RequestUrl;

public class HttpRequest {
    public final RequestUrl url;
    public final String method;
    public final HeaderList headers;
    public final RequestPayload body;
    public final Map tags;

    public HttpRequest(RequestUrl url, String method, HeaderList headers, RequestPayload body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
