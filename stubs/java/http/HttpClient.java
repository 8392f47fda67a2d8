// Stand-in for OkHttpClient: holds the builder's settings and makes calls that run over HttpURLConnection.
package http;

import common.HttpRequest;
import httpcall.HttpCall;
import s7.o_2;

public class HttpClient implements CallFactory {
    public final boolean retryOnConnectionFailure;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final int connectTimeoutMillis;
    /**
     * Stored but never applied by HttpCall, whereas OkHttp enforces a write timeout.
     */
    public final int writeTimeoutMillis;
    public final int readTimeoutMillis;

    public HttpClient(o_2 builder) {
        retryOnConnectionFailure = builder.f;
        followRedirects = builder.h;
        followSslRedirects = builder.i;
        connectTimeoutMillis = builder.r;
        writeTimeoutMillis = builder.s;
        readTimeoutMillis = builder.t;
    }

    @Override
    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request);
    }
}
