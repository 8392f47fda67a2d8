// Stand-in for Volley's Request: a GET of one URL whose body a subclass parses for its listener.
package net;

import java.util.HashMap;
import java.util.Map;

import network.ConfigCallback;
import network.ConfigErrorCallback;

public abstract class Request {
    public final String url;
    public final ConfigCallback listener;
    public final ConfigErrorCallback errorListener;
    public RetryPolicy retryPolicy = new RetryPolicy(10000, 1);

    protected Request(String url, ConfigCallback listener, ConfigErrorCallback errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map getHeaders() {
        return new HashMap();
    }

    protected abstract Object parse(String body) throws Exception;
}
