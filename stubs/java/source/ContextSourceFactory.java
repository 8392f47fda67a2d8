// Stand-in for ExoPlayer's context data-source factory: makes calls through the given client.
package source;

import android.content.Context;

import common.HttpRequest;
import http.CallFactory;
import http.HttpClient;
import httpcall.HttpCall;

public class ContextSourceFactory implements CallFactory {
    public final Context context;
    public final int kind;
    public final HttpClient client;

    public ContextSourceFactory(Context context, int kind, HttpClient client) {
        this.context = context;
        this.kind = kind;
        this.client = client;
    }

    @Override
    public HttpCall newCall(HttpRequest request) {
        return client.newCall(request);
    }
}
