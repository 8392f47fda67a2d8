package reporting;

import android.util.Log;

import network.ConfigErrorCallback;

// Kind 8: error listener of the broken-station report.
public final class ReportErrorListener implements ConfigErrorCallback {
    public final int kind;

    public ReportErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("FmRadioPlayer_Activity", "report failed: " + error);
    }
}
