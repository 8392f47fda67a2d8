/*
 * Volley success callback that writes the hit-counter response to the debug log under the player
 * screen's tag; kind is only stored.
 */
package reporting;

import android.util.Log;

import com.android.volley.Response;

// Kind 8: response listener of the hit counter request.
public final class HitsResponseListener implements Response.Listener {
    public final int kind;

    public HitsResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        Log.d("FmRadioPlayer_Activity", "hits: " + response);
    }
}
