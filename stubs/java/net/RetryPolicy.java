// Stand-in for Volley's DefaultRetryPolicy: socket timeout and number of retries of a request.
package net;

public final class RetryPolicy {
    public final int timeoutMs;
    public final int maxRetries;

    public RetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
