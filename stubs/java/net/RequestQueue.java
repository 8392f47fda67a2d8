// Stand-in for Volley's RequestQueue: fetches each request over HTTP on a worker thread and
// delivers the parsed response or the error on the main looper.
package net;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestQueue {
    private final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Request add(Request request) {
        workers.execute(() -> {
            Object result;
            try {
                result = request.parse(fetch(request));
            } catch (Exception e) {
                result = e;
            }
            Object delivered = result;
            mainHandler.post(() -> {
                if (delivered instanceof Exception) {
                    if (request.errorListener != null) {
                        request.errorListener.onErrorResponse((Exception) delivered);
                    }
                } else if (request.listener != null) {
                    request.listener.onConfigLoaded(delivered);
                }
            });
        });
        return request;
    }

    private static String fetch(Request request) throws IOException {
        // Like Volley, only a timed-out attempt is retried.
        int attempts = 1 + Math.max(0, request.retryPolicy.maxRetries);
        for (int i = 1; ; i++) {
            try {
                return fetchOnce(request);
            } catch (SocketTimeoutException e) {
                if (i >= attempts) {
                    throw e;
                }
            }
        }
    }

    private static String fetchOnce(Request request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            int timeout = request.retryPolicy.timeoutMs > 0 ? request.retryPolicy.timeoutMs : 10000;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("GET");
            for (Object o : request.getHeaders().entrySet()) {
                Map.Entry e = (Map.Entry) o;
                conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " for " + request.url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
