// Stand-in for Volley's Response.Listener: receives a request's parsed response on the main thread.
package network;

public interface ConfigCallback {
    void onConfigLoaded(Object response);
}
