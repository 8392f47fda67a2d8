// Stand-in for the ads loader's retry policy, taken from the request.
package adretry;

import adrequest.RequestParams;

public final class RetryPolicy {
    public final RequestParams request;

    private RetryPolicy(RequestParams request) {
        this.request = request;
    }

    public static RetryPolicy from(RequestParams request) {
        return new RetryPolicy(request);
    }
}
