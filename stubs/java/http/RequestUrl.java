// Stand-in for OkHttp's HttpUrl.
package http;

public class RequestUrl {
    private final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
