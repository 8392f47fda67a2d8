// Stand-in for Volley's Volley.newRequestQueue, kept as one shared queue per process.
package network;

import android.content.Context;

import net.RequestQueue;

public final class NetworkHelper {
    private static RequestQueue queue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            queue = new RequestQueue();
        }
        return queue;
    }
}
