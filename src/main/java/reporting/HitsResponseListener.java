package reporting;

import android.util.Log;

import network.ConfigCallback;

// Kind 8: response listener of the hit counter request.
public final class HitsResponseListener implements ConfigCallback {
    public final int kind;

    public HitsResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigLoaded(Object response) {
        Log.d("FmRadioPlayer_Activity", "hits: " + response);
    }
}
