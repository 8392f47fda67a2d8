// Stand-in for Volley's Response.ErrorListener: receives a failed request's error on the main thread.
package network;

public interface ConfigErrorCallback {
    void onErrorResponse(Exception error);
}
