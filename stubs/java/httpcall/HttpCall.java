// Stand-in for OkHttp's RealCall: runs the request over HttpURLConnection with the client's settings.
package httpcall;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import common.HttpRequest;
import http.HttpClient;

public class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    // Sends the request and returns the connection once the response status has arrived.
    public HttpURLConnection execute() throws IOException {
        URL url = new URL(request.url.toString());
        int attemptsLeft = client.retryOnConnectionFailure ? 2 : 1;
        int redirects = 0;
        while (true) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(request.method);
            connection.setConnectTimeout(client.connectTimeoutMillis);
            connection.setReadTimeout(client.readTimeoutMillis);
            connection.setInstanceFollowRedirects(client.followRedirects);
            List<String> headers = request.headers.namesAndValues;
            for (int i = 0; i < headers.size(); i += 2) {
                connection.addRequestProperty(headers.get(i), headers.get(i + 1));
            }
            int code;
            try {
                if (request.body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("content-type", request.body.contentType);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.body.bytes);
                    }
                }
                code = connection.getResponseCode();
            } catch (IOException e) {
                connection.disconnect();
                if (--attemptsLeft > 0) {
                    continue;
                }
                throw e;
            }
            // HttpURLConnection follows redirects only within one protocol; the client may also cross http/https.
            String location = connection.getHeaderField("location");
            // After five such redirects the 3xx is returned; OkHttp throws after twenty
            // follow-ups.
            if (code / 100 == 3 && location != null && client.followRedirects && client.followSslRedirects && redirects++ < 5) {
                connection.disconnect();
                // Method and body are resent unchanged; OkHttp changes most 3xx follow-ups to a
                // bodiless GET.
                url = new URL(url, location);
                continue;
            }
            return connection;
        }
    }
}
