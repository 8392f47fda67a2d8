/*
 * Volley success callback that ignores the response body and shows a long toast on the held player
 * activity once the report request succeeds.
 */
package reporting;

import android.widget.Toast;

import com.welmevo.tamilfmsongs.FmRadioPlayer_Activity;

import com.android.volley.Response;

// Confirms that the server took the broken-station report.
public final class ReportResponseListener implements Response.Listener {
    public final FmRadioPlayer_Activity activity;

    public ReportResponseListener(FmRadioPlayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Toast.makeText(activity, "Report sent. Thank you", Toast.LENGTH_LONG).show();
    }
}
