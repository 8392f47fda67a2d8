// Stand-in for ExoPlayer's OkHttp data-source factory: makes calls through the given client.
package common;

import http.CallFactory;
import http.HttpClient;
import httpcall.HttpCall;

public class HttpSourceFactory implements CallFactory {
    public final HttpClient client;
    public final int kind;

    public HttpSourceFactory(HttpClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public HttpCall newCall(HttpRequest request) {
        return client.newCall(request);
    }
}
