// Stand-in for ExoPlayer's context data-source factory: makes calls through the given client, naming the app as user agent when the request names none.
package source;

import android.content.Context;

import java.util.List;

import common.HttpRequest;
import headers.HeadersBuilder;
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
        List<String> headers = request.headers.namesAndValues;
        for (int i = 0; i < headers.size(); i += 2) {
            if (headers.get(i).equalsIgnoreCase("user-agent")) {
                return client.newCall(request);
            }
        }
        HeadersBuilder builder = request.headers.newBuilder().add("user-agent", context.getPackageName());
        return client.newCall(new HttpRequest(request.url, request.method, builder.build(), request.body, request.tags));
    }
}
