/*
 * Volley error callback that logs a failed broken-station report at error level under the player
 * screen's tag, without showing the user anything; kind is only stored.
 */
package reporting;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Kind 8: error listener of the broken-station report.
public final class ReportErrorListener implements Response.ErrorListener {
    public final int kind;

    public ReportErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FmRadioPlayer_Activity", "report failed: " + error);
    }
}
